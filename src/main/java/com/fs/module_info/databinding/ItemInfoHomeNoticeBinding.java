/*
 * Holds the notice row container and its text view as final public fields, fixed once the Impl
 * constructor passes them in.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the notice line: the clickable row and its text.
 */
public abstract class ItemInfoHomeNoticeBinding extends ViewDataBinding {

    public final LinearLayout llContent;
    public final TextView tvNoticeContent;

    /**
     * The views arrive in alphabetical field order; the Impl supplies slot 1 for llContent and
     * slot 2 for tvNoticeContent.
     */
    public ItemInfoHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent
        , TextView tvNoticeContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvNoticeContent = tvNoticeContent;
    }
}

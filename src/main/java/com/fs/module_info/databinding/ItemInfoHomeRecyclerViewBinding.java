/*
 * Holds the title, subtitle and element list of a scroll card as final public fields, assigned
 * once by the Impl constructor.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Views shared by the scroll cards: title, subtitle and the element list.
 */
public abstract class ItemInfoHomeRecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView rvContent;
    public final TextView tvDesc;
    public final TextView tvTitle;

    /**
     * Parameters come in alphabetical field order (rvContent, tvDesc, tvTitle); the Impl matches
     * this by passing its slots in reverse.
     */
    public ItemInfoHomeRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
        , TextView tvDesc
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}

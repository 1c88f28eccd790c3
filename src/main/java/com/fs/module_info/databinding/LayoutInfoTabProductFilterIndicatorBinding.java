/*
 * Exposes the views of a product filter tab indicator: an arrow image, an avatar image, and filter
 * title and count texts. They are stored after the root and local field count are handed to
 * ViewDataBinding.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class LayoutInfoTabProductFilterIndicatorBinding extends ViewDataBinding {
    public final ImageView ivArrow;
    public final ImageView ivAvatar;
    public final TextView tvFilterNum;
    public final TextView tvFilterTitle;

    /**
     * Arguments run in field order, starting with ivArrow.
     */
    public LayoutInfoTabProductFilterIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArrow, ImageView ivAvatar, TextView tvFilterNum
        , TextView tvFilterTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivAvatar = ivAvatar;
        this.tvFilterNum = tvFilterNum;
        this.tvFilterTitle = tvFilterTitle;
    }

}

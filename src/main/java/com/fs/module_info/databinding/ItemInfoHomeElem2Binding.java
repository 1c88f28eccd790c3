/*
 * Holds the cover ImageView and title TextView of this element as public final fields, set in the
 * constructor once the base class has the component, root and local field count.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a two-column grid element: cover and title.
 */
public abstract class ItemInfoHomeElem2Binding extends ViewDataBinding {

    public final ImageView ivCover;
    public final TextView tvTitle;

    public ItemInfoHomeElem2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }
}

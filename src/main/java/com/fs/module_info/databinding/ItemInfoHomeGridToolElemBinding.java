/*
 * Exposes two child views of a tool element layout as public final fields; the generated Impl
 * subclass looks them up once and passes them to this constructor, after which they never change.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one tool in the tools grid: icon and name.
 */
public abstract class ItemInfoHomeGridToolElemBinding extends ViewDataBinding {

    public final ImageView ivToolIcon;
    public final TextView tvToolName;

    public ItemInfoHomeGridToolElemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivToolIcon
        , TextView tvToolName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolIcon = ivToolIcon;
        this.tvToolName = tvToolName;
    }
}

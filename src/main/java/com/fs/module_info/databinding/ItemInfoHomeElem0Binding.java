/*
 * Holds this element's root ConstraintLayout, cover image and title as public final fields,
 * assigned in the constructor once the base class has the component, root and local field count.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of a horizontal-scroll element: the root, padded by position, the cover and the title.
 */
public abstract class ItemInfoHomeElem0Binding extends ViewDataBinding {

    /**
     * The root itself, kept as a field so code holding the binding can reach the root view with
     * its ConstraintLayout type.
     */
    public final ConstraintLayout clRoot;
    public final ImageView ivCover;
    public final TextView tvTitle;

    public ItemInfoHomeElem0Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , ImageView ivCover
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }
}

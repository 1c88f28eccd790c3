/*
 * Holds the red-package card's root ConstraintLayout and its image as final public fields. Unlike
 * most of these bindings, the root itself is a named field here, so the whole card is reachable
 * through clRoot.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

/**
 * Views of the red-package card: the clickable root and the image.
 */
public abstract class ItemInfoHomeRedPackageBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;
    public final ImageView ivRedPackage;

    public ItemInfoHomeRedPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , ImageView ivRedPackage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivRedPackage = ivRedPackage;
    }
}

/*
 * Exposes the content ConstraintLayout of a single-image item; the constructor passes the root and
 * local field count to ViewDataBinding and stores clContent.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

public abstract class ItemInfoSingleImageBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;

    public ItemInfoSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, ImageView ivTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
    }

}

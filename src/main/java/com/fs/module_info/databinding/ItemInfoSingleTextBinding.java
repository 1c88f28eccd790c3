/*
 * Exposes the content ConstraintLayout and tips TextView of a single-text item, storing both after
 * the root and local field count go to ViewDataBinding.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

public abstract class ItemInfoSingleTextBinding extends ViewDataBinding {
    public final ConstraintLayout clContent;
    public final TextView tvTips;

    public ItemInfoSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.tvTips = tvTips;
    }

}

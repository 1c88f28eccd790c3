package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

/**
 * Views of one first-level guideline tab: the root, whose padding the holder sets, and the name.
 */
public abstract class ItemInfoHomeCardElemGuidelineFirstCategoryBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;
    public final TextView tvFirstCategoryName;

    public ItemInfoHomeCardElemGuidelineFirstCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , TextView tvFirstCategoryName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.tvFirstCategoryName = tvFirstCategoryName;
    }
}

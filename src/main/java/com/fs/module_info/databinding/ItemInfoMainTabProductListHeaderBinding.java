/*
 * Holds the product-list header's type name and tips text views as public final fields, set once
 * by the constructor that the generated implementation calls with views it has already found.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Views of the product list header: product type name and the count tips.
 */
public abstract class ItemInfoMainTabProductListHeaderBinding extends ViewDataBinding {

    public final TextView tvProductTypeName;
    public final TextView tvTips;

    public ItemInfoMainTabProductListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvProductTypeName
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProductTypeName = tvProductTypeName;
        this.tvTips = tvTips;
    }
}

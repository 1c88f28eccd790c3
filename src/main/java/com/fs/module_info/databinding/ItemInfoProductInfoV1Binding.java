/*
 * Holds the single ProductInfoView of a product-list row as a public final field, filled by the
 * generated implementation from slot 1 of its bindings array.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fs.module_info.product.widget.ProductInfoView;

/**
 * The product card of a product list row.
 */
public abstract class ItemInfoProductInfoV1Binding extends ViewDataBinding {

    public final ProductInfoView vProductInfo;

    public ItemInfoProductInfoV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ProductInfoView vProductInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vProductInfo = vProductInfo;
    }
}

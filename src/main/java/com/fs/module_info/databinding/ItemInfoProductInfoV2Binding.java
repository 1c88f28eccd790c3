package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fs.module_info.product.widget.ProductInfoViewV2;

/**
 * The V2 product card of a product list row. The top divider is taken but not stored, because
 * the code reads only the card.
 */
public abstract class ItemInfoProductInfoV2Binding extends ViewDataBinding {

    public final ProductInfoViewV2 vProductInfo;

    public ItemInfoProductInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ProductInfoViewV2 vProductInfo
        , View vTopDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vProductInfo = vProductInfo;
    }
}

package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * An image tips card; the code reads none of its views.
 */
public abstract class ItemInfoHomeImageTipsBinding extends ViewDataBinding {

    public ItemInfoHomeImageTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

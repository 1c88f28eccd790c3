package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * A vertical scroll card; the code reads none of its views.
 */
public abstract class ItemInfoHomeVerticalScrollBinding extends ViewDataBinding {

    public ItemInfoHomeVerticalScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

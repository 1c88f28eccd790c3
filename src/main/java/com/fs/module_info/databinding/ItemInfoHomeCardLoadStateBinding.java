/*
 * Holds the single CommonPageLoadStatusView of the load-state row as a public final field, set in
 * the constructor after the base class receives the component, root and local field count.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;

/**
 * The empty or failed placeholder row of the case list.
 */
public abstract class ItemInfoHomeCardLoadStateBinding extends ViewDataBinding {

    public final CommonPageLoadStatusView vLoadResult;

    public ItemInfoHomeCardLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonPageLoadStatusView vLoadResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLoadResult = vLoadResult;
    }
}

package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The tools grid card: one list laid out as a grid by its holder.
 */
public abstract class ItemInfoHomeCardGridToolsBinding extends ViewDataBinding {

    public final RecyclerView rvContent;

    public ItemInfoHomeCardGridToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }
}

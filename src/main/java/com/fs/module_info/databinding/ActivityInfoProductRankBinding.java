/*
 * Gives typed access to the product-rank screen: the title bar, IM entrance layout, content list,
 * header background frame, title background view, and load-result and loading views. A subclass
 * finds the views and passes them in, and each one is kept in a final field. No setter is
 * declared, so the binding carries only view references.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.ImEntranceLayout;

public abstract class ActivityInfoProductRankBinding extends ViewDataBinding {

    public final CommonTitleBarView clTitle;

    public final ImEntranceLayout imLayout;

    public final RecyclerView rvContent;

    public final FrameLayout vBgHeader;

    /**
     * A plain View, so callers can use only View methods unless they cast it.
     */
    public final View vBgTitle;

    public final CommonPageLoadStatusView vLoadResult;

    public final CommonLoadingView vLoading;

    /**
     * Seven views arrive in parameter-name order, and each is stored unchanged. The subclass must
     * pass its casts in this order.
     */
    public ActivityInfoProductRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView clTitle
        , ImEntranceLayout imLayout
        , RecyclerView rvContent
        , FrameLayout vBgHeader
        , View vBgTitle
        , CommonPageLoadStatusView vLoadResult
        , CommonLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.imLayout = imLayout;
        this.rvContent = rvContent;
        this.vBgHeader = vBgHeader;
        this.vBgTitle = vBgTitle;
        this.vLoadResult = vLoadResult;
        this.vLoading = vLoading;
    }
}

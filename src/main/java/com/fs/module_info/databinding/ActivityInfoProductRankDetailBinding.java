/*
 * Gives typed access to the product-rank detail screen: the title bar, IM entrance layout,
 * product-info image, content list, and load-result and loading views. A subclass supplies the
 * views, and each one is stored in a final field. No setter is declared.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.ImEntranceLayout;

public abstract class ActivityInfoProductRankDetailBinding extends ViewDataBinding {

    public final CommonTitleBarView clTitle;

    public final ImEntranceLayout imLayout;

    public final ImageView ivProductInfo;

    public final RecyclerView rvContent;

    public final CommonPageLoadStatusView vLoadResult;

    public final CommonLoadingView vLoading;

    /**
     * Six views arrive in parameter-name order and are stored unchanged. The implementing subclass
     * must pass them in this same order.
     */
    public ActivityInfoProductRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView clTitle
        , ImEntranceLayout imLayout
        , ImageView ivProductInfo
        , RecyclerView rvContent
        , CommonPageLoadStatusView vLoadResult
        , CommonLoadingView vLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.imLayout = imLayout;
        this.ivProductInfo = ivProductInfo;
        this.rvContent = rvContent;
        this.vLoadResult = vLoadResult;
        this.vLoading = vLoading;
    }
}

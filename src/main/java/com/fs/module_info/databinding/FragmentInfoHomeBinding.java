/*
 * Declares the info home fragment's binding and keeps eight of its nine views in final fields,
 * from the header image and search button to the refresh layout, list and load-status view.
 * FragmentInfoHomeBindingImpl supplies them in constructor order.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;

public abstract class FragmentInfoHomeBinding extends ViewDataBinding {

    public final FrameLayout flHomeRoot;
    public final ImageView ivBgHeader;
    public final ImageView ivBtnSearch;
    public final ImageView ivTitle;
    public final RecyclerView rvContent;
    public final SwipeRefreshLayout srlRefresh;
    public final View vBgTitle;
    public final CommonPageLoadStatusView vLoadResult;

    /**
     * Order is the contract with FragmentInfoHomeBindingImpl; ivBgHeader, ivBtnSearch and ivTitle
     * are consecutive ImageView parameters, so swapping any two compiles but stores the wrong
     * view, e.g. the search button in the title field.
     */
    public FragmentInfoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTitle
        , FrameLayout flHomeRoot
        , ImageView ivBgHeader
        , ImageView ivBtnSearch
        , ImageView ivTitle
        , RecyclerView rvContent
        , SwipeRefreshLayout srlRefresh
        , View vBgTitle
        , CommonPageLoadStatusView vLoadResult
    ) {
        // Passes the observable field count through; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeRoot = flHomeRoot;
        this.ivBgHeader = ivBgHeader;
        this.ivBtnSearch = ivBtnSearch;
        this.ivTitle = ivTitle;
        this.rvContent = rvContent;
        this.srlRefresh = srlRefresh;
        this.vBgTitle = vBgTitle;
        this.vLoadResult = vLoadResult;
    }

}

/*
 * Gives typed access to the insurance-guideline screen: a swipe-refresh container, a vertical
 * marquee, a hot list and a content list, an IM entrance layout, and load-result and loading
 * views. A subclass finds these views and passes them through the constructor into final fields.
 * Unlike the callback-taking bindings, it declares no setter, so callers use it only for view
 * references.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.ImEntranceLayout;
import com.fs.module_info.home.ui.view.VerticalMarqueeView;

public abstract class ActivityInfoInsuranceGuidelineBinding extends ViewDataBinding {

    public final ImEntranceLayout imLayout;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View llHotContent;

    /**
     * The implementing subclass passes slot 0, the root of the layout, here, so this field is the
     * screen's root view.
     */
    public final ConstraintLayout llRoot;

    public final RecyclerView rvContent;

    public final RecyclerView rvHot;

    public final SwipeRefreshLayout srlRefresh;

    public final CommonPageLoadStatusView vLoadResult;

    public final CommonLoadingView vLoading;

    public final VerticalMarqueeView verticalMarqueeView;

    /**
     * Takes thirteen views ordered by parameter name. rvContent and rvHot are both RecyclerViews
     * and sit next to each other, so swapping them compiles but shows each list's data in the
     * other view.
     */
    public ActivityInfoInsuranceGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , CommonTitleBarView clTitle
        , ImEntranceLayout imLayout
        , View llHotContent
        , LinearLayout llMarquee
        , ConstraintLayout llRoot
        , RecyclerView rvContent
        , RecyclerView rvHot
        , SwipeRefreshLayout srlRefresh
        , TextView tvHotGuidelineTitle
        , CommonPageLoadStatusView vLoadResult
        , CommonLoadingView vLoading
        , VerticalMarqueeView verticalMarqueeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imLayout = imLayout;
        this.llHotContent = llHotContent;
        this.llRoot = llRoot;
        this.rvContent = rvContent;
        this.rvHot = rvHot;
        this.srlRefresh = srlRefresh;
        this.vLoadResult = vLoadResult;
        this.vLoading = vLoading;
        this.verticalMarqueeView = verticalMarqueeView;
    }
}

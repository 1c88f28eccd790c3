/*
 * Declares the fields for the product evaluation screen: an app bar, a title bar, a
 * swipe-to-refresh container, two RecyclerViews, two FrameLayouts, a result TextView and a
 * VerticalMarqueeView. The constructor takes the views and the subclass decides what setCallback
 * does.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityProductEvaluationBinding extends ViewDataBinding {
    public final android.support.design.widget.AppBarLayout appbar;
    public final android.widget.FrameLayout flContent;
    public final android.widget.FrameLayout frameLayout;
    public final android.support.v7.widget.RecyclerView recycleHot;
    public final android.support.v7.widget.RecyclerView recyclerTab;
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    public final com.fs.lib_common.widget.CommonTitleBarView titlebar;
    public final android.widget.TextView tvChoiceResult;
    public final com.fs.module_info.home.ui.view.VerticalMarqueeView verticalMarqueeView;

    /**
     * Parameter order is fixed for the subclass, which passes slot 8 first and slot 5 last. The
     * value of recyclecHot is stored in the field recycleHot.
     */
    public ActivityProductEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llTab
        , android.support.design.widget.AppBarLayout appbar
        , android.widget.FrameLayout flContent
        , android.widget.FrameLayout frameLayout
        , android.widget.LinearLayout llMarquee
        , android.support.v7.widget.RecyclerView recyclecHot
        , android.support.v7.widget.RecyclerView recyclerTab
        , android.support.v4.widget.SwipeRefreshLayout swipeLayout
        , com.fs.lib_common.widget.CommonTitleBarView titlebar
        , android.widget.TextView tvChoiceResult
        , com.fs.module_info.home.ui.view.VerticalMarqueeView verticalMarqueeView
    ) {
        // ViewDataBinding must be built before any field is assigned, so super comes first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.flContent = flContent;
        this.frameLayout = frameLayout;
        this.recycleHot = recyclecHot;
        this.recyclerTab = recyclerTab;
        this.swipeLayout = swipeLayout;
        this.titlebar = titlebar;
        this.tvChoiceResult = tvChoiceResult;
        this.verticalMarqueeView = verticalMarqueeView;
    }
    /**
     * Implemented by the concrete binding to accept the evaluation activity.
     */
    public abstract void setCallback(com.fs.module_info.home.ui.ProductEvaluationActivity Callback);
}

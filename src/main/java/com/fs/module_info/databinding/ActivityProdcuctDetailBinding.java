/*
 * Declares public final fields for the views of the product detail screen, filled once by the
 * constructor from views its subclass looks up. setCallback is left abstract, so each concrete
 * binding decides what to do with the ProductDetailActivity it receives.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityProdcuctDetailBinding extends ViewDataBinding {
    public final android.widget.Button button;
    public final android.widget.ImageView ivCollect;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llCollect;
    /**
     * In ActivityProdcuctDetailBindingImpl this is slot 0 of the bindings array, the root of the
     * layout.
     */
    public final android.widget.LinearLayout llMain;
    public final com.fs.module_info.home.ui.view.UnScrolledEasyRecycleView lvNews;
    public final android.support.v7.widget.RecyclerView recyclerTab;
    public final android.support.v7.widget.RecyclerView recyclerTab2;
    public final android.widget.RelativeLayout rlError;
    /**
     * The Impl fills this from slot 2, the first id-mapped view.
     */
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.widget.TextView tvCollect;
    public final android.widget.TextView tvCompany;
    public final android.widget.TextView tvCoverage;
    public final android.widget.TextView tvName;

    /**
     * The component, root and local field count go to ViewDataBinding first. The listed views are
     * then copied into the same-named final fields, so callers reach them without findViewById.
     * Callers must pass the views in exactly this parameter order, because neighbouring parameters
     * share a type and a swap would compile.
     */
    public ActivityProdcuctDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.ImageView imageView
        , android.widget.ImageView ivCollect
        , android.widget.LinearLayout llBottom
        , android.widget.LinearLayout llCollect
        , android.widget.LinearLayout llMain
        , com.fs.module_info.home.ui.view.UnScrolledEasyRecycleView lvNews
        , android.support.v7.widget.RecyclerView recyclerTab
        , android.support.v7.widget.RecyclerView recyclerTab2
        , android.widget.RelativeLayout rlError
        , android.support.v4.widget.NestedScrollView scrollView
        , android.widget.TextView textView
        , android.widget.TextView tvCollect
        , android.widget.TextView tvCompany
        , android.widget.TextView tvCoverage
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.ivCollect = ivCollect;
        this.llBottom = llBottom;
        this.llCollect = llCollect;
        this.llMain = llMain;
        this.lvNews = lvNews;
        this.recyclerTab = recyclerTab;
        this.recyclerTab2 = recyclerTab2;
        this.rlError = rlError;
        this.scrollView = scrollView;
        this.tvCollect = tvCollect;
        this.tvCompany = tvCompany;
        this.tvCoverage = tvCoverage;
        this.tvName = tvName;
    }
    /**
     * Concrete bindings implement this to receive the screen's activity.
     */
    public abstract void setCallback(com.fs.module_info.home.ui.ProductDetailActivity Callback);
}

/*
 * Exposes the search screen's views as public final fields: input box, back and delete icons, a
 * FlowLayout for past searches, two LinearLayout sections and an EasyRecyclerView for results. The
 * subclass supplies the views and implements setCallback.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
    public final android.widget.EditText etInput;
    /**
     * Declared as the module's own FlowLayout type, so the subclass must cast slot 6 to that exact
     * class.
     */
    public final com.fs.module_info.home.ui.view.FlowLayout flowlayoutHistory;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivHistoryDelete;
    public final android.widget.ImageView ivSearchDelete;
    public final android.widget.LinearLayout llRecentSearch;
    public final android.widget.LinearLayout llResult;
    public final com.jude.easyrecyclerview.EasyRecyclerView recyclerProduct;

    /**
     * All eight views passed in are stored, one field per parameter, in the order given.
     */
    public ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etInput
        , com.fs.module_info.home.ui.view.FlowLayout flowlayoutHistory
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivHistoryDelete
        , android.widget.ImageView ivSearchDelete
        , android.widget.LinearLayout llRecentSearch
        , android.widget.LinearLayout llResult
        , com.jude.easyrecyclerview.EasyRecyclerView recyclerProduct
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.flowlayoutHistory = flowlayoutHistory;
        this.ivBack = ivBack;
        this.ivHistoryDelete = ivHistoryDelete;
        this.ivSearchDelete = ivSearchDelete;
        this.llRecentSearch = llRecentSearch;
        this.llResult = llResult;
        this.recyclerProduct = recyclerProduct;
    }
    /**
     * Gives the concrete binding the search activity.
     */
    public abstract void setCallback(com.fs.module_info.home.ui.ProductSearchActivity Callback);
}

/*
 * Gives typed access to the search screen: the text input, history and liked flow layouts, the
 * history-delete and search-delete icons, four list containers, the result list as an
 * EasyRecyclerView, a tab RecyclerView, and the cancel label. A subclass finds the views and
 * passes them into the constructor, where each is stored in a final field. setCallback takes the
 * InfoSearchActivity.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.home.ui.InfoSearchActivity;
import com.fs.module_info.home.ui.view.FlowLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class ActivityInfoSearchBinding extends ViewDataBinding {

    public final EditText etInput;

    public final FlowLayout flowlayoutHistory;

    public final FlowLayout flowlayoutLike;

    public final ImageView ivDeleteHistory;

    public final ImageView ivSearchDelete;

    public final LinearLayout llList;

    public final LinearLayout llProductRecommend;

    public final LinearLayout llSearchHistory;

    public final LinearLayout llUnsearch;

    public final EasyRecyclerView lvSearch;

    public final RecyclerView recyclerTab;

    public final TextView tvCancel;

    /**
     * Twelve views arrive in parameter-name order. There are two FlowLayouts, two ImageViews and
     * four LinearLayouts, so swapping same-typed arguments would compile but attach, for example,
     * the history flow layout to flowlayoutLike. Callers must keep this exact order.
     */
    public ActivityInfoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput
        , FlowLayout flowlayoutHistory
        , FlowLayout flowlayoutLike
        , ImageView ivDeleteHistory
        , ImageView ivSearchDelete
        , LinearLayout llList
        , LinearLayout llProductRecommend
        , LinearLayout llSearchHistory
        , LinearLayout llUnsearch
        , EasyRecyclerView lvSearch
        , RecyclerView recyclerTab
        , TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.flowlayoutHistory = flowlayoutHistory;
        this.flowlayoutLike = flowlayoutLike;
        this.ivDeleteHistory = ivDeleteHistory;
        this.ivSearchDelete = ivSearchDelete;
        this.llList = llList;
        this.llProductRecommend = llProductRecommend;
        this.llSearchHistory = llSearchHistory;
        this.llUnsearch = llUnsearch;
        this.lvSearch = lvSearch;
        this.recyclerTab = recyclerTab;
        this.tvCancel = tvCancel;
    }

    public abstract void setCallback(InfoSearchActivity callback);
}

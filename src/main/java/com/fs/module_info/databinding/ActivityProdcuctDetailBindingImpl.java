/*
 * Implements the product detail binding. A seventeen-slot array is filled by mapBindings, where
 * slots 2 to 16 come from view ids, and the views are handed to the abstract parent. Slot 0 is the
 * root LinearLayout, stored as llMain. Slot 1 is a FrameLayout with no id entry, kept in
 * mboundView1. The same three-method dirty-flag cycle as the other bindings drives rebinding.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class ActivityProdcuctDetailBindingImpl extends ActivityProdcuctDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2, since slots 0 and 1 are the two views reached without an id.
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tv_coverage, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_company, 5);
        sViewsWithIds.put(R.id.recycler_tab, 6);
        sViewsWithIds.put(R.id.lv_news, 7);
        sViewsWithIds.put(R.id.recycler_tab2, 8);
        sViewsWithIds.put(R.id.rl_error, 9);
        sViewsWithIds.put(R.id.image_view, 10);
        sViewsWithIds.put(R.id.text_view, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.ll_collect, 13);
        sViewsWithIds.put(R.id.iv_collect, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.button, 16);
    }
    public final android.widget.FrameLayout mboundView1;

    public ActivityProdcuctDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // With 17 slots, index 16 (the button) is the last usable one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityProdcuctDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] goes in as llMain, so the root of the layout is exposed through the parent's
        // field rather than a local one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (com.fs.module_info.home.ui.view.UnScrolledEasyRecycleView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Both id-less views get their tags cleared before setRootTag attaches this binding to the
        // root.
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value marks a pending bind; requestRebind then has the base class
                // schedule one, which ends in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCallback(com.fs.module_info.home.ui.ProductDetailActivity Callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

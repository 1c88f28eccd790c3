/*
 * Builds the product-rank binding by mapping the layout's seven id-bearing views into array slots
 * through a static table, casting them into the parent constructor, and keeping the root
 * ConstraintLayout as its own field. invalidateAll sets a dirty-flag word and requests a rebind.
 * hasPendingBindings reports whether the word is nonzero, and executeBindings only resets it.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.ImEntranceLayout;

public class ActivityInfoProductRankBindingImpl extends ActivityInfoProductRankBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The ids fill slots 1 to 7 in the listed order, leaving slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_header, 1);
        sViewsWithIds.put(R.id.v_bg_title, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
        sViewsWithIds.put(R.id.imLayout, 5);
        sViewsWithIds.put(R.id.v_load_result, 6);
        sViewsWithIds.put(R.id.v_loading, 7);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ActivityInfoProductRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus seven ids. This count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityInfoProductRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. cl_title is slot 3 but comes first, and
        // v_bg_header, slot 1, is the fourth argument, vBgHeader.
        super(bindingComponent, root, 0
            , (CommonTitleBarView) bindings[3]
            , (ImEntranceLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[1]
            , (View) bindings[2]
            , (CommonPageLoadStatusView) bindings[6]
            , (CommonLoadingView) bindings[7]
            );
        // The parent exposes no field for the root ConstraintLayout, so it is held here and its
        // tag cleared before setRootTag stores this binding on the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a rebind as pending. Its exact bits are not read here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

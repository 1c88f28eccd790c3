/*
 * Builds the product-rank detail binding by mapping six id-bearing views into array slots through
 * a static table, casting them into the parent constructor, and holding the root ConstraintLayout
 * separately. The dirty-flag word is set by invalidateAll and cleared by executeBindings, which
 * assigns no view data, so hasPendingBindings is true only between those calls.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.ImEntranceLayout;

public class ActivityInfoProductRankDetailBindingImpl extends ActivityInfoProductRankDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * iv_product_info takes slot 1 and the rest fill slots 2 to 6. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_info, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.imLayout, 4);
        sViewsWithIds.put(R.id.v_load_result, 5);
        sViewsWithIds.put(R.id.v_loading, 6);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ActivityInfoProductRankDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityInfoProductRankDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's order, so slot 2 (cl_title) comes first and slot 1
        // (iv_product_info) is the third argument, ivProductInfo.
        super(bindingComponent, root, 0
            , (CommonTitleBarView) bindings[2]
            , (ImEntranceLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (CommonPageLoadStatusView) bindings[5]
            , (CommonLoadingView) bindings[6]
            );
        // The root is kept here because the parent has no field for it. Its tag is cleared, then
        // setRootTag stores this binding on the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether this is nonzero matters to hasPendingBindings.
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

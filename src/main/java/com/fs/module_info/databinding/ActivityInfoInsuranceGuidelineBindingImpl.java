/*
 * Builds the insurance-guideline binding by mapping the layout's views into an array through a
 * static id table and casting them into the parent constructor. The root ConstraintLayout goes
 * straight into the parent's llRoot field rather than a separate field. A dirty-flag word tracks
 * pending rebinds: the constructor sets it through invalidateAll, and executeBindings clears it
 * without touching any view.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.ImEntranceLayout;
import com.fs.module_info.home.ui.view.VerticalMarqueeView;

public class ActivityInfoInsuranceGuidelineBindingImpl extends ActivityInfoInsuranceGuidelineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twelve ids fill slots 1 to 12. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.ll_marquee, 3);
        sViewsWithIds.put(R.id.verticalMarqueeView, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.ll_hot_content, 6);
        sViewsWithIds.put(R.id.tv_hot_guideline_title, 7);
        sViewsWithIds.put(R.id.rv_hot, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
        sViewsWithIds.put(R.id.imLayout, 10);
        sViewsWithIds.put(R.id.v_load_result, 11);
        sViewsWithIds.put(R.id.v_loading, 12);
    }

    public ActivityInfoInsuranceGuidelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityInfoInsuranceGuidelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in the parent's parameter order. For example, rv_hot maps to slot 8 and
        // rv_content to slot 9, yet bindings[9] is passed before bindings[8] because rvContent
        // precedes rvHot there. bindings[0] is the root, handed over as llRoot.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[5]
            , (CommonTitleBarView) bindings[1]
            , (ImEntranceLayout) bindings[10]
            , (View) bindings[6]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[8]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[7]
            , (CommonPageLoadStatusView) bindings[11]
            , (CommonLoadingView) bindings[12]
            , (VerticalMarqueeView) bindings[4]
            );
        // The root is reached through llRoot here because it is the same view as bindings[0].
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x1 as its all-dirty value. Only nonzero versus zero is read
                // by the methods here.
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

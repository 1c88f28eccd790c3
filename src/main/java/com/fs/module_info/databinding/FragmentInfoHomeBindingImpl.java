/*
 * Locates the info home fragment's views and passes them to FragmentInfoHomeBinding. mapBindings
 * fills nine slots from sViewsWithIds, and the constructor casts them in parameter order, clears
 * the root tag and schedules a first pass. A single dirty bit, guarded by the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings, which only clears it.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class FragmentInfoHomeBindingImpl extends FragmentInfoHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root FrameLayout takes slot 0, so the eight ids fill slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_header, 1);
        sViewsWithIds.put(R.id.srl_refresh, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.v_load_result, 4);
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.v_bg_title, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.iv_btn_search, 8);
    }
    public long mDirtyFlags = -1L;

    public FragmentInfoHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, e.g. R.id.iv_btn_search fills bindings[8], which becomes ivBtnSearch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentInfoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] comes first because the title ConstraintLayout is the first view parameter.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (com.fs.module_info.home.ui.view.CommonPageLoadStatusView) bindings[4]
            );
        // flHomeRoot is bindings[0], the root; its tag is cleared once stored.
        this.flHomeRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces any earlier value.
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
            // No view is updated; clearing the flags ends the pending state until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}

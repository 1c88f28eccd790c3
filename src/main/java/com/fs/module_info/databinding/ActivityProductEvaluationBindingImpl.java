/*
 * Builds the evaluation screen binding from a twelve-slot array. Slots 1 to 11 come from the id
 * table, and slot 0, the root LinearLayout, is kept in mboundView0. The views are cast and sent to
 * ActivityProductEvaluationBinding in its parameter order, and the dirty-flag methods track
 * whether a bind is pending.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class ActivityProductEvaluationBindingImpl extends ActivityProductEvaluationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are assigned in order from 1 to 11, one per id.
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.ll_marquee, 4);
        sViewsWithIds.put(R.id.verticalMarqueeView, 5);
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(R.id.recycle_hot, 7);
        sViewsWithIds.put(R.id._ll_tab, 8);
        sViewsWithIds.put(R.id.recycler_tab, 9);
        sViewsWithIds.put(R.id.tv_choice_result, 10);
        sViewsWithIds.put(R.id.fl_content, 11);
    }
    public final android.widget.LinearLayout mboundView0;

    public ActivityProductEvaluationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 through 11, the highest being fl_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityProductEvaluationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[8] (the _ll_tab view), because the parent lists that
        // LinearLayout first; bindings[11] is passed third as flContent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.fs.module_info.home.ui.view.VerticalMarqueeView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers means a flag set by invalidateAll is seen
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCallback(com.fs.module_info.home.ui.ProductEvaluationActivity Callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written during a bind; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

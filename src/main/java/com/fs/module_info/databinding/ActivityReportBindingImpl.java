/*
 * Binds the report screen's layout. The static id table and mapBindings locate eleven views, and
 * the second constructor hands ten of them to the ActivityReportBinding superclass while keeping
 * the root LinearLayout itself. invalidateAll then schedules a first pass. mDirtyFlags is shared
 * by invalidateAll, hasPendingBindings and executeBindings, always under the instance lock, and
 * executeBindings only clears it, so no view is updated from data.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the ten ids take slots 1 through 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.ll_report_text, 2);
        sViewsWithIds.put(R.id.tv_report_content, 3);
        sViewsWithIds.put(R.id.ll_report_pic, 4);
        sViewsWithIds.put(R.id.ll_pic, 5);
        sViewsWithIds.put(R.id.lv_report_choice, 6);
        sViewsWithIds.put(R.id.ll_report_reason, 7);
        sViewsWithIds.put(R.id.et_report_reason, 8);
        sViewsWithIds.put(R.id.tv_report_textcount, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment the field is
     * initialised; invalidateAll in the constructor then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root at index 0 plus the ten ids from sViewsWithIds, each placed at
        // the index it maps to, e.g. R.id.tv_submit lands in bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: bindings[8]
        // (et_report_reason) comes first because the EditText is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.fs.module_info.home.ui.view.UnScrolledListView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.fs.module_info.home.ui.view.ScrollTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id in the table, so it is kept in its own field, and its tag is cleared
        // once stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single 0x2 bit.
                mDirtyFlags = 0x2L;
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
    public void setCallback(com.fs.module_info.home.ui.ReportActivity Callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data here; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}

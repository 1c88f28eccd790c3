/*
 * Implements the search binding using a nine-slot array. Slot 0 is the root LinearLayout and slots
 * 1 to 8 come from ids, from iv_back through recycler_product. The constructor casts each slot to
 * its field type and passes it up. invalidateAll, hasPendingBindings and executeBindings share one
 * lock-guarded flag word to track a pending bind.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 1 to 8 match the field count of ActivityProductSearchBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.iv_search_delete, 3);
        sViewsWithIds.put(R.id.ll_recent_search, 4);
        sViewsWithIds.put(R.id.iv_history_delete, 5);
        sViewsWithIds.put(R.id.flowlayout_history, 6);
        sViewsWithIds.put(R.id.ll_result, 7);
        sViewsWithIds.put(R.id.recycler_product, 8);
    }
    public final android.widget.LinearLayout mboundView0;

    public ActivityProductSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 9 gives slot 0 plus the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityProductSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent: etInput first from slot 2, then the FlowLayout from slot 6,
        // ending with the EasyRecyclerView from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.fs.module_info.home.ui.view.FlowLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 2 after overwriting the all-ones initial value, so a bind is
        // pending.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
    public void setCallback(com.fs.module_info.home.ui.ProductSearchActivity Callback) {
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

/*
 * Concrete data binding for the info search screen. The short constructor has mapBindings walk the
 * inflated view tree into a 13-slot array, with sViewsWithIds placing each known view id at a
 * fixed index. The long constructor casts those slots into the typed fields of
 * ActivityInfoSearchBinding, keeps the root LinearLayout and ends with invalidateAll, which marks
 * a rebind as pending and calls requestRebind. executeBindings later only clears mDirtyFlags,
 * because no values are pushed into the views.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fs.module_info.R;

public class ActivityInfoSearchBindingImpl extends ActivityInfoSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Ids take slots 1 to 12 and slot 0 is
     * left for the root LinearLayout, which is why mapBindings is asked for 13 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.iv_search_delete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.ll_unsearch, 4);
        sViewsWithIds.put(R.id.ll_search_history, 5);
        sViewsWithIds.put(R.id.iv_delete_history, 6);
        sViewsWithIds.put(R.id.flowlayout_history, 7);
        sViewsWithIds.put(R.id.ll_product_recommend, 8);
        sViewsWithIds.put(R.id.flowlayout_like, 9);
        sViewsWithIds.put(R.id.ll_list, 10);
        sViewsWithIds.put(R.id.recycler_tab, 11);
        sViewsWithIds.put(R.id.lv_search, 12);
    }
    /**
     * Starts with every bit set. invalidateAll narrows it to 0x2 and executeBindings drops it to
     * 0, so hasPendingBindings is true from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public ActivityInfoSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityInfoSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the order of the base constructor's parameters: slot 1 is the
        // EditText and slots 7 and 9 are the two FlowLayouts. A type mismatch fails with
        // ClassCastException during inflation.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.fs.module_info.home.ui.view.FlowLayout) bindings[7]
            , (com.fs.module_info.home.ui.view.FlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // The layout binds no variables, so the callback is not kept.
    @Override
    public void setCallback(com.fs.module_info.home.ui.InfoSearchActivity callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

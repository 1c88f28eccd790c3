/*
 * Holds typed references to the views of the product comparison screen. A static table maps
 * nineteen view ids to slots 1 to 19 of a twenty-entry array, and mapBindings fills that array
 * from the inflated tree. The second constructor casts each slot and passes it up to
 * ActivityProdctComprisonBinding, keeping slot 0, the root FrameLayout, in mboundView0. Binding
 * state is one long of dirty flags guarded by this object's lock: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it without writing to any view.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class ActivityProdctComprisonBindingImpl extends ActivityProdctComprisonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is absent because it belongs to the
        // root, which carries no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.ll_choice_role, 3);
        sViewsWithIds.put(R.id.tv_role, 4);
        sViewsWithIds.put(R.id.switch_choice, 5);
        sViewsWithIds.put(R.id.ll_left_change, 6);
        sViewsWithIds.put(R.id.tv_left_product, 7);
        sViewsWithIds.put(R.id.tv_left_company, 8);
        sViewsWithIds.put(R.id.ll_right_change, 9);
        sViewsWithIds.put(R.id.tv_add_right_change, 10);
        sViewsWithIds.put(R.id.rl_right_content, 11);
        sViewsWithIds.put(R.id.tv_right_product, 12);
        sViewsWithIds.put(R.id.tv_right_company, 13);
        sViewsWithIds.put(R.id.iv_exchange, 14);
        sViewsWithIds.put(R.id.tv_exchange, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.recycle_product, 17);
        sViewsWithIds.put(R.id.textView, 18);
        sViewsWithIds.put(R.id.iv_menu, 19);
    }
    public final android.widget.FrameLayout mboundView0;

    public ActivityProdctComprisonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 20 must be one more than the highest slot in sViewsWithIds (19) so there is
        // room for slot 0 as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityProdctComprisonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bindings[2] (AppBarLayout) comes first and bindings[1] (title bar) comes later; swapping
        // two entries hands a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Switch) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 2, so one bind is pending as soon as the object exists.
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

    /**
     * The body is empty, so the activity passed in is not kept or bound to anything.
     */
    @Override
    public void setCallback(com.fs.module_info.home.ui.ProductComparisonActivity Callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

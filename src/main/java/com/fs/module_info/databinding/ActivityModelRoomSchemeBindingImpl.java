/*
 * Wires the model room scheme layout into its binding. The short constructor has mapBindings
 * collect 17 slots from the inflated tree, with sViewsWithIds deciding where each id goes. The
 * long constructor casts the slots into the base class's sixteen views in parameter order, keeps
 * the root LinearLayout from slot 0, clears its tag and registers the root. invalidateAll then
 * sets mDirtyFlags to 0x2 and asks for a rebind; executeBindings only zeroes the flags because the
 * layout has no bound expressions.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fs.module_info.R;

public class ActivityModelRoomSchemeBindingImpl extends ActivityModelRoomSchemeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 16 and the root takes slot 0, giving the 17 used below. Slot numbers do
     * not follow the order of the base constructor's parameters, which is why the casts below jump
     * around (15, 11, 14, 2 and so on).
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_members, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.recycle_plan, 3);
        sViewsWithIds.put(R.id.recycle, 4);
        sViewsWithIds.put(R.id.ll_more_product, 5);
        sViewsWithIds.put(R.id.tv_more_product_desc, 6);
        sViewsWithIds.put(R.id.tvbe_total, 7);
        sViewsWithIds.put(R.id.tv_njbf_total, 8);
        sViewsWithIds.put(R.id.tv_more, 9);
        sViewsWithIds.put(R.id.rl_empty, 10);
        sViewsWithIds.put(R.id.image_view, 11);
        sViewsWithIds.put(R.id.text_view, 12);
        sViewsWithIds.put(R.id.ll_find, 13);
        sViewsWithIds.put(R.id.layout_first_in, 14);
        sViewsWithIds.put(R.id.image, 15);
        sViewsWithIds.put(R.id.tv_sure, 16);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public ActivityModelRoomSchemeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityModelRoomSchemeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view with that id, or construction fails with
        // ClassCastException. For instance, slot 4 must be an UnScrolledEasyRecycleView to reach
        // recycle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fs.module_info.home.ui.view.UnScrolledEasyRecycleView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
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
    public void setCallback(com.fs.module_info.home.ui.ModelRoomSchemeActivity callback) {
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after this first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Finds the web IM screen's views and hands them to ActivityWebviewImBinding. mapBindings fills
 * eight slots from sViewsWithIds, and the constructor casts them in the superclass order and
 * schedules a first pass. One dirty bit, guarded by the instance lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings; setVariable and onFieldChange keep no
 * state.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class ActivityWebviewImBindingImpl extends ActivityWebviewImBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root ConstraintLayout, so the seven ids fill slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.iv_connecting, 4);
        sViewsWithIds.put(R.id.iv_im_wait_animation, 5);
        sViewsWithIds.put(R.id.tv_connecting, 6);
        sViewsWithIds.put(R.id.group_connecting, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityWebviewImBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, e.g. R.id.group_connecting fills bindings[7], which is cast to Group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityWebviewImBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order: bindings[7] comes third because the Group
        // is the third view parameter.
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.support.constraint.Group) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.support.constraint.Guideline) bindings[3]
            );
        // llMain is bindings[0], the root; its tag is cleared once stored.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used in this class, and it replaces any earlier value.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

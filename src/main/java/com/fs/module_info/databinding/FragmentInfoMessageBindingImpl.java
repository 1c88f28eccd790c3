/*
 * Binds the message fragment layout to typed view references. A static table gives each view id a
 * slot, and mapBindings fills a ten-slot array from the inflated view tree. The second constructor
 * then hands those slots to the superclass. The layout has no variables, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one dirty bit and never
 * touches a view.
 */
package com.fs.module_info.databinding;

import android.view.View;

import com.fs.module_info.R;

public class FragmentInfoMessageBindingImpl extends FragmentInfoMessageBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 9 because slot 0 is the root, so mapBindings is asked for 10 entries.
     * Adding a view means adding an entry here, raising that count and adding its cast in the
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.rl_consultant, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.v_unread, 6);
        sViewsWithIds.put(R.id.tv_consultant, 7);
        sViewsWithIds.put(R.id.tv_btn_chat, 8);
        sViewsWithIds.put(R.id.rv_im, 9);
    }

    public FragmentInfoMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The one-argument-shorter constructor does the mapping, and the other one only casts.
        // Code that already has a mapped array can call the second constructor directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentInfoMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false. Each cast takes the slot its id got in the table; for example, R.id.rv_im becomes
        // slot 9, which becomes the RecyclerView argument.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.fs.libcommon4c.widget.CommonSwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root's tag is cleared once mapping is done. setRootTag then records this binding on
        // the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // This comes last, so the dirty bit is set only after every view reference is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags here happens under this object's lock, because a
        // rebind may be scheduled from one thread and run on another.
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does for this layout. Afterwards hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

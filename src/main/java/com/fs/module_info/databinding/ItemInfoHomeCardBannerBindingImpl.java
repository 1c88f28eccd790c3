/*
 * Maps the home banner card layout onto ItemInfoHomeCardBannerBinding. One id is registered at
 * slot 1, and the root ConstraintLayout at slot 0 is kept in mboundView0. mapBindings fills a
 * two-slot array and the constructor casts both entries. The layout has no variables, so rebinding
 * only clears the dirty flag.
 */
package com.fs.module_info.databinding;

import android.view.View;

import com.fs.module_info.R;

public class ItemInfoHomeCardBannerBindingImpl extends ItemInfoHomeCardBannerBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the only view with an id here, so the mapped array needs just the root plus this
        // one slot.
        sViewsWithIds.put(R.id.banner_home, 1);
    }
    // views
    public final android.support.constraint.ConstraintLayout mboundView0;

    public ItemInfoHomeCardBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemInfoHomeCardBannerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            );
        // The root is cast from slot 0 after the superclass gets the banner. Its tag is then
        // cleared and the binding is attached with setRootTag.
        mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind. Until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state, and no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

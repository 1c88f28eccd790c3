/*
 * Builds the single-image item binding: mapBindings resolves a two-slot array from the root, slot
 * 0 becomes the content ConstraintLayout and slot 1 is cast to ImageView. The dirty flag starts
 * pending. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the object lock.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.fs.module_info.R;

public class ItemInfoSingleImageBindingImpl extends ItemInfoSingleImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.tv_tips is placed at slot 1, the slot the second constructor casts to ImageView.
        sViewsWithIds.put(R.id.tv_tips, 1);
    }

    public ItemInfoSingleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array length: the content layout at slot 0 and the id-mapped view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemInfoSingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the plain tag on the content layout before the binding is attached to root.
        this.clContent.setTag(null);
        setRootTag(root);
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
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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

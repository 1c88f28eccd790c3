/*
 * Binds an element whose root ConstraintLayout, cover ImageView and title TextView fill a
 * three-slot array built by mapBindings. The root at slot 0 goes to the parent as clRoot, so no
 * mboundView0 field exists. The cover and title come from slots 1 and 2, as set by sViewsWithIds.
 * The constructor then clears the root's tag, registers the binding on it and calls invalidateAll,
 * and executeBindings later zeroes the dirty bit without writing to any view.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.module_info.R;

/**
 * Binding of item_info_home_elem_0.xml. The layout declares no variables or expressions, so this
 * finds its views once and keeps one dirty flag.
 */
public class ItemInfoHomeElem0BindingImpl extends ItemInfoHomeElem0Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        // These ids take slots 1 and 2 because slot 0 is held for the root, and the array size 3
        // passed to mapBindings counts all three.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ItemInfoHomeElem0BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInfoHomeElem0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

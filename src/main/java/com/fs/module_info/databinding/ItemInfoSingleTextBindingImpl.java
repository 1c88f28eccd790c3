/*
 * Builds the single-text item binding: mapBindings resolves a two-slot array, slot 0 is cast to
 * the content ConstraintLayout and slot 1 to the tvTips TextView. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty flag under the object lock, and no
 * variables or observable fields change it.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fs.module_info.R;

public class ItemInfoSingleTextBindingImpl extends ItemInfoSingleTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places R.id.tv_tips at slot 1, which is read as bindings[1] for tvTips.
        sViewsWithIds.put(R.id.tv_tips, 1);
    }

    public ItemInfoSingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 2: the content layout plus one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemInfoSingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.clContent.setTag(null);
        setRootTag(root);
        // Starts dirty so a rebind is requested right after construction.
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
        // No observable fields are watched (local field count 0), so no field change triggers a
        // rebind.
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

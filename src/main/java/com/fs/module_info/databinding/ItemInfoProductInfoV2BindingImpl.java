/*
 * Wraps a product info item so code can reach its divider and ProductInfoViewV2 directly.
 * mapBindings fills a three-slot array from the root; slot 0 is kept as the root ConstraintLayout
 * and slots 1 and 2 go to the superclass. A dirty flag, read and written under the object lock,
 * records whether a rebind is pending.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;
import com.fs.module_info.product.widget.ProductInfoViewV2;

public class ItemInfoProductInfoV2BindingImpl extends ItemInfoProductInfoV2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the second constructor casts: v_top_divider is
        // read as bindings[1] and v_product_info as bindings[2].
        sViewsWithIds.put(R.id.v_top_divider, 1);
        sViewsWithIds.put(R.id.v_product_info, 2);
    }
    public final ConstraintLayout mboundView0;

    public ItemInfoProductInfoV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: the root at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemInfoProductInfoV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProductInfoViewV2) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is requested right after construction.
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
        // Reports true for any variable id and stores nothing.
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

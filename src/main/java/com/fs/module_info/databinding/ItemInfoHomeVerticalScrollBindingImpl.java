/*
 * Builds the binding for a vertical scroll card whose only mapped view is its ScrollView root. The
 * constructor maps slot 0, keeps it as mboundView0, attaches the binding to the root and marks it
 * dirty. Since the layout binds no expressions, executeBindings only resets the flag. The rest of
 * the class satisfies the framework's contract with no variables or observed fields.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

/**
 * Binding of item_info_home_vertical_scroll.xml. The layout declares no variables or expressions,
 * so this finds its views once and keeps one dirty flag.
 */
public class ItemInfoHomeVerticalScrollBindingImpl extends ItemInfoHomeVerticalScrollBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ID table is null because no child is mapped; the array size below is 1, for the root
     * alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ScrollView mboundView0;

    public ItemInfoHomeVerticalScrollBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemInfoHomeVerticalScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root, so the layout must start with a ScrollView or this cast throws
        // ClassCastException.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Ignores the variable id and value, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the base constructor received a local field count of 0, so
        // no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

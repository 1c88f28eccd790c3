/*
 * Binds a filter indicator layout with several top-level views, so it is built from a roots array
 * instead of a single root. mapBindings finds the avatar, title, count and arrow views through the
 * tags data binding put on them, not through an id map. The second constructor casts the four
 * slots into fields, clears each tag and attaches the binding to every root. The only state after
 * that is mDirtyFlags.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of layout_info_tab_product_filter_indicator.xml. The layout declares no variables or
 * expressions, so this finds its views once and keeps one dirty flag.
 */
public class LayoutInfoTabProductFilterIndicatorBindingImpl extends LayoutInfoTabProductFilterIndicatorBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all four slots are filled from binding tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public LayoutInfoTabProductFilterIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Four slots hold the four tagged views; no slot is reserved for a single root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public LayoutInfoTabProductFilterIndicatorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is passed as the root. The casts follow the superclass parameters, giving arrow
        // 3, avatar 0, count 2 and title 1.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Each tagged view has its tag cleared once it has been mapped, which frees the tag slot
        // on all four.
        this.ivArrow.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvFilterNum.setTag(null);
        this.tvFilterTitle.setTag(null);
        // Passing the whole array stores this binding on every root, not only on roots[0].
        setRootTag(roots);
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

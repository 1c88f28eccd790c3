/*
 * Builds the rank-header binding from an inflated view. mapBindings places the RelativeLayout root
 * in slot 0 and the tips, name and description text views in slots 1 to 3. The second constructor
 * turns those into fields and calls invalidateAll, which flags a pass and schedules it. With no
 * layout variables, each pass only resets mDirtyFlags.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.module_info.R;

/**
 * Binding of item_info_product_info_rank_header.xml. The layout declares no variables or
 * expressions, so this finds its views once and keeps one dirty flag.
 */
public class ItemInfoProductInfoRankHeaderBindingImpl extends ItemInfoProductInfoRankHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tips is slot 1, name is 2 and description is 3, which gives mapBindings an array of 4 with
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank_tips, 1);
        sViewsWithIds.put(R.id.tv_rank_name, 2);
        sViewsWithIds.put(R.id.tv_rank_desc, 3);
    }
    // views
    public final RelativeLayout mboundView0;

    public ItemInfoProductInfoRankHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemInfoProductInfoRankHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters run description, name, tips, so the slots arrive reversed as
        // 3, 2, 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root stays in this class because the superclass fields cover only the three text
        // views.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        // Returns false only after executeBindings has zeroed the flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the constructor registered no local fields (count 0), so
        // no change is ever handled.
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

/*
 * Builds the sort popup binding from an inflated view. mapBindings fills an eleven-slot array: the
 * ConstraintLayout root, the content background, then the row, name and check mark for each of the
 * three sort orders. The second constructor casts those slots into superclass fields and queues a
 * first pass. No variables are declared, so executeBindings only resets mDirtyFlags.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.R;

/**
 * Binding of popup_info_main_tab_product_select_sort.xml. The layout declares no variables or
 * expressions, so this finds its views once and keeps one dirty flag.
 */
public class PopupInfoMainTabProductSelectSortBindingImpl extends PopupInfoMainTabProductSelectSortBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * After the background at slot 1, each order takes three slots in the sequence row, name,
     * check. Hot uses 2 to 4, insured amount 5 to 7 and price 8 to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_content_bg, 1);
        sViewsWithIds.put(R.id.v_sort_hot, 2);
        sViewsWithIds.put(R.id.tv_sort_hot_name, 3);
        sViewsWithIds.put(R.id.iv_sort_hot_checked, 4);
        sViewsWithIds.put(R.id.v_sort_insured_money, 5);
        sViewsWithIds.put(R.id.tv_sort_insured_money_name, 6);
        sViewsWithIds.put(R.id.iv_sort_insured_money_checked, 7);
        sViewsWithIds.put(R.id.v_sort_price, 8);
        sViewsWithIds.put(R.id.tv_sort_price_name, 9);
        sViewsWithIds.put(R.id.iv_sort_price_checked, 10);
    }
    // views
    public final ConstraintLayout mboundView0;

    public PopupInfoMainTabProductSelectSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root, the background and three slots for each of the three orders (1 + 1 +
        // 9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PopupInfoMainTabProductSelectSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: checks from slots 4, 7, 10, names from 3, 6, 9,
        // background from 1, rows from 2, 5, 8.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[8]
            );
        // The root is kept here because the superclass has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag bit, then schedules
                // the pass.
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
            // Returns true for every id without storing the value, since the popup declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Returns false for every field id, because there are no observed fields to report a
        // change for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags; the check marks and rows are never updated by the binding
            // itself.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

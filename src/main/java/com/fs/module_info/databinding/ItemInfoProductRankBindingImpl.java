/*
 * Builds the ranking item binding from an inflated root. The two-argument constructor has
 * mapBindings resolve nineteen views into an array, using sViewsWithIds to place id-bearing views,
 * and the second constructor casts each slot to its expected type and passes it to
 * ItemInfoProductRankBinding. After that the cycle matches the other bindings here: invalidateAll
 * sets the dirty flag and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.widget.image.RoundImageView;
import com.fs.module_info.R;

public class ItemInfoProductRankBindingImpl extends ItemInfoProductRankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 18 come from this table, while slot 0 has no entry and is read as the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_content, 1);
        sViewsWithIds.put(R.id.fl_bg_header, 2);
        sViewsWithIds.put(R.id.v_bg_product, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_title_desc, 5);
        sViewsWithIds.put(R.id.tv_left_sort, 6);
        sViewsWithIds.put(R.id.tv_left_product_name, 7);
        sViewsWithIds.put(R.id.tv_left_product_type, 8);
        sViewsWithIds.put(R.id.group_left, 9);
        sViewsWithIds.put(R.id.tv_middle_sort, 10);
        sViewsWithIds.put(R.id.tv_middle_product_name, 11);
        sViewsWithIds.put(R.id.tv_middle_product_type, 12);
        sViewsWithIds.put(R.id.group_middle, 13);
        sViewsWithIds.put(R.id.tv_right_sort, 14);
        sViewsWithIds.put(R.id.tv_right_product_name, 15);
        sViewsWithIds.put(R.id.tv_right_product_type, 16);
        sViewsWithIds.put(R.id.v_btn_see_more, 17);
        sViewsWithIds.put(R.id.group_right, 18);
    }

    public ItemInfoProductRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 covers slot 0 plus the eighteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemInfoProductRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view at each slot: R.id.group_left maps to 9, so bindings[9] is
        // cast to Group and becomes groupLeft, while R.id.tv_right_sort maps to 14 and is cast to
        // TextView.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RoundImageView) bindings[2]
            , (Group) bindings[9]
            , (Group) bindings[13]
            , (Group) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (View) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (RoundImageView) bindings[3]
            , (View) bindings[17]
            );
        // Clears the plain tag on the root before setRootTag associates this binding with root.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending, so the field initializer's all-ones value also
                // counts until the first executeBindings.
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

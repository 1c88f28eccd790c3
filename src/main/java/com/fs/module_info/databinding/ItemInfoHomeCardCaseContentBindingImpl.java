/*
 * Maps the home case card layout onto ItemInfoHomeCardCaseContentBinding. The id table gives slots
 * 1 to 21, mapBindings fills a 22-slot array, and the root ConstraintLayout in slot 0 is kept in
 * mboundView0. The second constructor casts each slot and passes the views in the superclass's
 * alphabetical parameter order. The layout declares no variables, so a rebind only clears the
 * single dirty flag.
 */
package com.fs.module_info.databinding;

import android.view.View;

import com.fs.module_info.R;

public class ItemInfoHomeCardCaseContentBindingImpl extends ItemInfoHomeCardCaseContentBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the id table. For example, v_bg is 1 and tv_total_insured_unit is 21, the
     * highest, which gives the array size of 22.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.riv_bg_title, 2);
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_other_info, 5);
        sViewsWithIds.put(R.id.v_divider_0, 6);
        sViewsWithIds.put(R.id.cl_product, 7);
        sViewsWithIds.put(R.id.tv_product_type_0, 8);
        sViewsWithIds.put(R.id.tv_product_name_0, 9);
        sViewsWithIds.put(R.id.tv_product_type_1, 10);
        sViewsWithIds.put(R.id.tv_product_name_1, 11);
        sViewsWithIds.put(R.id.tv_product_type_2, 12);
        sViewsWithIds.put(R.id.tv_product_name_2, 13);
        sViewsWithIds.put(R.id.v_divider_1, 14);
        sViewsWithIds.put(R.id.v_bottom, 15);
        sViewsWithIds.put(R.id.tv_prompt_total_price, 16);
        sViewsWithIds.put(R.id.tv_total_price, 17);
        sViewsWithIds.put(R.id.tv_total_price_unit, 18);
        sViewsWithIds.put(R.id.tv_prompt_total_insured, 19);
        sViewsWithIds.put(R.id.tv_total_insured, 20);
        sViewsWithIds.put(R.id.tv_total_insured_unit, 21);
    }
    // views
    public final android.support.constraint.ConstraintLayout mboundView0;

    public ItemInfoHomeCardCaseContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // If a view is added to the table, this 22 must rise with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemInfoHomeCardCaseContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order. clProduct is the first argument but
        // comes from slot 7, and tvPromptTotalInsured comes from slot 19 while tvPromptTotalPrice
        // comes from slot 16. A view whose type no longer matches its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (com.fs.lib_common.widget.image.RoundImageView) bindings[3]
            , (com.fs.lib_common.widget.image.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[14]
            );
        // The root comes from slot 0. Its tag is cleared once mapping is done, and setRootTag
        // attaches this binding to it.
        mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0 while holding the lock. requestRebind then schedules a call to
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                    return true;
            }
            return false;
        }
    }

    /**
     * The method reports true for any id but stores nothing, so setting a variable never changes a
     * view.
     */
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
        // No view expressions exist for this layout, so resetting the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

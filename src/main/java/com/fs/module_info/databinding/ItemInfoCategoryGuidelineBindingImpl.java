/*
 * Maps the category guideline card layout onto ItemInfoCategoryGuidelineBinding. The id table
 * assigns slots 1 to 16, and mapBindings fills a 17-slot array whose slot 0 is the root
 * FrameLayout. The second constructor casts every slot and passes the views in the superclass's
 * alphabetical order. Nothing is bound from data, so the dirty-flag cycle starts when
 * invalidateAll runs in the constructor and ends when executeBindings clears the flags.
 */
package com.fs.module_info.databinding;

import android.view.View;

import com.fs.module_info.R;

public class ItemInfoCategoryGuidelineBindingImpl extends ItemInfoCategoryGuidelineBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot order follows the id table's order. For example, v_card_title_area is 1 and
     * v_content_row_2 is 16, the highest slot, so the array size is 17.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_card_title_area, 1);
        sViewsWithIds.put(R.id.tv_card_name, 2);
        sViewsWithIds.put(R.id.tv_more_desc, 3);
        sViewsWithIds.put(R.id.v_divider_title, 4);
        sViewsWithIds.put(R.id.ll_element, 5);
        sViewsWithIds.put(R.id.ll_content_top_row, 6);
        sViewsWithIds.put(R.id.v_element_0, 7);
        sViewsWithIds.put(R.id.v_element_1, 8);
        sViewsWithIds.put(R.id.ll_content_center_row, 9);
        sViewsWithIds.put(R.id.v_element_2, 10);
        sViewsWithIds.put(R.id.v_element_3, 11);
        sViewsWithIds.put(R.id.ll_content_bottom_row, 12);
        sViewsWithIds.put(R.id.v_element_4, 13);
        sViewsWithIds.put(R.id.v_element_5, 14);
        sViewsWithIds.put(R.id.v_content_row_1, 15);
        sViewsWithIds.put(R.id.v_content_row_2, 16);
    }

    public ItemInfoCategoryGuidelineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 17 must be kept one above the largest slot in the table whenever a view is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemInfoCategoryGuidelineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the product and banner layouts, the root here is passed to the superclass as
        // flRoot from bindings[0] instead of being kept in a local field. The six element views
        // come from slots 7, 8, 10, 11, 13 and 14, skipping the row layouts between them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (com.fs.module_info.home.ui.view.HomeCardCategoryElementView) bindings[7]
            , (com.fs.module_info.home.ui.view.HomeCardCategoryElementView) bindings[8]
            , (com.fs.module_info.home.ui.view.HomeCardCategoryElementView) bindings[10]
            , (com.fs.module_info.home.ui.view.HomeCardCategoryElementView) bindings[11]
            , (com.fs.module_info.home.ui.view.HomeCardCategoryElementView) bindings[13]
            , (com.fs.module_info.home.ui.view.HomeCardCategoryElementView) bindings[14]
            );
        // The root's tag is cleared through flRoot, which is the same view as slot 0. setRootTag
        // then attaches this binding to the root.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. requestRebind schedules the pass that
                // reaches executeBindings.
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
            return false;
        }
    }

    /**
     * Every variable id is accepted and none is stored, so calling this changes no view.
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

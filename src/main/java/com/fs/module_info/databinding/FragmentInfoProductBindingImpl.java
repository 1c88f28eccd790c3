/*
 * Maps the product fragment layout onto FragmentInfoProductBinding. A static table gives each view
 * id a slot from 1 to 23, and mapBindings fills a 24-slot array from the inflated tree. The second
 * constructor casts each slot to its view type and passes the views in the superclass's parameter
 * order. The root ConstraintLayout at slot 0 is kept here in mboundView0 rather than in the
 * superclass. The layout has no variables or observed fields, so a rebind only clears the single
 * dirty bit.
 */
package com.fs.module_info.databinding;

import android.view.View;

import com.fs.module_info.R;

public class FragmentInfoProductBindingImpl extends FragmentInfoProductBinding  {

    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The highest slot is 23 (appointmentLayout), which is why mapBindings gets a size of 24. Slot
     * numbers follow this table's order, not the constructor's parameter order.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_top_bg, 1);
        sViewsWithIds.put(R.id.v_search, 2);
        sViewsWithIds.put(R.id.iv_search_icon, 3);
        sViewsWithIds.put(R.id.srl_refresh, 4);
        sViewsWithIds.put(R.id.v_bg_1, 5);
        sViewsWithIds.put(R.id.ll_product_tab, 6);
        sViewsWithIds.put(R.id.v_tab_0, 7);
        sViewsWithIds.put(R.id.v_tab_1, 8);
        sViewsWithIds.put(R.id.v_tab_2, 9);
        sViewsWithIds.put(R.id.v_tab_3, 10);
        sViewsWithIds.put(R.id.cl_filter_v1, 11);
        sViewsWithIds.put(R.id.v_left, 12);
        sViewsWithIds.put(R.id.fl_insured_people, 13);
        sViewsWithIds.put(R.id.cl_insured_people, 14);
        sViewsWithIds.put(R.id.fl_sort, 15);
        sViewsWithIds.put(R.id.cl_sort, 16);
        sViewsWithIds.put(R.id.fl_filter, 17);
        sViewsWithIds.put(R.id.cl_filter, 18);
        sViewsWithIds.put(R.id.vp_product, 19);
        sViewsWithIds.put(R.id.imLayout, 20);
        sViewsWithIds.put(R.id.fl_selector, 21);
        sViewsWithIds.put(R.id.cl_title, 22);
        sViewsWithIds.put(R.id.appointmentLayout, 23);
    }
    // views
    public final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentInfoProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 24 must stay one above the highest slot in sViewsWithIds, or mapBindings will
        // have no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentInfoProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters and slots do not line up by position. For example, appointmentLayout is the
        // first argument but comes from bindings[23], and clFilter comes from bindings[18]. If a
        // view in the layout changes type, its cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.fs.module_info.home.ui.view.AdviserAppointmentLayout) bindings[23]
            , (com.fs.module_info.product.widget.ProductFilterView) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (com.fs.module_info.product.widget.ProductFilterView) bindings[14]
            , (com.fs.module_info.product.widget.ProductFilterView) bindings[16]
            , (com.fs.module_info.home.ui.view.MainSearchTitleHeader4ProductView) bindings[22]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (com.fs.module_info.home.ui.view.ImEntranceLayout) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.fs.libcommon4c.widget.CommonSwipeRefreshLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (com.fs.module_info.home.ui.view.ProductTabView) bindings[7]
            , (com.fs.module_info.home.ui.view.ProductTabView) bindings[8]
            , (com.fs.module_info.home.ui.view.ProductTabView) bindings[9]
            , (com.fs.module_info.home.ui.view.ProductTabView) bindings[10]
            , (android.view.View) bindings[1]
            , (com.fs.module_info.home.ui.view.SmartScrollViewPager) bindings[19]
            );
        mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping. setRootTag then records this binding on the
        // root view so the binding can be looked up from it.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Narrows the flags to bit 0 under the lock. requestRebind then schedules a pass that will
        // call executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings runs, because
        // invalidateAll leaves bit 0 set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                    return true;
            }
            return false;
        }
    }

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
        // No expressions are bound, so clearing the flags is the whole rebind.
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

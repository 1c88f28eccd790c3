/*
 * Builds the filter popup binding from an inflated view. mapBindings fills an eight-slot array
 * with the ConstraintLayout root and seven id-tagged views. The second constructor casts each slot
 * into a superclass field, keeps the root locally and queues a first pass. Because the popup has
 * no layout variables, that pass and every later one only clears mDirtyFlags.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.R;

/**
 * Binding of popup_info_main_tab_product_select_filter.xml. The layout declares no variables or
 * expressions, so this finds its views once and keeps one dirty flag.
 */
public class PopupInfoMainTabProductSelectFilterBindingImpl extends PopupInfoMainTabProductSelectFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered in layout order, from the content background at 1 to the group at 7, so
     * every view's slot is fixed by this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_content_bg, 1);
        sViewsWithIds.put(R.id.v_load_result, 2);
        sViewsWithIds.put(R.id.nsv_content, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.v_btn_reset, 5);
        sViewsWithIds.put(R.id.tv_btn_sure, 6);
        sViewsWithIds.put(R.id.group_content, 7);
    }
    // views
    public final ConstraintLayout mboundView0;

    public PopupInfoMainTabProductSelectFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PopupInfoMainTabProductSelectFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameters: group 7, list 4, scroll view 3, confirm 6, reset
        // 5, background 1, load view 2. Reordering the ids above means updating these indices too.
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (CommonPageLoadStatusView) bindings[2]
            );
        // The ConstraintLayout root from slot 0 stays in this class; its tag is cleared next.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the sole flag listed in the mapping below, in place of the
                // all-ones starting value.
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
            // With no expressions, the pass writes no view and leaves the flags at 0 until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

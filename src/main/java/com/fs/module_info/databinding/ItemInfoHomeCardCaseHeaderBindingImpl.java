/*
 * Fills the case header fields from the inflated layout and tracks whether a rebind is pending.
 * The two-argument constructor has mapBindings collect seven views into an array ordered by
 * sViewsWithIds. The second constructor casts each slot to its field, clears the root's tag,
 * registers the binding on the root and marks it dirty. A single dirty bit, read and written under
 * the binding's lock, is set by invalidateAll and cleared by executeBindings. No layout variables
 * or observed fields exist, so nothing else is updated.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fs.module_info.R;

/**
 * Binding of item_info_home_card_case_header.xml. The layout declares no variables or expressions,
 * so this finds its views once and keeps one dirty flag.
 */
public class ItemInfoHomeCardCaseHeaderBindingImpl extends ItemInfoHomeCardCaseHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_case_tab_recommend, 1);
        sViewsWithIds.put(R.id.tv_case_tab_adult, 2);
        sViewsWithIds.put(R.id.tv_case_tab_parent, 3);
        sViewsWithIds.put(R.id.tv_case_tab_children, 4);
        sViewsWithIds.put(R.id.v_btn_add_member, 5);
        // Slot 0 is the root ConstraintLayout, so these six ids take slots 1 to 6, and that is why
        // mapBindings is asked for 7 entries.
        sViewsWithIds.put(R.id.group_add_member, 6);
    }
    // views
    public final ConstraintLayout mboundView0;

    public ItemInfoHomeCardCaseHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemInfoHomeCardCaseHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // tv_case_tab_adult was put at slot 2, so bindings[2] becomes tvCaseTabAdult, while
        // bindings[6] becomes groupAddMember.
        super(bindingComponent, root, 0
            , (Group) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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

/*
 * Locates the product-list tab views and hands them to FragmentInfoMainTabProductListBinding.
 * mapBindings fills five slots from sViewsWithIds, and the constructor casts them in parameter
 * order and schedules a first pass. The dirty bit is shared under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings; no variable is accepted and no field is
 * observed.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fs.module_info.R;

public class FragmentInfoMainTabProductListBindingImpl extends FragmentInfoMainTabProductListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the four ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg_content_header, 1);
        sViewsWithIds.put(R.id.rv_content, 2);
        sViewsWithIds.put(R.id.v_page_status, 3);
        sViewsWithIds.put(R.id.v_page_loading, 4);
    }
    public long mDirtyFlags = -1L;

    public FragmentInfoMainTabProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, e.g. R.id.v_page_loading fills bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentInfoMainTabProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] precedes bindings[3] because the loading view is the fourth view parameter
        // and the status view the fifth.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.fs.module_info.home.ui.view.CommonLoadingView) bindings[4]
            , (com.fs.module_info.home.ui.view.CommonPageLoadStatusView) bindings[3]
            );
        // clContent is bindings[0], the root; its tag is cleared once stored.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, replacing any earlier value.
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
    public boolean setVariable(int variableId, Object variable) {
        // No bound variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Inflation-time wiring for the members main page. mapBindings fills a 6-slot array from the view
 * tree using sViewsWithIds. The long constructor casts slots 1 to 5 into the base class's views,
 * keeps slot 0 as the root LinearLayout, then calls invalidateAll to mark a rebind as pending.
 * executeBindings only clears mDirtyFlags, since no layout expressions are bound.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fs.module_info.R;

public class ActivityMembersMainPageBindingImpl extends ActivityMembersMainPageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are given slots 1 to 5; with slot 0 for the root, this accounts for the 6 passed to
     * mapBindings. Adding a view id means raising that count.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_members, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.recycle, 4);
        sViewsWithIds.put(R.id.ll_find, 5);
    }
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;

    public ActivityMembersMainPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMembersMainPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root is captured, its tag is cleared so the layout's binding tag does not stay
        // on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    // The layout binds no variables, so the callback is not kept.
    @Override
    public void setCallback(com.fs.module_info.home.ui.MembersMainPageActivity callback) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

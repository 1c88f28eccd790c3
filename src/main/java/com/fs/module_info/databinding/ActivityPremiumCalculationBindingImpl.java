/*
 * Binds the premium calculation layout, which has two views located by tag rather than id. Slot 0
 * is the root LinearLayout, passed to the base as llMain, and slot 1 is an inner FrameLayout kept
 * here as mboundView1. mapBindings fills a 20-slot array, and the long constructor casts the slots
 * into the base class's views, clears the tags on the two tagged views, registers the root and
 * calls invalidateAll. Afterwards mDirtyFlags goes from 0x2 to 0 once executeBindings runs, and
 * that pass sets no view values.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fs.module_info.R;

public class ActivityPremiumCalculationBindingImpl extends ActivityPremiumCalculationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id slots start at 2 because slots 0 and 1 belong to the two tagged views. The highest id
     * slot is 19, so mapBindings needs 20.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.v_bg_member_info, 3);
        sViewsWithIds.put(R.id.iv_member_avatar, 4);
        sViewsWithIds.put(R.id.tv_member_name, 5);
        sViewsWithIds.put(R.id.tv_member_other_info, 6);
        sViewsWithIds.put(R.id.tv_product, 7);
        sViewsWithIds.put(R.id.tv_jump, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.flow_plan, 10);
        sViewsWithIds.put(R.id.flow_be, 11);
        sViewsWithIds.put(R.id.flow_beqx, 12);
        sViewsWithIds.put(R.id.flow_jfqx, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.ll_content_bottom, 15);
        sViewsWithIds.put(R.id.tv_yuan, 16);
        sViewsWithIds.put(R.id.tv_price, 17);
        sViewsWithIds.put(R.id.tv_consult, 18);
        sViewsWithIds.put(R.id.tv_complete, 19);
    }
    public long mDirtyFlags = -1L;
    /**
     * The inner FrameLayout from slot 1. The base class has no field for it, so this Impl keeps
     * it.
     */
    public final android.widget.FrameLayout mboundView1;

    public ActivityPremiumCalculationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityPremiumCalculationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[2]
            , (com.fs.module_info.home.ui.view.SmartFlowLayout) bindings[11]
            , (com.fs.module_info.home.ui.view.SmartFlowLayout) bindings[12]
            , (com.fs.module_info.home.ui.view.SmartFlowLayout) bindings[13]
            , (com.fs.module_info.home.ui.view.SmartFlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            );
        // llMain is set by the base constructor above, so its tag can only be cleared after super
        // returns.
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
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
    public void setCallback(com.fs.module_info.home.ui.PremiumCalculationActivity callback) {
    }

    @Override
    public void executeBindings() {
        // Zeroing here is the whole bind pass. After it, hasPendingBindings returns false until
        // invalidateAll sets 0x2 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

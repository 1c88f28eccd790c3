/*
 * Builds the second product info binding from the layout's top-level views. mapBindings fills a
 * 15-slot array: slots 0 to 11 have no entry in sViewsWithIds and slots 12 to 14 do. The second
 * constructor casts each slot into LayoutInfoProductInfoV2Binding, clears the tags of the twelve
 * low-slot views and attaches the binding to every root before requesting the first rebind.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.image.RoundImageView;
import com.fs.module_info.R;

public class LayoutInfoProductInfoV2BindingImpl extends LayoutInfoProductInfoV2Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only three ids need entries: R.id.iv_tips maps to 13, so it is read as bindings[13] and
        // cast to ImageView.
        sViewsWithIds.put(R.id.tv_hot, 12);
        sViewsWithIds.put(R.id.iv_tips, 13);
        sViewsWithIds.put(R.id.tv_recommend_reason, 14);
    }

    public LayoutInfoProductInfoV2BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 15 is slots 0 to 14: twelve tag-cleared views plus three id-mapped ones.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    public LayoutInfoProductInfoV2BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Unlike the first product info layout, slot 0 here is ivProductCover rather than an outer
        // container, but roots[0] is still the root given to ViewDataBinding.
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[11]
            , (RoundImageView) bindings[0]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            );
        // Clears the views at slots 0 to 11, from ivProductCover at 0 through tvPaymentYears at 10
        // and flRecommendReason at 11.
        this.flRecommendReason.setTag(null);
        this.ivProductCover.setTag(null);
        this.llHotTag.setTag(null);
        this.tvInsuranceCompanyName.setTag(null);
        this.tvInsuranceProductName.setTag(null);
        this.tvInsuranceProductType.setTag(null);
        this.tvMaxInsureMoney.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyPrefix.setTag(null);
        this.tvMoneySuffix.setTag(null);
        this.tvPaymentYears.setTag(null);
        this.tvProductTags.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit; requestRebind then schedules executeBindings, which
                // clears it.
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

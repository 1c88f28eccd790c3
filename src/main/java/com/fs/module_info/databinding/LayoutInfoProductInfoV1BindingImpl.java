/*
 * Builds the first product info binding from an array of top-level views rather than a single
 * root. mapBindings fills a 21-slot array: slots 0 to 9 are views with no entry in sViewsWithIds,
 * and slots 10 to 20 come from that table. The second constructor casts every slot into the
 * superclass, clears the tags of the ten low-slot views, attaches itself to all roots and requests
 * a first rebind through the shared dirty flag.
 */
package com.fs.module_info.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.ShadowContainer;
import com.fs.lib_common.widget.image.RoundImageView;
import com.fs.module_info.R;

public class LayoutInfoProductInfoV1BindingImpl extends LayoutInfoProductInfoV1Binding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives an id its slot: R.id.iv_product_cover maps to 11, so bindings[11] is cast
     * to RoundImageView for ivProductCover.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_cover, 10);
        sViewsWithIds.put(R.id.iv_product_cover, 11);
        sViewsWithIds.put(R.id.tv_insurance_company_name, 12);
        sViewsWithIds.put(R.id.tv_sort, 13);
        sViewsWithIds.put(R.id.tv_hot, 14);
        sViewsWithIds.put(R.id.tv_insure_money, 15);
        sViewsWithIds.put(R.id.tv_max_age, 16);
        sViewsWithIds.put(R.id.tv_payment_years, 17);
        sViewsWithIds.put(R.id.tv_max_insure_money, 18);
        sViewsWithIds.put(R.id.iv_tips, 19);
        sViewsWithIds.put(R.id.tv_recommend_reason, 20);
    }

    public LayoutInfoProductInfoV1BindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 21 is slots 0 to 20: ten tag-cleared views plus eleven id-mapped ones.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    public LayoutInfoProductInfoV1BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the single root passed to ViewDataBinding, while setRootTag below
        // receives the whole array.
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[9]
            , (RoundImageView) bindings[11]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (ShadowContainer) bindings[0]
            );
        // Exactly the views at slots 0 to 9 are cleared here, for example tvMoney from bindings[6]
        // and vShadow from bindings[0]; id-mapped slots are not touched.
        this.flRecommendReason.setTag(null);
        this.llBottomTag.setTag(null);
        this.llHotTag.setTag(null);
        this.tvInsuranceProductName.setTag(null);
        this.tvInsuranceProductType.setTag(null);
        this.tvMoney.setTag(null);
        this.tvMoneyPrefix.setTag(null);
        this.tvMoneySuffix.setTag(null);
        this.tvProductTags.setTag(null);
        this.vShadow.setTag(null);
        // Uses the array form so the binding is attached to every top-level view, not only
        // roots[0].
        setRootTag(roots);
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

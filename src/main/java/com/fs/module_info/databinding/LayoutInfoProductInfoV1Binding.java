/*
 * Exposes the views of the first product info layout. These are a ShadowContainer root, a cover
 * image, the company, product name and type texts, hot and bottom tag rows, and a price split into
 * prefix, amount and suffix. They also include coverage details such as insured amount, maximum
 * age and payment years, a sort label and a recommend-reason block. The subclass resolves each
 * view from its binding array and passes them in order, and the constructor forwards the root and
 * local field count to ViewDataBinding and stores the views as public final fields.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.ShadowContainer;
import com.fs.lib_common.widget.image.RoundImageView;

public abstract class LayoutInfoProductInfoV1Binding extends ViewDataBinding {
    /**
     * flRecommendReason comes from bindings[9] in the subclass and has its tag cleared there.
     */
    public final FrameLayout flRecommendReason;
    public final RoundImageView ivProductCover;
    public final LinearLayout llBottomTag;
    public final LinearLayout llHotTag;
    public final TextView tvHot;
    public final TextView tvInsuranceCompanyName;
    public final TextView tvInsuranceProductName;
    public final TextView tvInsuranceProductType;
    public final TextView tvInsureMoney;
    public final TextView tvMaxAge;
    public final TextView tvMaxInsureMoney;
    public final TextView tvMoney;
    public final TextView tvMoneyPrefix;
    public final TextView tvMoneySuffix;
    public final TextView tvPaymentYears;
    public final TextView tvProductTags;
    public final TextView tvRecommendReason;
    public final TextView tvSort;
    /**
     * vShadow is the layout's outer view, and the subclass reads it from bindings[0].
     */
    public final ShadowContainer vShadow;

    /**
     * The subclass passes roots[0] as _root, so the root is the first of the layout's top-level
     * views.
     */
    public LayoutInfoProductInfoV1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRecommendReason, RoundImageView ivProductCover, ImageView ivTips
        , LinearLayout llBottomTag, LinearLayout llHotTag, RelativeLayout rlCover
        , TextView tvHot, TextView tvInsuranceCompanyName, TextView tvInsuranceProductName
        , TextView tvInsuranceProductType, TextView tvInsureMoney, TextView tvMaxAge
        , TextView tvMaxInsureMoney, TextView tvMoney, TextView tvMoneyPrefix
        , TextView tvMoneySuffix, TextView tvPaymentYears, TextView tvProductTags
        , TextView tvRecommendReason, TextView tvSort, ShadowContainer vShadow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRecommendReason = flRecommendReason;
        this.ivProductCover = ivProductCover;
        this.llBottomTag = llBottomTag;
        this.llHotTag = llHotTag;
        this.tvHot = tvHot;
        this.tvInsuranceCompanyName = tvInsuranceCompanyName;
        this.tvInsuranceProductName = tvInsuranceProductName;
        this.tvInsuranceProductType = tvInsuranceProductType;
        this.tvInsureMoney = tvInsureMoney;
        this.tvMaxAge = tvMaxAge;
        this.tvMaxInsureMoney = tvMaxInsureMoney;
        this.tvMoney = tvMoney;
        this.tvMoneyPrefix = tvMoneyPrefix;
        this.tvMoneySuffix = tvMoneySuffix;
        this.tvPaymentYears = tvPaymentYears;
        this.tvProductTags = tvProductTags;
        this.tvRecommendReason = tvRecommendReason;
        this.tvSort = tvSort;
        this.vShadow = vShadow;
    }

}

/*
 * Exposes the views of the second product info layout. These are a cover image, the company,
 * product name and type texts, a hot tag row and hot text, and price prefix, amount and suffix
 * texts. They also include the maximum insured amount, payment years, a product tags text and a
 * recommend-reason frame. The subclass passes each view in order after casting it from its binding
 * array, and the constructor forwards the root and field count to ViewDataBinding and stores the
 * fields.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.image.RoundImageView;

public abstract class LayoutInfoProductInfoV2Binding extends ViewDataBinding {
    public final FrameLayout flRecommendReason;
    /**
     * ivProductCover comes from bindings[0], the first slot the subclass reads.
     */
    public final RoundImageView ivProductCover;
    public final LinearLayout llHotTag;
    public final TextView tvHot;
    public final TextView tvInsuranceCompanyName;
    public final TextView tvInsuranceProductName;
    public final TextView tvInsuranceProductType;
    public final TextView tvMaxInsureMoney;
    public final TextView tvMoney;
    public final TextView tvMoneyPrefix;
    public final TextView tvMoneySuffix;
    public final TextView tvPaymentYears;
    public final TextView tvProductTags;

    /**
     * Argument order must match the subclass's call; several TextView arguments sit next to each
     * other, so a swap compiles but wires the wrong view.
     */
    public LayoutInfoProductInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRecommendReason, RoundImageView ivProductCover, ImageView ivTips
        , LinearLayout llHotTag, TextView tvHot, TextView tvInsuranceCompanyName
        , TextView tvInsuranceProductName, TextView tvInsuranceProductType, TextView tvMaxInsureMoney
        , TextView tvMoney, TextView tvMoneyPrefix, TextView tvMoneySuffix
        , TextView tvPaymentYears, TextView tvProductTags, TextView tvRecommendReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRecommendReason = flRecommendReason;
        this.ivProductCover = ivProductCover;
        this.llHotTag = llHotTag;
        this.tvHot = tvHot;
        this.tvInsuranceCompanyName = tvInsuranceCompanyName;
        this.tvInsuranceProductName = tvInsuranceProductName;
        this.tvInsuranceProductType = tvInsuranceProductType;
        this.tvMaxInsureMoney = tvMaxInsureMoney;
        this.tvMoney = tvMoney;
        this.tvMoneyPrefix = tvMoneyPrefix;
        this.tvMoneySuffix = tvMoneySuffix;
        this.tvPaymentYears = tvPaymentYears;
        this.tvProductTags = tvProductTags;
    }

}

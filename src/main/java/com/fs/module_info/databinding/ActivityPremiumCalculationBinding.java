/*
 * Abstract binding type for the premium calculation screen. It holds the title bar, the member
 * summary (avatar, name, other info and its background view), the product line with tvJump, four
 * SmartFlowLayouts, the price and tvYuan texts, and the consult and complete texts. All are final
 * fields assigned once from the constructor that the generated Impl calls, and setCallback is
 * supplied there.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.ui.PremiumCalculationActivity;
import com.fs.module_info.home.ui.view.SmartFlowLayout;

public abstract class ActivityPremiumCalculationBinding extends ViewDataBinding {

    public final CommonTitleBarView clTitle;
    public final SmartFlowLayout flowBe;
    public final SmartFlowLayout flowBeqx;
    public final SmartFlowLayout flowJfqx;
    public final SmartFlowLayout flowPlan;
    public final ImageView image;
    public final ImageView ivMemberAvatar;
    public final LinearLayout llContent;
    public final LinearLayout llMain;
    public final TextView tvComplete;
    public final TextView tvConsult;
    public final TextView tvJump;
    public final TextView tvMemberName;
    public final TextView tvMemberOtherInfo;
    public final TextView tvPrice;
    public final TextView tvProduct;
    public final TextView tvYuan;
    /**
     * A plain View rather than a container, held for the member info background.
     */
    public final View vBgMemberInfo;

    /**
     * Arguments are matched by position to the Impl's nineteen casts. llMain is the layout's root
     * (slot 0 in the Impl), not a child found by id, so any code holding llMain holds the whole
     * screen.
     */
    public ActivityPremiumCalculationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView clTitle, SmartFlowLayout flowBe, SmartFlowLayout flowBeqx
        , SmartFlowLayout flowJfqx, SmartFlowLayout flowPlan, ImageView image
        , ImageView ivMemberAvatar, LinearLayout llContent, LinearLayout llContentBottom
        , LinearLayout llMain, TextView tvComplete, TextView tvConsult
        , TextView tvJump, TextView tvMemberName, TextView tvMemberOtherInfo
        , TextView tvPrice, TextView tvProduct, TextView tvYuan, View vBgMemberInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.flowBe = flowBe;
        this.flowBeqx = flowBeqx;
        this.flowJfqx = flowJfqx;
        this.flowPlan = flowPlan;
        this.image = image;
        this.ivMemberAvatar = ivMemberAvatar;
        this.llContent = llContent;
        this.llMain = llMain;
        this.tvComplete = tvComplete;
        this.tvConsult = tvConsult;
        this.tvJump = tvJump;
        this.tvMemberName = tvMemberName;
        this.tvMemberOtherInfo = tvMemberOtherInfo;
        this.tvPrice = tvPrice;
        this.tvProduct = tvProduct;
        this.tvYuan = tvYuan;
        this.vBgMemberInfo = vBgMemberInfo;
    }

    public abstract void setCallback(PremiumCalculationActivity callback);
}

/*
 * Holds typed references to the home case card's views. They are filled by a constructor that
 * takes 21 views by position and exposes 14 of them as public final fields. The subclass casts
 * each slot of its mapped array into the matching parameter. Most parameters are TextViews, so a
 * reordering here or in the subclass would compile and silently swap texts such as tvTotalPrice
 * and tvTotalInsured.
 */
package com.fs.module_info.databinding;

import android.widget.TextView;

public abstract class ItemInfoHomeCardCaseContentBinding extends android.databinding.ViewDataBinding {

    /**
     * ivPhoto and rivBgTitle share the RoundImageView type and come from slots 3 and 2.
     */
    public final com.fs.lib_common.widget.image.RoundImageView ivPhoto;
    public final com.fs.lib_common.widget.image.RoundImageView rivBgTitle;
    public final TextView tvName;
    public final TextView tvOtherInfo;
    /**
     * Each product row has a type view and a name view. In the id table, type 0 (slot 8) comes
     * before name 0 (slot 9), and the same pattern holds for rows 1 and 2.
     */
    public final TextView tvProductName0;
    public final TextView tvProductName1;
    public final TextView tvProductName2;
    public final TextView tvProductType0;
    public final TextView tvProductType1;
    public final TextView tvProductType2;
    /**
     * The totals come in pairs of value and unit: price 17 and 18, and insured 20 and 21.
     */
    public final TextView tvTotalInsured;
    public final TextView tvTotalInsuredUnit;
    public final TextView tvTotalPrice;
    public final TextView tvTotalPriceUnit;
    public ItemInfoHomeCardCaseContentBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.support.constraint.ConstraintLayout clProduct
        , com.fs.lib_common.widget.image.RoundImageView ivPhoto
        , com.fs.lib_common.widget.image.RoundImageView rivBgTitle
        , TextView tvName
        , TextView tvOtherInfo
        , TextView tvProductName0
        , TextView tvProductName1
        , TextView tvProductName2
        , TextView tvProductType0
        , TextView tvProductType1
        , TextView tvProductType2
        , TextView tvPromptTotalInsured
        , TextView tvPromptTotalPrice
        , TextView tvTotalInsured
        , TextView tvTotalInsuredUnit
        , TextView tvTotalPrice
        , TextView tvTotalPriceUnit
        , android.view.View vBg
        , android.view.View vBottom
        , android.view.View vDivider0
        , android.view.View vDivider1
    ) {
        // The count of observed fields comes from the subclass as 0. The assignments copy only the
        // references the subclass cast.
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
        this.rivBgTitle = rivBgTitle;
        this.tvName = tvName;
        this.tvOtherInfo = tvOtherInfo;
        this.tvProductName0 = tvProductName0;
        this.tvProductName1 = tvProductName1;
        this.tvProductName2 = tvProductName2;
        this.tvProductType0 = tvProductType0;
        this.tvProductType1 = tvProductType1;
        this.tvProductType2 = tvProductType2;
        this.tvTotalInsured = tvTotalInsured;
        this.tvTotalInsuredUnit = tvTotalInsuredUnit;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPriceUnit = tvTotalPriceUnit;
    }
}

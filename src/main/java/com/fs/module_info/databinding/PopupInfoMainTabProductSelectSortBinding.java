/*
 * Holds the sort popup's views as public final fields: a content background plus, for each of the
 * hot, insured-amount and price orders, a row container, a name text view and a check-mark image.
 * The generated implementation sets them once, and code outside the binding changes them.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the sort popup: content background and, per sort order, the row, its name and its check
 * mark.
 */
public abstract class PopupInfoMainTabProductSelectSortBinding extends ViewDataBinding {

    /**
     * One check-mark image per sort order, in the same hot, insured-amount, price grouping as the
     * names and rows.
     */
    public final ImageView ivSortHotChecked;
    public final ImageView ivSortInsuredMoneyChecked;
    public final ImageView ivSortPriceChecked;
    public final TextView tvSortHotName;
    public final TextView tvSortInsuredMoneyName;
    public final TextView tvSortPriceName;
    /**
     * Typed as a LinearLayout even though its name matches the plain View background in the filter
     * popup.
     */
    public final LinearLayout vContentBg;
    /**
     * FrameLayout rows, one per sort order, each wrapping that order's name and check mark.
     */
    public final FrameLayout vSortHot;
    public final FrameLayout vSortInsuredMoney;
    public final FrameLayout vSortPrice;

    /**
     * The ten parameters come in field order (checks, names, background, rows), which is the order
     * the implementation's casts must follow.
     */
    public PopupInfoMainTabProductSelectSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSortHotChecked
        , ImageView ivSortInsuredMoneyChecked
        , ImageView ivSortPriceChecked
        , TextView tvSortHotName
        , TextView tvSortInsuredMoneyName
        , TextView tvSortPriceName
        , LinearLayout vContentBg
        , FrameLayout vSortHot
        , FrameLayout vSortInsuredMoney
        , FrameLayout vSortPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortHotChecked = ivSortHotChecked;
        this.ivSortInsuredMoneyChecked = ivSortInsuredMoneyChecked;
        this.ivSortPriceChecked = ivSortPriceChecked;
        this.tvSortHotName = tvSortHotName;
        this.tvSortInsuredMoneyName = tvSortInsuredMoneyName;
        this.tvSortPriceName = tvSortPriceName;
        this.vContentBg = vContentBg;
        this.vSortHot = vSortHot;
        this.vSortInsuredMoney = vSortInsuredMoney;
        this.vSortPrice = vSortPrice;
    }
}

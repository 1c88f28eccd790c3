/*
 * Holds typed references to the product fragment's views. They are filled once through a
 * constructor that takes 23 views in a fixed order and exposes 17 of them as public final fields.
 * A subclass finds those views in the inflated layout and passes them by position. The parameter
 * order here and the cast order in that subclass must therefore stay in step. Swapping two
 * arguments of the same type, such as vTab0 and vTab1, would compile but bind the wrong views.
 */
package com.fs.module_info.databinding;

public abstract class FragmentInfoProductBinding extends android.databinding.ViewDataBinding {

    public final com.fs.module_info.home.ui.view.AdviserAppointmentLayout appointmentLayout;
    /**
     * clFilter, clInsuredPeople and clSort share the ProductFilterView type. In the id table, each
     * one directly follows flFilter, flInsuredPeople or flSort, taking slots 18, 14 and 16 after
     * 17, 13 and 15.
     */
    public final com.fs.module_info.product.widget.ProductFilterView clFilter;
    public final android.support.constraint.ConstraintLayout clFilterV1;
    public final com.fs.module_info.product.widget.ProductFilterView clInsuredPeople;
    public final com.fs.module_info.product.widget.ProductFilterView clSort;
    public final android.widget.FrameLayout flFilter;
    public final android.widget.FrameLayout flInsuredPeople;
    /**
     * flSelector comes from slot 21 of the mapped array and has no matching filter view next to it
     * in the id table.
     */
    public final android.widget.FrameLayout flSelector;
    public final android.widget.FrameLayout flSort;
    public final com.fs.module_info.home.ui.view.ImEntranceLayout imLayout;
    public final com.fs.libcommon4c.widget.CommonSwipeRefreshLayout srlRefresh;
    public final android.view.View vSearch;
    /**
     * The four tabs take consecutive slots 7 to 10 from the ids v_tab_0 to v_tab_3. The digit in
     * each name therefore matches its order in the id table.
     */
    public final com.fs.module_info.home.ui.view.ProductTabView vTab0;
    public final com.fs.module_info.home.ui.view.ProductTabView vTab1;
    public final com.fs.module_info.home.ui.view.ProductTabView vTab2;
    public final com.fs.module_info.home.ui.view.ProductTabView vTab3;
    /**
     * vpProduct is slot 19, which comes after all the filter views in the id table.
     */
    public final com.fs.module_info.home.ui.view.SmartScrollViewPager vpProduct;
    public FragmentInfoProductBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.fs.module_info.home.ui.view.AdviserAppointmentLayout appointmentLayout
        , com.fs.module_info.product.widget.ProductFilterView clFilter
        , android.support.constraint.ConstraintLayout clFilterV1
        , com.fs.module_info.product.widget.ProductFilterView clInsuredPeople
        , com.fs.module_info.product.widget.ProductFilterView clSort
        , com.fs.module_info.home.ui.view.MainSearchTitleHeader4ProductView clTitle
        , android.widget.FrameLayout flFilter
        , android.widget.FrameLayout flInsuredPeople
        , android.widget.FrameLayout flSelector
        , android.widget.FrameLayout flSort
        , com.fs.module_info.home.ui.view.ImEntranceLayout imLayout
        , android.widget.ImageView ivSearchIcon
        , android.widget.LinearLayout llProductTab
        , com.fs.libcommon4c.widget.CommonSwipeRefreshLayout srlRefresh
        , android.view.View vBg1
        , android.view.View vLeft
        , android.view.View vSearch
        , com.fs.module_info.home.ui.view.ProductTabView vTab0
        , com.fs.module_info.home.ui.view.ProductTabView vTab1
        , com.fs.module_info.home.ui.view.ProductTabView vTab2
        , com.fs.module_info.home.ui.view.ProductTabView vTab3
        , android.view.View vTopBg
        , com.fs.module_info.home.ui.view.SmartScrollViewPager vpProduct
    ) {
        // localFieldCount goes straight to the superclass, and the subclass passes 0. The
        // assignments below copy references only, so each field points at the view that was found
        // during mapping.
        super(bindingComponent, root, localFieldCount);
        this.appointmentLayout = appointmentLayout;
        this.clFilter = clFilter;
        this.clFilterV1 = clFilterV1;
        this.clInsuredPeople = clInsuredPeople;
        this.clSort = clSort;
        this.flFilter = flFilter;
        this.flInsuredPeople = flInsuredPeople;
        this.flSelector = flSelector;
        this.flSort = flSort;
        this.imLayout = imLayout;
        this.srlRefresh = srlRefresh;
        this.vSearch = vSearch;
        this.vTab0 = vTab0;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vTab3 = vTab3;
        this.vpProduct = vpProduct;
    }
}

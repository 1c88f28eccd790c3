/*
 * Holds typed references to the category guideline card's views. They are filled by a constructor
 * that receives 16 views by position and keeps 14 in public final fields. The subclass maps the
 * inflated layout into slots and casts each slot into the matching parameter. Parameters of the
 * same type, such as the six element views, must be passed in exactly this order or they will be
 * bound to the wrong views without any error.
 */
package com.fs.module_info.databinding;

public abstract class ItemInfoCategoryGuidelineBinding extends android.databinding.ViewDataBinding {

    /**
     * flRoot is slot 0 of the mapped array, the card's root FrameLayout.
     */
    public final android.widget.FrameLayout flRoot;
    /**
     * The content rows come from slots 6 (top) and 9 (centre) of the id table.
     */
    public final android.widget.LinearLayout llContentCenterRow;
    public final android.widget.LinearLayout llContentTopRow;
    public final android.widget.TextView tvCardName;
    public final android.widget.TextView tvMoreDesc;
    public final android.view.View vCardTitleArea;
    public final android.view.View vContentRow1;
    public final android.view.View vContentRow2;
    /**
     * In the id table, elements 0 and 1 follow ll_content_top_row, elements 2 and 3 follow
     * ll_content_center_row, and elements 4 and 5 follow ll_content_bottom_row. Their slots are 7,
     * 8, 10, 11, 13 and 14.
     */
    public final com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement0;
    public final com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement1;
    public final com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement2;
    public final com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement3;
    public final com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement4;
    public final com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement5;
    /**
     * The parameter list is alphabetical, not in slot order. For example, llContentBottomRow is
     * the second argument but comes from slot 12.
     */
    public ItemInfoCategoryGuidelineBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.FrameLayout flRoot
        , android.widget.LinearLayout llContentBottomRow
        , android.widget.LinearLayout llContentCenterRow
        , android.widget.LinearLayout llContentTopRow
        , android.widget.LinearLayout llElement
        , android.widget.TextView tvCardName
        , android.widget.TextView tvMoreDesc
        , android.view.View vCardTitleArea
        , android.view.View vContentRow1
        , android.view.View vContentRow2
        , android.view.View vDividerTitle
        , com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement0
        , com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement1
        , com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement2
        , com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement3
        , com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement4
        , com.fs.module_info.home.ui.view.HomeCardCategoryElementView vElement5
    ) {
        // The subclass passes 0 here as the count of observed fields. The assignments only copy
        // the references the subclass cast out of the mapped array.
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
        this.llContentCenterRow = llContentCenterRow;
        this.llContentTopRow = llContentTopRow;
        this.tvCardName = tvCardName;
        this.tvMoreDesc = tvMoreDesc;
        this.vCardTitleArea = vCardTitleArea;
        this.vContentRow1 = vContentRow1;
        this.vContentRow2 = vContentRow2;
        this.vElement0 = vElement0;
        this.vElement1 = vElement1;
        this.vElement2 = vElement2;
        this.vElement3 = vElement3;
        this.vElement4 = vElement4;
        this.vElement5 = vElement5;
    }
}

/*
 * Exposes the views of a product ranking item: a root layout, a header image, a title and
 * subtitle, and three product slots (left, middle, right), each with a name text, a type text and
 * a Group. The subclass resolves every view by array slot and passes them in, and this constructor
 * hands the root and local field count to ViewDataBinding and stores the views as public final
 * fields.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.widget.image.RoundImageView;

public abstract class ItemInfoProductRankBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    public final RoundImageView flBgHeader;
    /**
     * Each Group sets visibility for the views it references in the ConstraintLayout, so one call
     * can show or hide a whole product slot.
     */
    public final Group groupLeft;
    public final Group groupMiddle;
    public final Group groupRight;
    public final TextView tvLeftProductName;
    public final TextView tvLeftProductType;
    public final TextView tvMiddleProductName;
    public final TextView tvMiddleProductType;
    public final TextView tvRightProductName;
    public final TextView tvRightProductType;
    public final TextView tvTitle;
    public final TextView tvTitleDesc;

    /**
     * Argument order is fixed by the subclass's call, and swapping two same-typed arguments would
     * wire the wrong view without any error.
     */
    public ItemInfoProductRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot, RoundImageView flBgHeader, Group groupLeft
        , Group groupMiddle, Group groupRight, TextView tvLeftProductName
        , TextView tvLeftProductType, View tvLeftSort, TextView tvMiddleProductName
        , TextView tvMiddleProductType, View tvMiddleSort, TextView tvRightProductName
        , TextView tvRightProductType, TextView tvRightSort, TextView tvTitle
        , TextView tvTitleDesc, View vBgContent, RoundImageView vBgProduct, View vBtnSeeMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.flBgHeader = flBgHeader;
        this.groupLeft = groupLeft;
        this.groupMiddle = groupMiddle;
        this.groupRight = groupRight;
        this.tvLeftProductName = tvLeftProductName;
        this.tvLeftProductType = tvLeftProductType;
        this.tvMiddleProductName = tvMiddleProductName;
        this.tvMiddleProductType = tvMiddleProductType;
        this.tvRightProductName = tvRightProductName;
        this.tvRightProductType = tvRightProductType;
        this.tvTitle = tvTitle;
        this.tvTitleDesc = tvTitleDesc;
    }

}

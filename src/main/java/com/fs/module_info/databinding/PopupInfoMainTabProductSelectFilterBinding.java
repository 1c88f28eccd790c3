/*
 * Holds the filter popup's views as public final fields: content background, load status view,
 * scrolling list and its inner LinearLayout, the constraint Group, and the reset and confirm
 * buttons. The generated implementation fills them once from its bindings array.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;

/**
 * Views of the filter popup: content background, load state, the scrolling category list with its
 * group, and the reset and confirm buttons.
 */
public abstract class PopupInfoMainTabProductSelectFilterBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * at once.
     */
    public final Group groupContent;
    public final LinearLayout llContent;
    /**
     * Scroll container for llContent, which receives the category rows.
     */
    public final NestedScrollView nsvContent;
    public final TextView tvBtnSure;
    public final TextView vBtnReset;
    public final View vContentBg;
    /**
     * A CommonPageLoadStatusView from the home UI package, taken from slot 2 of the
     * implementation's array.
     */
    public final CommonPageLoadStatusView vLoadResult;

    /**
     * The seven views arrive in alphabetical field order, which is not the layout order.
     */
    public PopupInfoMainTabProductSelectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupContent
        , LinearLayout llContent
        , NestedScrollView nsvContent
        , TextView tvBtnSure
        , TextView vBtnReset
        , View vContentBg
        , CommonPageLoadStatusView vLoadResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupContent = groupContent;
        this.llContent = llContent;
        this.nsvContent = nsvContent;
        this.tvBtnSure = tvBtnSure;
        this.vBtnReset = vBtnReset;
        this.vContentBg = vContentBg;
        this.vLoadResult = vLoadResult;
    }
}

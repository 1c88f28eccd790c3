/*
 * Abstract binding type for the product comparison screen. It gathers the title bar, an app bar
 * with a tab layout, the product RecyclerView, the llChoiceRole row with switchChoice and tvRole,
 * and left and right panels that each show a company and a product. It also holds tvAddRightChange
 * and the ivMenu icon. A generated Impl passes the views in by position and they are stored as
 * final fields; setCallback, taking the ProductComparisonActivity, is left abstract.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.ui.ProductComparisonActivity;

public abstract class ActivityProdctComprisonBinding extends ViewDataBinding {

    public final AppBarLayout appbar;
    public final ImageView ivMenu;
    public final LinearLayout llChoiceRole;
    public final LinearLayout llLeftChange;
    /**
     * Named like the other ll fields but typed as a FrameLayout, so code that treats it as a
     * LinearLayout will not compile.
     */
    public final FrameLayout llRightChange;
    public final RecyclerView recycleProduct;
    public final RelativeLayout rlRightContent;
    public final Switch switchChoice;
    public final TabLayout tabLayout;
    public final TextView textView;
    public final CommonTitleBarView titlebar;
    public final TextView tvAddRightChange;
    public final TextView tvLeftCompany;
    public final TextView tvLeftProduct;
    public final TextView tvRightCompany;
    public final TextView tvRightProduct;
    public final TextView tvRole;

    /**
     * Nineteen views are taken in this exact order. Many neighbouring parameters share a type,
     * such as the seven TextViews from tvAddRightChange to tvRole, so the compiler cannot catch a
     * swap among them. The field textView takes the eleventh argument, not textView2 in fourteenth
     * place.
     */
    public ActivityProdctComprisonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, ImageView imageView, ImageView ivMenu
        , LinearLayout llChoiceRole, LinearLayout llLeftChange, FrameLayout llRightChange
        , RecyclerView recycleProduct, RelativeLayout rlRightContent, Switch switchChoice
        , TabLayout tabLayout, TextView textView, CommonTitleBarView titlebar
        , TextView tvAddRightChange, TextView textView2, TextView tvLeftCompany
        , TextView tvLeftProduct, TextView tvRightCompany, TextView tvRightProduct
        , TextView tvRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.ivMenu = ivMenu;
        this.llChoiceRole = llChoiceRole;
        this.llLeftChange = llLeftChange;
        this.llRightChange = llRightChange;
        this.recycleProduct = recycleProduct;
        this.rlRightContent = rlRightContent;
        this.switchChoice = switchChoice;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.titlebar = titlebar;
        this.tvAddRightChange = tvAddRightChange;
        this.tvLeftCompany = tvLeftCompany;
        this.tvLeftProduct = tvLeftProduct;
        this.tvRightCompany = tvRightCompany;
        this.tvRightProduct = tvRightProduct;
        this.tvRole = tvRole;
    }

    public abstract void setCallback(ProductComparisonActivity callback);
}

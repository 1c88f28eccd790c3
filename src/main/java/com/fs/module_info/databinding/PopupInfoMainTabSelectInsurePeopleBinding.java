/*
 * Holds the popup's five views as public final fields, filled once by the constructor from views
 * its subclass finds. The component, root and local field count go straight to the base binding.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the insured-people popup: content background, edit button, empty tips, member list and
 * add-member button.
 */
public abstract class PopupInfoMainTabSelectInsurePeopleBinding extends ViewDataBinding {

    public final FrameLayout flAddNewMember;
    public final RecyclerView rvFamilyMember;
    public final TextView tvBtnEditPeople;
    public final TextView tvInsuredPeopleSelectorTips;
    public final LinearLayout vContentBg;

    public PopupInfoMainTabSelectInsurePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flAddNewMember
        , RecyclerView rvFamilyMember
        , TextView tvBtnEditPeople
        , TextView tvInsuredPeopleSelectorTips
        , LinearLayout vContentBg
    ) {
        // The base binding has to be built first, and the final fields can only be assigned here,
        // after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.flAddNewMember = flAddNewMember;
        this.rvFamilyMember = rvFamilyMember;
        this.tvBtnEditPeople = tvBtnEditPeople;
        this.tvInsuredPeopleSelectorTips = tvInsuredPeopleSelectorTips;
        this.vContentBg = vContentBg;
    }
}

/*
 * Holds the views of the case card header as public final fields, each assigned once in the
 * constructor from what a subclass passes in. The local field count goes straight to
 * ViewDataBinding.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

/**
 * Views of the case card header: the four family tabs and the add-member button with its group.
 */
public abstract class ItemInfoHomeCardCaseHeaderBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references at
     * once.
     */
    public final Group groupAddMember;
    public final TextView tvCaseTabAdult;
    public final TextView tvCaseTabChildren;
    public final TextView tvCaseTabParent;
    public final TextView tvCaseTabRecommend;
    public final TextView vBtnAddMember;

    public ItemInfoHomeCardCaseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupAddMember
        , TextView tvCaseTabAdult
        , TextView tvCaseTabChildren
        , TextView tvCaseTabParent
        , TextView tvCaseTabRecommend
        , TextView vBtnAddMember
    ) {
        // The base constructor runs first, so the view fields below are still unset while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAddMember = groupAddMember;
        this.tvCaseTabAdult = tvCaseTabAdult;
        this.tvCaseTabChildren = tvCaseTabChildren;
        this.tvCaseTabParent = tvCaseTabParent;
        this.tvCaseTabRecommend = tvCaseTabRecommend;
        this.vBtnAddMember = vBtnAddMember;
    }
}

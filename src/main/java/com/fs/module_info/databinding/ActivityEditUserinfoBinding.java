/*
 * Gives typed access to the user-info editing screen: its avatar, name, gender, phone and wx rows
 * and labels, the privacy and membership policy rows, and the log-off and log-out labels. A
 * subclass locates the views and passes them into the constructor, which copies them into final
 * fields that cannot be reassigned afterwards. setCallback takes the EditUserInfoActivity.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.ui.EditUserInfoActivity;

public abstract class ActivityEditUserinfoBinding extends ViewDataBinding {

    public final ImageView ivAvatarEdit;

    public final LinearLayout llAvatarEdit;

    public final LinearLayout llGenderEdit;

    public final LinearLayout llNameEdit;

    public final LinearLayout llPolicyMembership;

    public final LinearLayout llPolicyPrivacy;

    public final LinearLayout llWxEdit;

    public final TextView tvGender;

    public final TextView tvLogOff;

    public final TextView tvLogOut;

    public final TextView tvName;

    public final TextView tvPhone;

    public final TextView tvWx;

    /**
     * Takes fifteen views ordered by parameter name. Seven parameters are LinearLayouts and six
     * are TextViews, so two swapped arguments of the same type still compile but attach the wrong
     * view to a field. Every caller must therefore keep this order.
     */
    public ActivityEditUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView clTitle
        , ImageView ivAvatarEdit
        , LinearLayout llAvatarEdit
        , LinearLayout llGenderEdit
        , LinearLayout llNameEdit
        , LinearLayout llPhoneEdit
        , LinearLayout llPolicyMembership
        , LinearLayout llPolicyPrivacy
        , LinearLayout llWxEdit
        , TextView tvGender
        , TextView tvLogOff
        , TextView tvLogOut
        , TextView tvName
        , TextView tvPhone
        , TextView tvWx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatarEdit = ivAvatarEdit;
        this.llAvatarEdit = llAvatarEdit;
        this.llGenderEdit = llGenderEdit;
        this.llNameEdit = llNameEdit;
        this.llPolicyMembership = llPolicyMembership;
        this.llPolicyPrivacy = llPolicyPrivacy;
        this.llWxEdit = llWxEdit;
        this.tvGender = tvGender;
        this.tvLogOff = tvLogOff;
        this.tvLogOut = tvLogOut;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvWx = tvWx;
    }

    public abstract void setCallback(EditUserInfoActivity callback);
}

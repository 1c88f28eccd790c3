/*
 * Declares the update-user-info binding's view fields and stores the six views its subclass passes
 * in. The setCallback contract lets the screen's activity be handed to the binding, and the view
 * references are final once the constructor returns.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.module_info.home.ui.UpdateUserInfoActivity;

public abstract class ActivityUpdateUserinfoBinding extends ViewDataBinding {

    public final CommonTitleBarView clTitle;
    public final EditText etInput;
    public final ImageView ivDelete;
    public final LinearLayout llContent;
    public final LinearLayout llUpdateName;
    public final RecyclerView rlGender;

    /**
     * Parameter order is the contract with ActivityUpdateUserinfoBindingImpl, which casts its slot
     * array in this same order; llContent and llUpdateName are adjacent LinearLayout parameters,
     * so swapping them would still compile but store the wrong views.
     */
    public ActivityUpdateUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView clTitle
        , EditText etInput
        , ImageView ivDelete
        , LinearLayout llContent
        , LinearLayout llUpdateName
        , RecyclerView rlGender
    ) {
        // The local field count is the number of observable fields the base class tracks; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.etInput = etInput;
        this.ivDelete = ivDelete;
        this.llContent = llContent;
        this.llUpdateName = llUpdateName;
        this.rlGender = rlGender;
    }
    public abstract void setCallback(UpdateUserInfoActivity callback);

}

/*
 * Abstract binding type for the members management screen. It exposes the title bar, a text view
 * and the members RecyclerView as final fields set once at construction. The generated Impl passes
 * the views in and implements setCallback.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class ActivityMembersManageBinding extends ViewDataBinding {

    public final RecyclerView lvMembers;
    public final TextView textView;
    public final CommonTitleBarView titlebar;

    public ActivityMembersManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView lvMembers, TextView textView
        , CommonTitleBarView titlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvMembers = lvMembers;
        this.textView = textView;
        this.titlebar = titlebar;
    }

    public abstract void setCallback(com.fs.module_info.home.ui.MembersManageActivity callback);
}

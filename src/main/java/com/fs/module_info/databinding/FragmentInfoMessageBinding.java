/*
 * Declares the info message fragment's binding. The constructor receives ten views in a fixed
 * order and keeps nine in final fields, including the refresh layout, IM list, consultant row with
 * its avatar and chat button, and the unread TextView.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.libcommon4c.widget.CommonSwipeRefreshLayout;

public abstract class FragmentInfoMessageBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;
    public final ImageView ivAvatar;
    public final RelativeLayout rlConsultant;
    public final RecyclerView rvIm;
    public final CommonSwipeRefreshLayout swipeLayout;
    public final TextView tvBtnChat;
    public final TextView tvConsultant;
    public final View vBgTitle;
    public final TextView vUnread;

    /**
     * Callers must pass the views in exactly this order; tvBtnChat, tvConsultant and tvInfoTitle
     * are consecutive TextView parameters, so a swap compiles but stores the wrong view.
     */
    public FragmentInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRoot
        , ImageView ivAvatar
        , RelativeLayout rlConsultant
        , RecyclerView rvIm
        , CommonSwipeRefreshLayout swipeLayout
        , TextView tvBtnChat
        , TextView tvConsultant
        , TextView tvInfoTitle
        , View vBgTitle
        , TextView vUnread
    ) {
        // The local field count is passed to the base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivAvatar = ivAvatar;
        this.rlConsultant = rlConsultant;
        this.rvIm = rvIm;
        this.swipeLayout = swipeLayout;
        this.tvBtnChat = tvBtnChat;
        this.tvConsultant = tvConsultant;
        this.vBgTitle = vBgTitle;
        this.vUnread = vUnread;
    }

}

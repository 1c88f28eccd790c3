/*
 * Holds the video screen's back icon, root RelativeLayout and AliyunVodPlayerView, assigned once
 * in the constructor; setCallback is left to the subclass.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityProductVideoBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBack;
    public final android.widget.RelativeLayout llMain;
    public final com.fs.lib_videoplayer.widget.AliyunVodPlayerView videoView;

    /**
     * The three views are stored in the order given.
     */
    public ActivityProductVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.RelativeLayout llMain
        , com.fs.lib_videoplayer.widget.AliyunVodPlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llMain = llMain;
        this.videoView = videoView;
    }
    public abstract void setCallback(com.fs.module_info.home.ui.ProductVideoActivity Callback);
}

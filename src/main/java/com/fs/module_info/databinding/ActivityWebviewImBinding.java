/*
 * Declares the web IM screen's binding. The constructor receives eight views in a fixed order and
 * stores five of them in final fields, which callers use to reach the title bar, content
 * container, connecting group, wait-animation image and root layout.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class ActivityWebviewImBinding extends ViewDataBinding {

    public final CommonTitleBarView clTitle;
    public final FrameLayout flContent;
    public final Group groupConnecting;
    public final ImageView ivImWaitAnimation;
    public final ConstraintLayout llMain;

    /**
     * The order must match the casts in ActivityWebviewImBindingImpl; ivConnecting and
     * ivImWaitAnimation are both ImageView, so swapping them would compile yet store the wrong
     * image in ivImWaitAnimation.
     */
    public ActivityWebviewImBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView clTitle
        , FrameLayout flContent
        , Group groupConnecting
        , ImageView ivConnecting
        , ImageView ivImWaitAnimation
        , ConstraintLayout llMain
        , TextView tvConnecting
        , Guideline vDivider
    ) {
        // ActivityWebviewImBindingImpl passes 0 here, so the base class tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.flContent = flContent;
        this.groupConnecting = groupConnecting;
        this.ivImWaitAnimation = ivImWaitAnimation;
        this.llMain = llMain;
    }

}

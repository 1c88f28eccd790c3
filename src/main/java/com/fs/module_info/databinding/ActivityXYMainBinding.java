/*
 * Declares the main screen's binding with its four bottom tabs and the MainXYActivity callback.
 * ActivityXYMainBindingImpl fills the tab fields, and its click handler reads mCallback at click
 * time to route each tap.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.fs.module_info.home.ui.MainXYActivity;
import com.fs.module_info.home.ui.view.MainBottomTabView;

public abstract class ActivityXYMainBinding extends ViewDataBinding {

    public final MainBottomTabView clTabHome;
    public final MainBottomTabView clTabMessage;
    public final MainBottomTabView clTabMine;
    public final MainBottomTabView clTabProduct;
    /**
     * Set only through setCallback; while it is null, taps on the tabs do nothing.
     */
    public MainXYActivity mCallback;

    /**
     * Order must match the casts in ActivityXYMainBindingImpl; the four tab parameters share a
     * type, so a swap compiles but routes clicks to the wrong tab.
     */
    public ActivityXYMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MainBottomTabView clTabHome
        , MainBottomTabView clTabMessage
        , MainBottomTabView clTabMine
        , MainBottomTabView clTabProduct
        , FrameLayout flContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTabHome = clTabHome;
        this.clTabMessage = clTabMessage;
        this.clTabMine = clTabMine;
        this.clTabProduct = clTabProduct;
    }
    public abstract void setCallback(MainXYActivity callback);

}

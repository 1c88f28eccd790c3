/*
 * Abstract binding for the shared title bar layout. It exposes the left and right image buttons,
 * the right text button and its container, the title text and its icon, and three plain views for
 * the status-bar background, the title background and the bottom divider.
 */
package com.fs.lib_common.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LayoutLibCommonTitleBarBinding extends ViewDataBinding {
  public final ImageView ivBtnLeft;

  public final ImageView ivBtnRight;

  public final LinearLayout llRightContainer;

  public final TextView tvBtnRight;

  public final TextView tvTitle;

  public final ImageView tvTitleIcon;

  public final View vBgStatus;

  public final View vBgTitle;

  public final View vBottomDivide;

  /**
   * Each field is final and set only here, and the concrete subclass supplies every view from its
   * mapped bindings array.
   */
  public LayoutLibCommonTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnLeft, ImageView ivBtnRight, LinearLayout llRightContainer, TextView tvBtnRight,
      TextView tvTitle, ImageView tvTitleIcon, View vBgStatus, View vBgTitle, View vBottomDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnLeft = ivBtnLeft;
    this.ivBtnRight = ivBtnRight;
    this.llRightContainer = llRightContainer;
    this.tvBtnRight = tvBtnRight;
    this.tvTitle = tvTitle;
    this.tvTitleIcon = tvTitleIcon;
    this.vBgStatus = vBgStatus;
    this.vBgTitle = vBgTitle;
    this.vBottomDivide = vBottomDivide;
  }
}

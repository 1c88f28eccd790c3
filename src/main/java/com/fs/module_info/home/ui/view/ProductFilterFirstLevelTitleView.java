/*
 * Title row for a first-level filter section, inflated from a layout and holding a title and a
 * right-hand button text. Their initial texts come from the filter_title and filter_right_btn XML
 * attributes, and the setters replace them at runtime.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;

/**
 * description：第一层级筛选标题
 */
public class ProductFilterFirstLevelTitleView extends ConstraintLayout {

  public TextView tvTitle;

  public TextView tvBtnRight;

  public ProductFilterFirstLevelTitleView(Context context) {
    this(context, null);
  }

  public ProductFilterFirstLevelTitleView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ProductFilterFirstLevelTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  public final void initView(Context context, AttributeSet attrs) {
    // The attributes are read and the TypedArray is recycled before inflating; a missing attribute
    // yields null, which shows as empty text.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProductFilterFirstLevelTitleView);
    String strTitle = a.getString(R.styleable.ProductFilterFirstLevelTitleView_filter_title);
    String strBtnRight = a.getString(R.styleable.ProductFilterFirstLevelTitleView_filter_right_btn);
    a.recycle();

    LayoutInflater.from(context).inflate(R.layout.layout_info_product_filter_first_level_title, this);
    tvTitle = ViewUtil.findById(this, R.id.tv_title);
    tvBtnRight = ViewUtil.findById(this, R.id.tv_btn_right);
    tvTitle.setText(strTitle);
    tvBtnRight.setText(strBtnRight);
  }

  public void setTitle(String title) {
    tvTitle.setText(title);
  }

  public void setRightBtnName(String btnRight) {
    tvBtnRight.setText(btnRight);
  }

  public void setOnRightBtnClickListener(View.OnClickListener onClickListener) {
    // A click listener is installed even when onClickListener is null, so the button becomes
    // clickable but does nothing; the callback always receives tvBtnRight.
    tvBtnRight.setOnClickListener(v -> {
      if (onClickListener != null) {
        onClickListener.onClick(tvBtnRight);
      }
    });
  }

}

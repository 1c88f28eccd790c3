/*
 * Tab item for the product knowledge base, inflated from a layout with a name label and an
 * indicator view. updateTabSelected switches between the selected look (bold text, indicator
 * shown) and the unselected look.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;

/**
 * description：产品知识库Tab
 */
public class ProductTabView extends ConstraintLayout {

  public TextView tvTabName;

  public View vIndicator;

  public ProductTabView(Context context) {
    this(context, null);
  }

  public ProductTabView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ProductTabView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context, attrs);
  }

  public final void initView(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.layout_info_product_tab_category, this);
    tvTabName = ViewUtil.findById(this, R.id.tv_name);
    vIndicator = ViewUtil.findById(this, R.id.v_indicator);
  }

  public void setTabName(String tabName) {
    tvTabName.setText(tabName);
  }

  /**
   * 刷新当前Tab
   *
   * @param isSelected 是否选中
   */
  public void updateTabSelected(boolean isSelected) {
    if (isSelected) {
      tvTabName.getPaint().setFakeBoldText(true);
      // INVISIBLE rather than GONE keeps the indicator's space, so the tab keeps the same layout
      // in both states.
      vIndicator.setVisibility(View.VISIBLE);
      // Changing the flag on the Paint does not by itself redraw the view; invalidate forces the
      // redraw with the new weight.
      tvTabName.invalidate();
    } else {
      tvTabName.getPaint().setFakeBoldText(false);
      vIndicator.setVisibility(View.INVISIBLE);
      tvTabName.invalidate();
    }
  }

}

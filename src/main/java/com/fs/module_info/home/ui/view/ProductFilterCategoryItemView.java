/*
 * Shows one filter category as a bold title with selectable chip TextViews flowed left to right
 * into rows below it, placed inside the FrameLayout only through leftMargin and topMargin. The
 * constructor calls initData before initViews because the title and chip builders read the pixel
 * sizes and contentWidth that initData fills. updateData builds one chip per child entry,
 * pre-selects chips whose value is in the given list, toggles a chip on click and then notifies
 * the listener, and records contentHeight so the caller can size this view. cancelAllSelected
 * clears the visual state of every chip in tvItemList.
 */
package com.fs.module_info.home.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.network.info.ProductFilterChildInfo;
import com.fs.module_info.network.info.ProductFilterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description：选择列表视图
 */
public class ProductFilterCategoryItemView extends FrameLayout {

  /**
   * 视图宽度
   */
  public int contentWidth;

  public int dp10;
  public int dp11;
  public int dp20;

  public int dp32;
  public int dp40;

  public TextView tvTitle;

  /**
   * Pixel height of the title plus all chip rows, valid only after updateData has run.
   */
  public int contentHeight;

  /**
   * Every chip created by updateData, in creation order, so cancelAllSelected can reach them
   * without walking the child views.
   */
  public List<TextView> tvItemList;

  public ProductFilterCategoryItemView(Context context) {
    this(context, null);
  }

  public ProductFilterCategoryItemView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ProductFilterCategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initData();
    initViews(context);
  }

  public void updateData(ProductFilterInfo filterInfo, List<Long> itemValues) {
    tvTitle.setText(filterInfo.getFilterCategoryName());
    // Zero-based row of the current chip; left below is the width already used in that row.
    int index;
    if (filterInfo.getFilterChildSize() > 0) {
      index = 0;
      int left = 0;
      int currWidth;
      for (ProductFilterChildInfo filterChildInfo : filterInfo.getFilterChildList()) {
        TextView tvProductFilterItem = createFilterItemView(getContext());
        tvProductFilterItem.setText(filterChildInfo.getFilterChildName());
        tvProductFilterItem.setTag(filterChildInfo);
        //回显
        if (itemValues != null) {
          // The selected state drives the background selector and the text color state list;
          // contains compares Long values by equals, not by identity.
          tvProductFilterItem.setSelected(itemValues.contains(filterChildInfo.getFilterChildValue()));
          tvProductFilterItem.getPaint().setFakeBoldText(itemValues.contains(filterChildInfo.getFilterChildValue()));
        }
        // The state flips before the listener runs, so the listener reads the new isSelected on v;
        // v is the chip, and its tag holds the ProductFilterChildInfo.
        tvProductFilterItem.setOnClickListener(v -> {
          tvProductFilterItem.setSelected(!tvProductFilterItem.isSelected());
          tvProductFilterItem.getPaint().setFakeBoldText(tvProductFilterItem.isSelected());

          if (listener != null) {
            listener.onFilterItemClick(v);
          }
        });
        tvItemList.add(tvProductFilterItem);
        //计算左右内边距 + 间距 + 字符串宽度
        currWidth = dp20 + dp10 + getTextLength(tvProductFilterItem, filterChildInfo.getFilterChildName());
        LayoutParams itemParams = (LayoutParams) tvProductFilterItem.getLayoutParams();
        //当前行已有宽度
        left += currWidth;
        //超出可用宽度则换行
        if (left > contentWidth) {
          index++;
          left = currWidth;
          itemParams.leftMargin = 0;
        } else {
          // left - currWidth is where the row stood before this chip, so the chip starts there and
          // its dp10 gap trails on the right.
          itemParams.leftMargin = left - currWidth;
        }
        // Each row sits below the dp40 title with one dp10 gap above it and dp32 for every earlier
        // row: row 0 is at dp40 + dp10, row 1 at dp40 + 2·dp10 + dp32.
        itemParams.topMargin = dp40 + (index + 1) * dp10 + dp32 * index;
        //添加至容器中
        addView(tvProductFilterItem);
      }
    } else {
      //无筛选条件时只保留标题高度
      index = -1;
    }
    // Bottom edge of the last row with no gap under it: two rows (index 1) give dp40 + 2·dp10 +
    // 2·dp32.
    contentHeight = dp40 + (index + 1) * dp10 + dp32 * (index + 1);
  }

  public int getContentHeight() {
    return contentHeight;
  }

  /**
   * Resets the look only; the listener is not called.
   */
  public void cancelAllSelected() {
    for (TextView filterItemView : tvItemList) {
      filterItemView.setSelected(false);
      filterItemView.getPaint().setFakeBoldText(false);
    }
  }

  public interface OnFilterItemClickListener {
    void onFilterItemClick(View v);
  }

  /**
   * Set via setOnFilterItemClickListener; while it is null, clicks still toggle the chip.
   */
  public OnFilterItemClickListener listener;

  public void setOnFilterItemClickListener(OnFilterItemClickListener listener) {
    this.listener = listener;
  }

  public final void initData() {
    Context context = getContext().getApplicationContext();
    // Full display width from the application context, independent of the parent's size.
    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
    contentWidth = widthPixels - getResources().getDimensionPixelSize(R.dimen.dp_28);

    dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
    dp11 = getResources().getDimensionPixelSize(R.dimen.dp_11);
    int dp13 = getResources().getDimensionPixelSize(R.dimen.dp_13);
    int dp14 = getResources().getDimensionPixelSize(R.dimen.dp_14);

    dp20 = getResources().getDimensionPixelSize(R.dimen.dp_20);

    dp32 = getResources().getDimensionPixelSize(R.dimen.dp_32);
    dp40 = getResources().getDimensionPixelSize(R.dimen.dp_40);
    int dp60 = getResources().getDimensionPixelSize(R.dimen.dp_60);
    int dp72 = getResources().getDimensionPixelSize(R.dimen.dp_72);
    int dp90 = getResources().getDimensionPixelSize(R.dimen.dp_90);
    int dp112 = getResources().getDimensionPixelSize(R.dimen.dp_112);
    int dp180 = getResources().getDimensionPixelSize(R.dimen.dp_180);

    // Created here because initData runs in the constructor before updateData adds chips to it.
    tvItemList = new ArrayList<>();
  }

  public final void initViews(Context context) {
    createTitleView(context);
  }

  /**
   * 创建标题控件
   *
   * @param context 上下文
   */
  public final void createTitleView(Context context) {
    tvTitle = new TextView(context);
    // The fixed dp40 height matches the dp40 offset that updateData adds to every row.
    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp40);
    tvTitle.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dp_2));
    tvTitle.setLayoutParams(params);
    tvTitle.setIncludeFontPadding(false);
    tvTitle.setGravity(Gravity.BOTTOM);
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_15));
    tvTitle.setTextColor(getResources().getColor(R.color.c_333333));
    tvTitle.getPaint().setFakeBoldText(true);
    addView(tvTitle);
  }

  /**
   * 创建筛选条件控件
   *
   * @param context 上下文
   */
  @SuppressLint("UseCompatLoadingForColorStateLists")
  public final TextView createFilterItemView(Context context) {
    TextView tvFilterItem = new TextView(context);
    // Height dp32 and horizontal padding dp10 match the row height and the dp20 term that
    // updateData uses in its layout math.
    LayoutParams itemParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp32);
    tvFilterItem.setPadding(dp10, 0, dp10, 0);
    tvFilterItem.setLayoutParams(itemParams);
    tvFilterItem.setBackgroundResource(R.drawable.shape_info_bg_main_tab_product_filter_item_selector);
    tvFilterItem.setEllipsize(TextUtils.TruncateAt.END);
    tvFilterItem.setGravity(Gravity.CENTER);
    tvFilterItem.setMaxLines(1);
    tvFilterItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp11);
    tvFilterItem.setTextColor(getResources().getColorStateList(R.color.color_info_main_tab_product_filter_item_text));
    return tvFilterItem;
  }

  public final int getTextLength(TextView textView, String text) {
    TextPaint paint = textView.getPaint();
    // Measures with the chip's own paint, so the text size set in createFilterItemView applies.
    // Adding 0.5 before the int cast rounds half up, e.g. 89.6 becomes 90.
    return (int) (paint.measureText(text) + 0.5f);
  }

}

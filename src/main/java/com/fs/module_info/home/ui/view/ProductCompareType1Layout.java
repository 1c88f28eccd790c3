/*
 * Binds a price comparison row: left and right premium amounts with their yuan units and
 * descriptions, plus a center label with an optional tip. A name of "-", null or empty counts as
 * missing. The left side then shows "暂无数据". The right side shows "-" when rightId is 0, and "暂无数据"
 * in a separate color otherwise. A side flagged with detail shows an arrow and opens
 * PremiumCalculationActivity for its product id. The middle opens the tip page when the item asks
 * for it. The right price's inflated text colors are saved, so a later bind can undo a placeholder
 * color.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.util.FontUtils;
import com.fs.module_info.R;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.ui.PremiumCalculationActivity;
import com.fs.module_info.network.info.CompareItemBean;

/**
 * describe:对比项的价格控件，展示左右价格与说明
 */

public class ProductCompareType1Layout extends RelativeLayout {
    public TextView tvLeftPrice;
    public TextView tvRightPrice;
    public TextView tvLeftDesc;
    public TextView tvRightDesc;
    public ImageView ivTips;
    public TextView tvType;
    public RelativeLayout llMiddle;
    public LinearLayout llLeftPrice;
    public LinearLayout llRightPrice;
    public ImageView ivLeftArrow;
    public ImageView ivRightArrow;
    public TextView tvYuanLeft;//元单位文字
    public TextView tvYuanRight;
    /**
     * The right price's text colors as inflated from the layout. setData puts them back for a real
     * price after an earlier bind may have set a placeholder color.
     */
    private ColorStateList rightPriceDefaultColors;

    public ProductCompareType1Layout(Context context) {
        this(context, null);
    }

    public ProductCompareType1Layout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here, so inflation and view lookup happen however the view is
     * created.
     */
    public ProductCompareType1Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.item_product_comparison_child_type1, this);
        TextView tvMiddleDesc = ViewUtil.findById(this, R.id.tv_middle_desc);
        tvYuanLeft = ViewUtil.findById(this, R.id.text_yuan_left);
        tvYuanRight = ViewUtil.findById(this, R.id.text_yuan_right);
        tvLeftPrice = ViewUtil.findById(this, R.id.tv_left_price);
        tvRightPrice = ViewUtil.findById(this, R.id.tv_right_price);
        tvLeftDesc = ViewUtil.findById(this, R.id.tv_left_desc);
        tvRightDesc = ViewUtil.findById(this, R.id.tv_right_desc);
        llLeftPrice = ViewUtil.findById(this, R.id.ll_left_price);
        llRightPrice = ViewUtil.findById(this, R.id.ll_right_price);
        llMiddle = ViewUtil.findById(this, R.id.ll_middle);
        tvType = ViewUtil.findById(this, R.id.tv_type);
        ivTips = ViewUtil.findById(this, R.id.iv_tips);
        ivLeftArrow = ViewUtil.findById(this, R.id.iv_left_arrow);
        ivRightArrow = ViewUtil.findById(this, R.id.iv_right_arrow);
        // Captured here, before any setData call changes the color, so it holds the layout's own
        // value.
        rightPriceDefaultColors = tvRightPrice.getTextColors();
    }

    /**
     * 右侧 id 为 0 时表示右侧没有产品
     */
    public void setData(CompareItemBean item, long leftId,long rightId,int leftIPType,int rightIPType,String leftPbName,String rightPbName) {
        // Both price texts get the DIN bold typeface through FontUtils on every bind.
        FontUtils.setTypeFaceDINBold(tvLeftPrice);
        FontUtils.setTypeFaceDINBold(tvRightPrice);
        // Each item list must be non-empty, since get(0) is read directly.
        String leftName = item.getLeftItemList().get(0).getName();
        String rightName = item.getRightItemList().get(0).getName();

        if ("-".equals(leftName) || TextUtils.isEmpty(leftName)) {
            tvLeftPrice.setText("暂无数据");
            tvYuanLeft.setVisibility(GONE);
        } else {
            tvLeftPrice.setText(leftName);
            tvYuanLeft.setVisibility(VISIBLE);
        }

        // Example: rightName "-" with rightId 0 shows "-" in color_33364D. The same name with
        // rightId 42 shows "暂无数据" in c_ff600b. In both cases the yuan unit is hidden.
        if ("-".equals(rightName) || TextUtils.isEmpty(rightName)) {
            if (rightId==0){
                tvRightPrice.setText("-");
                tvRightPrice.setTextColor(getResources().getColor(R.color.color_33364D));
            }else {
                tvRightPrice.setTextColor(getResources().getColor(R.color.c_ff600b));
                tvRightPrice.setText("暂无数据");
            }
            tvYuanRight.setVisibility(GONE);
        } else {
            tvRightPrice.setText(rightName);
            // Restores the saved colors, because an earlier bind of this view may have set one of
            // the placeholder colors.
            tvRightPrice.setTextColor(rightPriceDefaultColors);
            tvYuanRight.setVisibility(VISIBLE);
        }
        // Missing left extra info, whether "-", null or empty, falls back to the fixed prompt
        // text, so the description is never blank.
        if (!"-".equals(item.getLeftItemList().get(0).getExtraInfo()) && !TextUtils.isEmpty(item.getLeftItemList().get(0).getExtraInfo())){
            tvLeftDesc.setText(item.getLeftItemList().get(0).getExtraInfo());
        }else {
            tvLeftDesc.setText("点击查看粗略估计");
        }
        if (item.getLeftItemList().get(0).isIsDetail()){
            ivLeftArrow.setVisibility(VISIBLE);
            llLeftPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A non-positive id makes the tap do nothing even though the arrow is visible.
                    // For example, leftId 0 with isIsDetail true shows the arrow, and the click is
                    // ignored.
                    if (leftId>0){
                        PremiumCalculationActivity.start(getContext(),leftId,leftPbName,leftIPType);
                    }
                }
            });

        }else {
            ivLeftArrow.setVisibility(GONE);
            llLeftPrice.setOnClickListener(null);
        }
        String rightExtraInfo = item.getRightItemList().get(0).getExtraInfo();
        // With no right product the description is hidden entirely. Otherwise the same extra-info
        // fallback as on the left applies.
        if (rightId==0){
            tvRightDesc.setVisibility(GONE);
        }else {
            tvRightDesc.setVisibility(VISIBLE);
            if (!"-".equals(rightExtraInfo) && !TextUtils.isEmpty(rightExtraInfo)){
                tvRightDesc.setText(rightExtraInfo);
            }else {
                tvRightDesc.setText("点击查看粗略估计");
            }
        }

        if (item.getRightItemList().get(0).isIsDetail()){
            ivRightArrow.setVisibility(VISIBLE);
            llRightPrice.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the left side: the page opens only for a positive rightId.
                    if (rightId>0){
                        PremiumCalculationActivity.start(getContext(),rightId,rightPbName,rightIPType);
                    }
                }
            });
        }else {
            ivRightArrow.setVisibility(GONE);
            llRightPrice.setOnClickListener(null);
        }
        tvType.setText(item.getCenterName());
        // The tip icon and middle click follow the show-and-bind or hide-and-clear pattern, keyed
        // on isIsShowTip.
        if (item.isIsShowTip()){
            ivTips.setVisibility(VISIBLE);
            llMiddle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewMineXYActivity.start(getContext(), H5AddressConfig.getTipsH5Url(item.getTipId()),item.getCenterName());
                }
            });
        }else {
            ivTips.setVisibility(GONE);
            llMiddle.setOnClickListener(null);
        }
    }
}

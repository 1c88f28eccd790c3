/*
 * Binds one comparison row from a CompareItemBean: a left value, a right value and a center label.
 * Each side reads only the first entry of its item list. When that entry is flagged as having
 * detail, an arrow shows and a tap on that side opens the insurance-protection page for the entry.
 * When the item's tip flag is set, a tap on the middle opens the tip page for its tip id.
 * Construction inflates the layout and resolves the views, and setData then fills them.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.module_info.R;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.network.info.CompareItemBean;

/**
 * describe:对比项的公共控件，展示左右名称与中间类型
 */

public class ProductCompareCommonLayout extends RelativeLayout {
    public ImageView ivLeft;
    public ImageView ivRight;
    public TextView tvLeftName;
    public TextView tvRightName;
    public TextView tvType;
    public ImageView ivTips;
    public LinearLayout llLeft;
    public LinearLayout llRight;
    public RelativeLayout llMiddle;

    public ProductCompareCommonLayout(Context context) {
        this(context, null);
    }

    public ProductCompareCommonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor funnels here, so the child layout is inflated and the view fields are set
     * whether the view is created from code or from XML.
     */
    public ProductCompareCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflates with this view as the parent, so the layout's children attach directly under
        // this RelativeLayout.
        inflate(getContext(), R.layout.item_product_comparison_child_common, this);
        llMiddle = ViewUtil.findById(this, R.id.ll_middle);
        tvLeftName = ViewUtil.findById(this, R.id.tv_left_name);
        llLeft = ViewUtil.findById(this, R.id.ll_left);
        llRight = ViewUtil.findById(this, R.id.ll_right);
        ivLeft = ViewUtil.findById(this, R.id.iv_left);
        ivRight = ViewUtil.findById(this, R.id.iv_right);
        tvRightName = ViewUtil.findById(this, R.id.tv_right_name);
        tvType = ViewUtil.findById(this, R.id.tv_type);
        ivTips = ViewUtil.findById(this, R.id.iv_tips);
    }
    /**
     * getLeftItemList() and getRightItemList() must each hold at least one element. Only get(0) is
     * read, and an empty list throws.
     */
    public void setData(CompareItemBean item,String leftPbName,String rightPbName){
        String leftName = item.getLeftItemList().get(0).getName();
        // A null or empty name is shown as "-" so the cell never appears blank.
        if (TextUtils.isEmpty(leftName)){
            tvLeftName.setText("-");
        }else {
            tvLeftName.setText(leftName);
        }
        String rightName = item.getRightItemList().get(0).getName();
        if (TextUtils.isEmpty(rightName)){
            tvRightName.setText("-");
        }else {
            tvRightName.setText(rightName);
        }
        if (item.getLeftItemList().get(0).isIsDetail()){
            ivLeft.setVisibility(VISIBLE);
            // The listener captures item and leftName, so a tap uses the data from this call. It
            // passes the raw leftName as the title, which may be empty while the cell shows "-".
            llLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewMineXYActivity.startInsuranceProtection(getContext(),item.getLeftItemList().get(0).getPbIpNo(),
                            item.getLeftItemList().get(0).getInsuranceSort(),
                            item.getLeftItemList().get(0).isAdditional(),leftName);
                }
            });

        }else {
            ivLeft.setVisibility(GONE);
            // Clearing the listener matters when setData runs again on the same view. Otherwise a
            // tap could still open the page from an earlier binding.
            llLeft.setOnClickListener(null);
        }
        if (item.getRightItemList().get(0).isIsDetail()){
            ivRight.setVisibility(VISIBLE);
            llRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewMineXYActivity.startInsuranceProtection(getContext(),item.getRightItemList().get(0).getPbIpNo(),
                            item.getRightItemList().get(0).getInsuranceSort(),
                            item.getRightItemList().get(0).isAdditional(),rightName);
                }
            });

        }else {
            ivRight.setVisibility(GONE);
            llRight.setOnClickListener(null);
        }
        tvType.setText(item.getCenterName());
        // The center tip follows the same pattern as the sides: show the icon and bind a listener,
        // or hide the icon and clear the listener.
        if (item.isIsShowTip()){
            ivTips.setVisibility(VISIBLE);
            llMiddle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                   // The tip URL is built by H5AddressConfig from the tip id, and the center name
                   // serves as the page title.
                   WebViewMineXYActivity.start(getContext(), H5AddressConfig.getTipsH5Url(item.getTipId()),item.getCenterName());
                }
            });
        }else {
            ivTips.setVisibility(GONE);
            llMiddle.setOnClickListener(null);
        }
    }
}

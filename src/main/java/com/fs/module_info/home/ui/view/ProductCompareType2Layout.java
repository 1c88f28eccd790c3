/*
 * Renders one comparison row with a centre label and two side columns, each listing the first
 * entry of the item's left or right list as comma-separated lines. setData drives everything: it
 * sets the label, wires an optional tip link on the middle area, fills each column through
 * addContent or addContentWithDivider depending on the row position, and shows a detail icon per
 * side that opens an insurance-protection page. Views are bound once in initView during
 * construction, so setData may be called repeatedly on the same instance.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.module_info.R;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.network.info.CompareItemBean;

public class ProductCompareType2Layout extends RelativeLayout {

    public TextView tvType;
    public ImageView ivTips;
    public ImageView ivLeft;
    public ImageView ivRight;

    /**
     * Column containers; addContent and addContentWithDivider rebuild their children on each
     * setData call.
     */
    public LinearLayout llLeft;
    public RelativeLayout llMiddle;
    public LinearLayout llRight;

    public ProductCompareType2Layout(Context context) {
        this(context, null);
    }

    public ProductCompareType2Layout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductCompareType2Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs from the three-argument constructor, which the other two chain to, so every field is
     * bound before setData can touch it; the layout is inflated with this view as its parent.
     */
    public final void initView() {
        inflate(getContext(), R.layout.item_product_comparison_child_type2, this);

        llLeft = ViewUtil.findById(this, R.id.ll_left);
        llMiddle = ViewUtil.findById(this, R.id.ll_middle);
        llRight = ViewUtil.findById(this, R.id.ll_right);

        tvType = ViewUtil.findById(this, R.id.tv_type);
        ivTips = ViewUtil.findById(this, R.id.iv_tips);
        ivLeft = ViewUtil.findById(this, R.id.iv_left);
        ivRight = ViewUtil.findById(this, R.id.iv_right);

    }

    /**
     * Both item lists must hold at least one entry, because only index 0 is read and get(0) throws
     * on an empty list; position 0 gets plain rendering and any other position gets divided
     * rendering, and the two names become the page titles for the detail links.
     */
    public void setData(final CompareItemBean item, int position, final String leftPbName, final String rightPbName) {
        tvType.setText(item.getCenterName());

        if (item.isIsShowTip()) {

            ivTips.setVisibility(VISIBLE);
            llMiddle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewMineXYActivity.start(getContext(), H5AddressConfig.getTipsH5Url(item.getTipId()), item.getCenterName());
                }
            });
        } else {

            ivTips.setVisibility(GONE);
            // Clearing the listener matters when the same view is filled again with an item that
            // has no tip, otherwise the previous tip link would stay clickable.
            llMiddle.setOnClickListener(null);
        }

        if (position == 0) {
            addContent(llLeft, item.getLeftItemList().get(0).getName());
            addContent(llRight, item.getRightItemList().get(0).getName());
        } else {
            addContentWithDivider(llLeft, item.getLeftItemList().get(0).getName());
            addContentWithDivider(llRight, item.getRightItemList().get(0).getName());
        }

        if (item.getLeftItemList().get(0).isIsDetail()) {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null left name falls back to the fixed title string.
                    WebViewMineXYActivity.startInsuranceProtection(getContext(), item.getLeftItemList().get(0).getPbIpNo(),
                            item.getLeftItemList().get(0).getInsuranceSort(), item.getLeftItemList().get(0).isAdditional(),
                            TextUtils.isEmpty(leftPbName) ? "保障子项" : leftPbName);
                }
            });
        } else {
            ivLeft.setVisibility(GONE);
        }

        if (item.getRightItemList().get(0).isIsDetail()) {
            ivRight.setVisibility(VISIBLE);
            ivRight.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewMineXYActivity.startInsuranceProtection(getContext(), item.getRightItemList().get(0).getPbIpNo(),
                            item.getRightItemList().get(0).getInsuranceSort(), item.getRightItemList().get(0).isAdditional(),
                            TextUtils.isEmpty(rightPbName) ? "保障子项" : rightPbName);
                }
            });
        } else {
            ivRight.setVisibility(GONE);
        }
    }

    // 展示逗号隔开的内容项，项之间加上分割线
    public final void addContentWithDivider(LinearLayout layout, String content) {
        // Cleared first so repeated calls replace rather than append entries.
        layout.removeAllViews();
        if (!TextUtils.isEmpty(content)) {
            // String.split drops trailing empty pieces, so "A,B," yields two entries, while "A,,B"
            // keeps an empty middle line.
            String[] split = content.split(",");
            for (int i = 0; i < split.length; i++) {
                TextView textView = new TextView(getContext());
                textView.setText(split[i]);
                textView.setTextColor(getContext().getResources().getColor(R.color.c_33364d));
                // getDimension returns pixels and setTextSize(float) reads its value as sp, so the
                // pixel value is converted to keep the text at the 12dp resource size.
                textView.setTextSize(ScreenUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dp_12)));
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // For "A,B,C" the children become A, divider, B, divider, C: B and C get a 10dp
                // top margin, and the check below puts a 1px full-width line after every entry
                // except the last.
                if (i != 0) {
                    params.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_10);
                }
                layout.addView(textView, params);

                if (i != split.length - 1) {
                    View divider = new View(getContext());
                    divider.setBackgroundColor(getContext().getResources().getColor(R.color.c_d8d8d8));
                    layout.addView(divider, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
                }


            }
        }
    }

    // 展示逗号隔开的内容项
    public final void addContent(LinearLayout layout, String content) {
        // Same splitting and styling as addContentWithDivider but with no dividers or margins,
        // used for the first row; empty or null content leaves the column empty.
        layout.removeAllViews();
        if (!TextUtils.isEmpty(content)) {
            String[] split = content.split(",");
            for (int i = 0; i < split.length; i++) {
                TextView textView = new TextView(getContext());
                textView.setText(split[i]);
                textView.setTextColor(getContext().getResources().getColor(R.color.c_33364d));
                textView.setTextSize(ScreenUtils.px2sp(getContext(), getResources().getDimension(R.dimen.dp_12)));
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                layout.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }

}

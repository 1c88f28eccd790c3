/*
 * A filter indicator that inflates its layout into itself when built and offers setters for the
 * left icon, title, count badge, arrow direction and highlight. Every constructor chains to the
 * three-argument one, which calls initView, so viewBinding is set before any setter can run. Each
 * setter writes both of its branches, so repeated calls leave no stale state from an earlier
 * value.
 */
package com.fs.module_info.product.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.fs.module_info.databinding.LayoutInfoTabProductFilterIndicatorBinding;

/**
 * 险种筛选器
 */
public class ProductFilterView extends ConstraintLayout {

    public LayoutInfoTabProductFilterIndicatorBinding viewBinding;

    public ProductFilterView(Context context) {
        this(context, null);
    }

    public ProductFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Because attachToRoot is true, the layout's views become children of this view, and
        // viewBinding refers to them directly.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_info_tab_product_filter_indicator, this, true);

    }

    public void setLeftImg(int drawableId) {
        // A drawable id of 0 or below hides the icon with GONE, which frees its space instead of
        // loading an image.
        if (drawableId > 0) {
            viewBinding.ivAvatar.setVisibility(VISIBLE);
            viewBinding.ivAvatar.setImageResource(drawableId);
        } else {
            viewBinding.ivAvatar.setVisibility(GONE);
        }
    }

    public void setLeftImg(String imgUrl) {
        // A null or empty URL hides the icon. Any other URL is loaded through GlideAppUtil into
        // the same view.
        if (TextUtils.isEmpty(imgUrl)) {
            viewBinding.ivAvatar.setVisibility(GONE);
        } else {
            viewBinding.ivAvatar.setVisibility(VISIBLE);
            GlideAppUtil.displayImage(getContext(), imgUrl, viewBinding.ivAvatar);
        }
    }

    public void setFilterName(String name) {
        viewBinding.tvFilterTitle.setText(name);
    }

    public void setFilterNum(int num) {
        // A count of 0 or below hides the badge; a count of 3 shows "3".
        if (num > 0) {
            viewBinding.tvFilterNum.setVisibility(VISIBLE);
            viewBinding.tvFilterNum.setText(String.valueOf(num));
        } else {
            viewBinding.tvFilterNum.setVisibility(GONE);
        }
    }

    public void setExpand(boolean expand) {
        if (expand) {
            viewBinding.ivArrow.setImageResource(R.drawable.ic_info_product_filter_indicator_up);
        } else {
            viewBinding.ivArrow.setImageResource(R.drawable.ic_info_product_filter_indicator);
        }
    }

    public void setHighLight(boolean highlight) {
        // The dimmed state fades the title and the arrow together: text alpha 0.5 and image alpha
        // 128 of 255, both about half of the full values.
        if (highlight) {
            viewBinding.tvFilterTitle.setAlpha(1.0f);
            viewBinding.ivArrow.setImageAlpha(255);
        } else {
            viewBinding.tvFilterTitle.setAlpha(0.5f);
            viewBinding.ivArrow.setImageAlpha(128);
        }
    }
}

/*
 * Shows a product sort explanation: updateContent sets the text, an optional leading icon, and a
 * spacer whose height is set to the given banner height in pixels.
 */
package com.fs.module_info.home.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.util.ViewUtil;
import com.fs.module_info.R;

/**
 * 产品排序说明 - ViewHolder
 */
public class ProductSortExplainViewHolder extends RecyclerView.ViewHolder {

    public TextView tvContent;

    public ImageView ivContentMark;

    public View vEmpty;

    public ProductSortExplainViewHolder(View itemView) {
        super(itemView);
        tvContent = ViewUtil.findById(itemView, R.id.tv_content);
        ivContentMark = ViewUtil.findById(itemView, R.id.iv_content_mark);
        vEmpty = ViewUtil.findById(itemView, R.id.v_empty);
    }

    public void updateContent(int bannerHeight, String content, int iconResId){
        // A resource ID of 0 or less means no icon; the drawable is also cleared so a recycled
        // holder shows no stale icon.
        if (iconResId > 0){
            ivContentMark.setVisibility(View.VISIBLE);
            ivContentMark.setImageResource(iconResId);
        } else {
            ivContentMark.setVisibility(View.GONE);
            ivContentMark.setImageDrawable(null);
        }
        vEmpty.setVisibility(View.VISIBLE);
        // The spacer is shown on every call and its height is written into its existing layout
        // params.
        vEmpty.getLayoutParams().height = bannerHeight;
        tvContent.setText(content);
    }
}

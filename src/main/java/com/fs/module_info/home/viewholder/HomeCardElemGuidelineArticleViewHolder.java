/*
 * Fills one article row in the second-level insurance guide list with a title and cover image, or
 * clears the row to a blank one when given no element.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.databinding.ItemInfoHomeCardElemGuidelineArticleBinding;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

/**
 * 投保指南二级类目内容样式
 */
public class HomeCardElemGuidelineArticleViewHolder extends RecyclerView.ViewHolder {

    public ItemInfoHomeCardElemGuidelineArticleBinding viewBinding;

    public HomeCardElemGuidelineArticleViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(HomeCardInfoV1.ElementInfo request, int cardPosition) {

        // A null element still produces a row: title and cover are emptied and the bottom divider
        // turns INVISIBLE, so it keeps its space but is not drawn.
        if (null != request) {
            viewBinding.vBottomDivider.setVisibility(View.VISIBLE);
            viewBinding.tvArticleTitle.setText(request.getTitle());
            // An empty or null image URL clears the cover instead of loading, so a recycled row
            // never shows an old cover.
            if (TextUtils.isEmpty(request.getImg())) {
                viewBinding.ivArticleCover.setImageDrawable(null);
            } else {
                GlideAppUtil.displayImage(itemView.getContext(), request.getImg(), viewBinding.ivArticleCover);
            }
        } else {
            viewBinding.vBottomDivider.setVisibility(View.INVISIBLE);
            viewBinding.tvArticleTitle.setText("");
            viewBinding.ivArticleCover.setImageDrawable(null);
        }
    }
}

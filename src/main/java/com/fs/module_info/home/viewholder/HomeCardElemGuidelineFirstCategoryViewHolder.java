/*
 * Binds one first-level category label in the insurance guide: the label gets the name and the
 * caller's click listener, and the first category is selected and flush left while the others are
 * unselected and inset.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoHomeCardElemGuidelineFirstCategoryBinding;

/**
 * 投保指南一级类目
 */
public class HomeCardElemGuidelineFirstCategoryViewHolder extends RecyclerView.ViewHolder {

    public ItemInfoHomeCardElemGuidelineFirstCategoryBinding viewBinding;
    /**
     * Pixel size of the dp_14 dimension, read once in the constructor and used as the left padding
     * of every category after the first.
     */
    public int dp14 = 0;

    public HomeCardElemGuidelineFirstCategoryViewHolder(View itemView) {
        super(itemView);
        dp14 = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dp_14);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(String categoryName,
                           int firstCategoryPos,
                           View.OnClickListener listener) {

        // Padding and selected state are both set on every bind, since a recycled holder may have
        // shown a different position before.
        if (firstCategoryPos == 0) {
            viewBinding.clRoot.setPadding(0,
                    0,
                    0,
                    0);
            viewBinding.tvFirstCategoryName.setSelected(true);
        } else {
            viewBinding.tvFirstCategoryName.setSelected(false);
            viewBinding.clRoot.setPadding(dp14,
                    0,
                    0,
                    0);
        }
        viewBinding.tvFirstCategoryName.setText(categoryName);
        viewBinding.tvFirstCategoryName.setOnClickListener(listener);
    }
}

/*
 * Binds a ranking list header row: the constructor attaches the generated binding to the inflated
 * row, and updateData writes the rank count, rank name and description into it each time the row
 * is bound.
 */
package com.fs.module_info.product.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoProductInfoRankHeaderBinding;

/**
 * 排行榜列表 header
 */
public class ProductInfoHeaderRankV1ViewHolder extends RecyclerView.ViewHolder {
    public ItemInfoProductInfoRankHeaderBinding viewBinding;

    public ProductInfoHeaderRankV1ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(String rankName, String rankDesc, int rankNum, int rankTag) {
        // The count is appended with no space or padding, so rankNum 10 shows as TOP10.
        viewBinding.tvRankTips.setText("TOP" + rankNum);
        viewBinding.tvRankName.setText(rankName);
        viewBinding.tvRankDesc.setText(rankDesc);
    }
}

/*
 * Holds one ranked product row. The constructor attaches the binding once, and updateData passes
 * the product and its rank to the embedded product info view with both the type badge and the
 * recommendation reason turned on.
 */
package com.fs.module_info.product.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoProductInfoRankV1Binding;
import com.fs.module_info.network.info.product.ProductInfoV1;

/**
 * 排行榜列表
 */
public class ProductInfoRankV1ViewHolder extends RecyclerView.ViewHolder {
    public ItemInfoProductInfoRankV1Binding viewBinding;

    public ProductInfoRankV1ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);

    }

    public void updateData(ProductInfoV1 productInfo, int rank, int rankTag) {
        // In that view, rank 1 to 3 gets the red sort badge and 4 or more gets the grey one.
        viewBinding.vProductInfo.updateData(productInfo, rank, true, true);
    }
}

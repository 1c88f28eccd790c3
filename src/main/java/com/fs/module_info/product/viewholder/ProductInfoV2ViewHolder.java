/*
 * Uses the same binding flow as the V1 row holder but over a different layout binding. updateData
 * shows the product with no rank number, no type badge and the recommendation reason hidden.
 */
package com.fs.module_info.product.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoProductInfoV2Binding;
import com.fs.module_info.network.info.product.ProductInfoV1;

public class ProductInfoV2ViewHolder extends RecyclerView.ViewHolder {
    public ItemInfoProductInfoV2Binding viewBinding;

    public ProductInfoV2ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);

    }

    public void updateData(ProductInfoV1 productInfo, int position) {
        viewBinding.vProductInfo.updateData(productInfo, false);
    }
}

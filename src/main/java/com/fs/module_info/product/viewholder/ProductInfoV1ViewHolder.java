/*
 * A plain product row whose two updateData overloads forward to the embedded product info view
 * with the type badge turned off. The first overload shows no rank number; the second shows sort
 * as a rank badge.
 */
package com.fs.module_info.product.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoProductInfoV1Binding;
import com.fs.module_info.network.info.product.ProductInfoV1;

public class ProductInfoV1ViewHolder extends RecyclerView.ViewHolder {
    public ItemInfoProductInfoV1Binding viewBinding;

    public ProductInfoV1ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);

    }

    public void updateData(ProductInfoV1 productInfo, int position) {
        viewBinding.vProductInfo.updateData(productInfo, false);
    }

    /**
     * With sort 7, the badge reads "07" on the grey background; with sort -1, the badge is hidden.
     */
    public void updateData(ProductInfoV1 productInfo, int sort, int view) {
        viewBinding.vProductInfo.updateData(productInfo, sort, false);
    }
}

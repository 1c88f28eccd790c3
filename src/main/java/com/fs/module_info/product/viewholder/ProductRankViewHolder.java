/*
 * Renders one sub-ranking card for an insurance type. update picks one of four header backgrounds
 * from the list position, fills the title and description, and shows up to the first three
 * products in the left, middle and right slots. Each filled slot goes through updateProductCard,
 * which sets the product name and a colour-coded type badge. All slots are reset on every call, so
 * a recycled holder does not keep products from an earlier card.
 */
package com.fs.module_info.product.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoProductRankBinding;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.network.info.product.ProductRankInfo;

/**
 * 险种对应的子排行榜 view holder
 */
public class ProductRankViewHolder extends RecyclerView.ViewHolder {
    public ItemInfoProductRankBinding viewBinding;

    public ProductRankViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);

    }

    public void update(ProductRankInfo productRankInfo, int position) {
        // The backgrounds cycle every four rows: position 5 gives 5 % 4 = 1, so header_1 is used,
        // and position 8 gives header_0.
        int itemX = position % 4;
        if (itemX == 0) {
            viewBinding.flBgHeader.setImageResource(R.drawable.ic_info_bg_rank_item_header_0);
        } else if (itemX == 1) {
            viewBinding.flBgHeader.setImageResource(R.drawable.ic_info_bg_rank_item_header_1);
        } else if (itemX == 2) {
            viewBinding.flBgHeader.setImageResource(R.drawable.ic_info_bg_rank_item_header_2);
        } else {
            viewBinding.flBgHeader.setImageResource(R.drawable.ic_info_bg_rank_item_header_3);
        }

        viewBinding.tvTitle.setText(productRankInfo.getRankName());
        viewBinding.tvTitleDesc.setText(productRankInfo.getRankDesc());

        int productSize = productRankInfo.getProductInfoListSize();
        // Hiding all three slots first means a recycled card that earlier showed three products
        // but now has one keeps its middle and right slots hidden. INVISIBLE keeps their space, so
        // the layout does not shift.
        viewBinding.groupLeft.setVisibility(View.INVISIBLE);
        viewBinding.groupMiddle.setVisibility(View.INVISIBLE);
        viewBinding.groupRight.setVisibility(View.INVISIBLE);
        // Each size check guards the matching get. With size 2, the left and middle slots fill and
        // the right stays hidden. With size 0, only the title and description show. Products past
        // the third are not shown.
        if (productSize > 0) {
            viewBinding.groupLeft.setVisibility(View.VISIBLE);
            ProductInfoV1 productInfo = productRankInfo.getProductInfoList().get(0);
            updateProductCard(productInfo, viewBinding.tvLeftProductName, viewBinding.tvLeftProductType);
        }
        if (productSize > 1) {
            viewBinding.groupMiddle.setVisibility(View.VISIBLE);
            ProductInfoV1 productInfo = productRankInfo.getProductInfoList().get(1);
            updateProductCard(productInfo, viewBinding.tvMiddleProductName, viewBinding.tvMiddleProductType);
        }
        if (productSize > 2) {
            viewBinding.groupRight.setVisibility(View.VISIBLE);
            ProductInfoV1 productInfo = productRankInfo.getProductInfoList().get(2);
            updateProductCard(productInfo, viewBinding.tvRightProductName, viewBinding.tvRightProductType);
        }
    }

    /**
     * Type codes 1, 2, 3 and 4 each get their own background and ProductTypeConfig colour, and any
     * other code hides the badge. The badge is made VISIBLE first because a recycled view may have
     * been hidden by an earlier product with an unknown type.
     */
    public final void updateProductCard(ProductInfoV1 productInfo, TextView tvProductName, TextView tvProductType) {

        tvProductName.setText(productInfo.getProductName());
        tvProductType.setText(productInfo.getProductTypeName());
        tvProductType.setVisibility(View.VISIBLE);
        if (productInfo.getProductType() == 1) {
            tvProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_zhongji);
            tvProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_ZHONGJI);
        } else if (productInfo.getProductType() == 3) {
            tvProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_yiliao);
            tvProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_YILIAO);
        } else if (productInfo.getProductType() == 4) {
            tvProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_yiwai);
            tvProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_YIWAI);
        } else if (productInfo.getProductType() == 2) {
            tvProductType.setBackgroundResource(R.drawable.bg_info_insurance_type_shou);
            tvProductType.setTextColor(ProductTypeConfig.ProductType.COLOR_SHOU);
        } else {
            tvProductType.setVisibility(View.INVISIBLE);
        }
    }
}

/*
 * Fills the product list header with the product type name and a tip line counting insurers and
 * products, whose numbers are rendered bold and dark through Html.fromHtml.
 */
package com.fs.module_info.home.ui.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoMainTabProductListHeaderBinding;

/**
 * 首页-产品列表Header布局 - ViewHolder
 */
public class MainTabProductHeaderViewHolder extends RecyclerView.ViewHolder {

    public ItemInfoMainTabProductListHeaderBinding viewBinding;

    public MainTabProductHeaderViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    public void updateData(String productTypeName,
                           int productCompanyNum,
                           int productNum) {
        viewBinding.tvProductTypeName.setText(productTypeName);
        // Example: 12 insurers and 85 products give "共包含 12 家保司 85 款产品" with 12 and 85 bold and
        // colored.
        String productTips = "共包含 <b><font color=\"#333333\">" + productCompanyNum + "</font></b> 家保司" + " <b><font color=\"#333333\">" + productNum + "</font></b> 款产品";
        viewBinding.tvTips.setText(Html.fromHtml(productTips));
    }
}

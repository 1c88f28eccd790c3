/*
 * Lists a topic's products using two row kinds: kind 0 for entries whose productId is -1 and kind
 * 1 for every other entry. getViewType picks the kind from the item, OnCreateViewHolder inflates
 * the matching layout, and the ViewHolder looks up only that layout's views. setData therefore
 * repeats the same productId test so that it touches only views that were found. Product rows show
 * the name, a coverage label from getCategoryStrByType, sale-status styling and the company logo,
 * and open the product detail page when tapped.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.network.info.InsuranceProductData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 专题产品列表,productId 为 -1 时显示空视图
 */
public class TopicProductNewAdapter extends RecyclerArrayAdapter<InsuranceProductData> {

    public TopicProductNewAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 inflates the product row.
        int resId = (viewType == 0) ? R.layout.view_empty_common : R.layout.item_topic_product;
        return new ViewHolder(parent, resId, viewType);
    }


    @Override
    public int getViewType(int position) {
        // This test has to match the one in setData, because each kind of holder only finds the
        // views of its own layout.
        return getAllData().get(position).productId == -1 ? 0 : 1;
    }

    /**
     * Maps product type codes 1 to 6 to coverage names, so type 3 gives "医疗险"; any other code,
     * including 0, gives an empty string and a blank label.
     */
    public static String getCategoryStrByType(int type) {
        String coverage = "";
        switch (type) {
            case 1:
                coverage = "重疾险";
                break;
            case 2:
                coverage = "寿险";
                break;
            case 3:
                coverage = "医疗险";
                break;
            case 4:
                coverage = "意外险";
                break;
            case 5:
                coverage = "防癌险";
                break;
            case 6:
                coverage = "年金险";
                break;
            default:
                break;
        }
        return coverage;
    }


    public static class ViewHolder extends BaseViewHolder<InsuranceProductData> {
        public TextView tvEmpty;
        public LinearLayout llContent;
        public TextView tvProductName, tvCoverage, tvStatus;
        public ImageView ivCompany;

        public Context context;

        /**
         * Only views in the inflated layout are looked up; the others stay null for this holder.
         */
        public ViewHolder(ViewGroup parent, int layoutId, int viewType) {
            super(parent, layoutId);
            if (viewType == 0) {
                tvEmpty = $(R.id.text_view);
            } else {
                llContent = $(R.id.ll_content);
                tvProductName = $(R.id.tv_product_name);
                tvCoverage = $(R.id.tv_coverage);
                ivCompany = $(R.id.iv_company);
                tvStatus = $(R.id.tv_status);
            }
            // Kept for the color lookups, the router call and the image loading.
            context = parent.getContext();
        }

        @Override
        public void setData(InsuranceProductData data) {
            if (data.productId == -1) {
                // Entries of this kind carry their display text in productName.
                tvEmpty.setText(data.productName);
            } else {
                tvProductName.setText(data.productName);
                tvCoverage.setText(getCategoryStrByType(data.productType));
                // Only onSale equal to 1 counts as on sale; 0 or any other value gets the
                // stopped-sale styling.
                if (data.onSale == 1) {
                    // Both branches set the status background, text and color and the name and
                    // coverage colors, so a recycled holder keeps nothing from its previous row.
                    tvStatus.setBackgroundResource(R.drawable.shape_8ba_radius3);
                    tvStatus.setText("在售");
                    tvStatus.setTextColor(context.getResources().getColor(R.color.c_3e63b5));

                    tvProductName.setTextColor(context.getResources().getColor(R.color.color_3e436a));
                    tvCoverage.setBackgroundResource(R.drawable.shape_green_radius3);
                    tvCoverage.setTextColor(context.getResources().getColor(R.color.color_10a78d));
                } else {
                    tvStatus.setBackgroundResource(R.drawable.shape_a1a_radius3);
                    tvStatus.setText("停售");
                    tvStatus.setTextColor(context.getResources().getColor(R.color.c_767991));

                    tvProductName.setTextColor(context.getResources().getColor(R.color.color_dcdfe6));
                    tvCoverage.setBackgroundResource(R.drawable.shape_d0d_radius3);
                    tvCoverage.setTextColor(context.getResources().getColor(R.color.color_d0d3da));
                }
                // The destination is chosen from this bind's productType and productId.
                llContent.setOnClickListener(v -> RouterUtils.gotoProductDetailByPbType(context, data.productType, data.productId));
                // The same default icon shows while the logo loads and if loading fails.
                GlideAppUtil.displayImage(context, data.insuranceCompanyPic, ivCompany, new RequestOptions().placeholder(R.drawable.icon_large_default).error(R.drawable.icon_large_default));
            }
        }

    }
}

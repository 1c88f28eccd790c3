/*
 * Feeds a RecyclerView with one ranking's products: a header row built from title, desc and
 * rankCount, then one row per ProductInfoV1, then a bottom tip row that is always last.
 * refreshData replaces all of these at once and redraws. Tapping a product row sends the product
 * and its zero-based index to the listener.
 */
package com.fs.module_info.product.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnProductClickListener;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.viewholder.ProductInfoHeaderRankV1ViewHolder;
import com.fs.module_info.product.viewholder.ProductInfoRankV1ViewHolder;
import com.fs.module_info.product.viewholder.SingleTextViewHolder;

import java.util.ArrayList;

public class ProductRankDetailAdapter extends RecyclerView.Adapter {

    /**
     * Header values, kept until the next refreshData.
     */
    public String title;
    public String desc;
    public int rankCount;
    public ArrayList<ProductInfoV1> productInfoData;

    public Context context;
    public OnProductClickListener listener;

    public ProductRankDetailAdapter(Context context, OnProductClickListener onProductClickListener) {
        this.context = context;
        listener = onProductClickListener;
    }

    public void refreshData(String title, String desc, int rankCount, ArrayList<ProductInfoV1> productInfoData) {
        this.title = title;
        this.desc = desc;
        this.rankCount = rankCount;

        this.productInfoData = productInfoData;

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == getItemCount() - 1) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 0) {
            viewHolder = new ProductInfoHeaderRankV1ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_product_info_rank_header, parent, false));
        } else if (viewType == 1) {
            viewHolder = new SingleTextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_single_text, parent, false));
        } else {
            viewHolder = new ProductInfoRankV1ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_product_info_rank_v1, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The header also receives its adapter position, which is always 0 here.
        if (viewHolder instanceof ProductInfoHeaderRankV1ViewHolder) {
            ((ProductInfoHeaderRankV1ViewHolder)viewHolder).updateData(title, desc, rankCount, position);
        } else if (viewHolder instanceof ProductInfoRankV1ViewHolder) {
            // Products start after the header, so position 3 shows productInfoData index 2; the
            // view holder gets both numbers.
            ProductInfoV1 info = productInfoData.get(position - 1);
            ((ProductInfoRankV1ViewHolder)viewHolder).updateData(info, position, position - 1);
            // The listener receives the zero-based product index, not the adapter position.
            viewHolder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductClick(info, position - 1);
                }
            });
        } else if (viewHolder instanceof SingleTextViewHolder) {
            // 底部提示无需绑定数据
        }
    }

    @Override
    public int getItemCount() {
        // The header and tip always count, so null data gives 2 rows and 5 products give 7.
        int count = 2;

        if (productInfoData != null) {
            count = productInfoData.size() + 2;
        }

        return count;
    }

}

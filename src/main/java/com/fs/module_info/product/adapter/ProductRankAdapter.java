/*
 * Feeds a RecyclerView with the ranking list: a header row first, then one row per
 * ProductRankInfo, then a bottom tip row only when noMore is set and at least one ranking exists.
 * refreshData replaces the list and addData appends a page, and both redraw every row. Tapping a
 * ranking row reports its entry and zero-based index to the listener.
 */
package com.fs.module_info.product.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.network.info.product.ProductRankInfo;
import com.fs.module_info.product.listener.OnProductRankClickListener;
import com.fs.module_info.product.viewholder.ProductRankHeaderViewHolder;
import com.fs.module_info.product.viewholder.ProductRankViewHolder;
import com.fs.module_info.product.viewholder.SingleTextViewHolder;

import java.util.ArrayList;

public class ProductRankAdapter extends RecyclerView.Adapter {

    public Context context;
    public OnProductRankClickListener listener;

    public ArrayList<ProductRankInfo> data;
    /**
     * When true, the last row becomes the bottom tip; getItemViewType and getItemCount both read
     * it.
     */
    public boolean noMore;

    public ProductRankAdapter(Context context, OnProductRankClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void refreshData(ArrayList<ProductRankInfo> productInfoList, boolean noMore) {

        this.data = productInfoList;
        this.noMore = noMore;

        notifyDataSetChanged();
    }

    /**
     * noMore is updated even when the page is null or empty; only a non-empty page changes the
     * data.
     */
    public void addData(ArrayList<ProductRankInfo> productRankInfoList, boolean noMore) {

        this.noMore = noMore;

        if (productRankInfoList != null && productRankInfoList.size() > 0) {
            if (data != null) {
                data.addAll(productRankInfoList);
            } else {
                // With no earlier data the adapter keeps the caller's list itself, so later pages
                // are added into that same list.
                data = productRankInfoList;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (noMore && position == getItemCount() - 1) {
            // 底部提示只在没有更多数据时出现
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ProductRankHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_product_rank_header, parent, false));
        } else if (viewType == 1) {
            return new SingleTextViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_single_text, parent, false));
        } else if (viewType == 2) {
            return new ProductRankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_product_rank, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ProductRankViewHolder) {
            // Rows are shifted by the header, so position 1 shows data index 0.
            int rankPosition = position - 1;

            ProductRankInfo productRankInfo = data.get(rankPosition);

            ((ProductRankViewHolder)viewHolder).update(productRankInfo, rankPosition);
            viewHolder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClickProductRank(productRankInfo, rankPosition);
                }
            });
        } else if (viewHolder instanceof SingleTextViewHolder) {
            ((SingleTextViewHolder)viewHolder).updateTips("不要再划了，前面也有好东西");
        }
    }

    @Override
    public int getItemCount() {
        // The count is the header alone by default, and a null list counts like an empty one.
        int count =  1;
        if (data != null) {
            count = data.size() + 1;
        }

        // The tip is added only after at least one ranking: 3 rankings with noMore give 1 + 3 + 1
        // = 5 rows, and empty data gives 1.
        if (count > 1 && noMore) {
            count += 1;
        }

        return count;
    }

}

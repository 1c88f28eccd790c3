/*
 * Shows a product list with an optional header row above it. When showHeader is set, adapter
 * position 0 is the header, every later position is shifted down by one to index data, and
 * getItemCount adds one, so these three methods must agree on the offset. refreshData replaces the
 * list and, in its longer form, also the header text, icon and top padding; addData appends to the
 * current list. Each product row hands its product and data index to the OnProductClickListener on
 * tap.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnProductClickListener;
import com.fs.module_info.home.ui.viewholder.ProductSortExplainViewHolder;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.viewholder.ProductInfoV1ViewHolder;

import java.util.List;

/**
 * Desc: 产品列表适配器
 */
public class ProductListAdapter extends RecyclerView.Adapter {

    public List<ProductInfoV1> data;
    public Context context;

    public boolean showHeader;//是否显示列头 只有显示时添加一行
    public OnProductClickListener listener;//item的点击回调

    public String sortExplain;//列头文字内容
    public int sortMarkImgResId;//列头icon
    public int headerTopPadding;//列头顶部边距

    public int sourceType;//数据来源

    public ProductListAdapter(Context context, OnProductClickListener listener, boolean showHeader, int sourceType) {
        this.context = context;
        this.listener = listener;
        this.showHeader = showHeader;
        this.sourceType = sourceType;
    }

    /**
     * 刷新数据及列头
     *
     * @param list
     * @param sortExplain
     * @param drawableId
     */
    public void refreshData(List<ProductInfoV1> list, String sortExplain, int drawableId, int topPadding) {
        // The header fields are set only here; the one-argument refreshData keeps whatever header
        // was set before.
        this.headerTopPadding = topPadding;
        this.data = list;
        this.sortExplain = sortExplain;
        this.sortMarkImgResId = drawableId;
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    public void refreshData(List<ProductInfoV1> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     *
     * @param list
     */
    public void addData(List<ProductInfoV1> list) {
        // Appending needs a list already set by refreshData; when data is null the new items are
        // dropped. Items are added to the same list object passed to refreshData, so the caller's
        // list grows too.
        if (data != null) {
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 a product row; without a header every position is type
        // 1.
        if (showHeader && position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (showHeader && viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_info_product_sort_explain, parent, false);
            return new ProductSortExplainViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_info_product_info_v1, parent, false);
            return new ProductInfoV1ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (showHeader && position == 0) {
            ((ProductSortExplainViewHolder) holder).updateContent(headerTopPadding, sortExplain, sortMarkImgResId);
            holder.itemView.setOnClickListener(view -> {
            });
        } else {
            if (showHeader) {
                // Shifts to the data index: with a header and three products, positions 1, 2 and 3
                // read data items 0, 1 and 2.
                position--;
            }
            final ProductInfoV1 data = this.data.get(position);
            // Source type 1 passes position + 1 as an extra argument, so the first product
            // receives 1 there and 0 as its index.
            if (sourceType == 1) {
                ((ProductInfoV1ViewHolder) holder).updateData(data, position + 1, position);
            } else {
                ((ProductInfoV1ViewHolder) holder).updateData(data, position);
            }
            // The lambda needs an effectively final copy of the shifted index, and that shifted
            // index is what the click listener reports.
            final int finalPosition = position;
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductClick(data, finalPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With null data the count is 0, or 1 with a header, so the header can show before any
        // data arrives.
        int dataCount = data == null ? 0 : data.size();
        return showHeader ? dataCount + 1 : dataCount;
    }

}

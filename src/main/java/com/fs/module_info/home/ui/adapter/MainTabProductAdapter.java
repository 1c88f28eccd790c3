/*
 * Shows a product list under one header row: position 0 is a header with a title, an insurer count
 * and a product count, and positions 1 to n map to list entries 0 to n-1. refreshData replaces the
 * list and the header values, while addData appends to the list already held; both redraw every
 * row. Item taps go to OnProductClickListener with the product and its zero-based list index.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.home.ui.interfaces.OnProductClickListener;
import com.fs.module_info.home.ui.viewholder.MainTabProductHeaderViewHolder;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.viewholder.ProductInfoV2ViewHolder;

import java.util.List;

public class MainTabProductAdapter extends RecyclerView.Adapter {

    public Context context;

    public int productNum;
    public int insuranceCompanyNum;
    public String headerTitle;

    /**
     * Kept by reference, so addData grows the same list object that was passed to refreshData, and
     * that list must accept addAll.
     */
    public List<ProductInfoV1> data;

    public OnProductClickListener listener;

    public MainTabProductAdapter(Context context, OnProductClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void refreshData(List<ProductInfoV1> data, String headerTitle, int insuranceCompanyNum, int productNum) {
        this.data = data;

        this.headerTitle = headerTitle;
        this.insuranceCompanyNum = insuranceCompanyNum;
        this.productNum = productNum;

        notifyDataSetChanged();
    }

    public void addData(List<ProductInfoV1> data) {
        // Items passed before any refreshData call are dropped, because no list exists yet; an
        // empty list set by refreshData does accept them.
        if (this.data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns 0 only for position 0, so only the first row gets the header
        // holder.
        if (viewType == 0) {
            //此处返回头部的 holder
            return new MainTabProductHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_main_tab_product_list_header, parent, false));
        } else {
            //此处返回正常的holder
            return new ProductInfoV2ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_info_product_info_v2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            //此处进行头部的 holder 数据加载展示
            MainTabProductHeaderViewHolder headerViewHolder = ((MainTabProductHeaderViewHolder) holder);

            headerViewHolder.updateData(headerTitle, insuranceCompanyNum, productNum);

            // A click on the header is handled but does nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //header item 点击不做什么
                }
            });
        } else {
            //此处进行正常的 holder 数据加载展示
            position = position - 1;
            final ProductInfoV1 productInfoV1 = data.get(position);
            // Final copy of the zero-based list index for the click listener, which reports it as
            // the product's place in the list.
            final int itemIndex = position;
            ProductInfoV2ViewHolder itemViewHolder = ((ProductInfoV2ViewHolder) holder);
            itemViewHolder.updateData(productInfoV1, itemIndex);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProductClick(productInfoV1, itemIndex);
                    }
                }

            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives a count of 0, so the header is hidden too; 5 products give 6
        // rows.
        return (data != null && data.size() > 0) ? data.size() + 1 : 0;
    }

    public boolean hasNoProduct() {
        // True for both a null list and an empty one, the same cases in which getItemCount returns
        // 0.
        return data == null || data.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the header and type 1 a product row; onCreateViewHolder relies on these
        // values.
        return position == 0 ? 0 : 1;
    }
}

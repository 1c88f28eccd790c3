/*
 * Lists insurance duty types as rows with a name and a check mark that shows when the item's
 * isChecked flag is set. The list passed to the constructor is used as is, and onBindViewHolder
 * reads each item's flag on every bind. A tap on a row passes the item and its bind position to
 * the EventListener. The adapter never changes isChecked itself, so the check mark changes only
 * when the caller updates the flags and notifies the adapter.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.network.info.ProductCompareBusinessData;

import java.util.List;

public class ProductMenuAdapter extends RecyclerView.Adapter<ProductMenuAdapter.ViewHolder> {
    public Context mContext;
    public List<ProductCompareBusinessData> mList;
    public ProductMenuAdapter.EventListener mListener;

    public ProductMenuAdapter(Context mContext, List<ProductCompareBusinessData> mList, EventListener mListener) {
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = mListener;
    }

    @Override
    public ProductMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProductMenuAdapter.ViewHolder vh = new ProductMenuAdapter.ViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.item_product_menu, parent, false));
        return vh;
    }

    @Override
    public void onBindViewHolder(ProductMenuAdapter.ViewHolder holder, int position) {
        final ProductCompareBusinessData data = mList.get(position);
        holder.mTvName.setText(data.getInsuranceDutyTypeName());
        // Unchecked rows use INVISIBLE rather than GONE, which keeps the check mark's space in the
        // row.
        if (data.isChecked) {
            holder.mIvChecked.setVisibility(View.VISIBLE);
        } else {
            holder.mIvChecked.setVisibility(View.INVISIBLE);
        }
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is the one captured at this bind; with a null listener, taps do
                    // nothing.
                    mListener.onItemClicked(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives no rows.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public ImageView mIvChecked;
        public LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mIvChecked = itemView.findViewById(R.id.iv_checked);
            llContent = itemView.findViewById(R.id.ll_content);
        }
    }

    public interface EventListener {
        void onItemClicked(ProductCompareBusinessData data, int position);
    }
}

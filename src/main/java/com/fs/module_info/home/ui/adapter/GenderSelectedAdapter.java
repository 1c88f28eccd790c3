/*
 * Shows gender options as KeyValue rows, each with its label and a tick that is visible only when
 * the item's isChecked is true. Tapping a row passes the item to OnItemClickListener. The adapter
 * itself changes no flags, so the tick moves only after the listener updates isChecked and
 * refreshes the list.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class GenderSelectedAdapter extends RecyclerArrayAdapter<KeyValue> {


    public OnItemClickListener mListener;

    public GenderSelectedAdapter(Context context, OnItemClickListener m) {
        super(context);
        mListener = m;
    }

    @Override
    public BaseViewHolder<KeyValue> OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_update_gender, mListener);
    }

    /**
     * As an inner class, this holder reaches the adapter's mListener directly from its click
     * handler.
     */
    public class ViewHolder extends BaseViewHolder<KeyValue> {


        public LinearLayout llContent;
        public TextView tvName;
        public ImageView ivSelected;


        public ViewHolder(ViewGroup parent, int res, OnItemClickListener listener) {
            super(parent, res);
            parent.getContext();
            llContent = $(R.id.ll_content);
            tvName = $(R.id.tv_name);
            ivSelected = $(R.id.iv_selected);
            ImageView ivVideo = $(R.id.iv_video);
        }

        @Override
        public void setData(KeyValue item) {
            tvName.setText(item.getValueStr());
            // GONE also removes the tick's space when the item is unchecked.
            ivSelected.setVisibility(item.isChecked ? View.VISIBLE : View.GONE);

            // The click listener is set again on each setData, so the callback carries the item
            // this holder currently shows.
            llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.onItemSelected(item);
                    }
                }
            });
        }
    }



    public interface OnItemClickListener{
        void onItemSelected(KeyValue value);
    }
}

/*
 * Drives a tab strip where each KeyValue is one tab, drawn as a CheckBox with an underline. The
 * checked tab is bold, dark and underlined; the others are regular and light, with no underline.
 * Tapping a tab makes it the only checked item in the shared data list and reports its position to
 * the OnTabClickListener.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class ProductDetailTabAdapter extends RecyclerArrayAdapter<KeyValue> {

    public OnTabClickListener mListener;

    public ProductDetailTabAdapter(Context context, OnTabClickListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the list returned by getAllData when it is created, and walks that
        // list on tap to move the checked flag.
        return new ViewHolder(parent, R.layout.item_product_detail_tab, mListener, getAllData());
    }


    public static class ViewHolder extends BaseViewHolder<KeyValue> {
        public Context context;
        public CheckBox checkBox;
        public View line;
        public List<KeyValue> mData;
        public OnTabClickListener listener;

        public ViewHolder(ViewGroup parent, int res, OnTabClickListener listener, List<KeyValue> data) {
            super(parent, res);
            context = parent.getContext();
            this.mData = data;
            this.listener = listener;
            checkBox = $(R.id.tv_choice);
            line = $(R.id.line);
        }

        @Override
        public void setData(KeyValue item) {
            checkBox.setText(String.valueOf(item.value));
            checkBox.setChecked(item.isChecked);
            if (item.isChecked) {
                checkBox.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                checkBox.setTextColor(context.getResources().getColor(R.color.c_33364d));
            } else {
                checkBox.getPaint().setTypeface(Typeface.DEFAULT);
                checkBox.setTextColor(context.getResources().getColor(R.color.color_a1a4bd));
            }
            // INVISIBLE rather than GONE keeps the underline's space, so a tab lays out the same
            // whether it is checked or not.
            line.setVisibility(item.isChecked ? View.VISIBLE : View.INVISIBLE);

            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it matches the item's current place in
                    // the adapter.
                    int position = getDataPosition();
                    for (KeyValue keyValue : mData) {
                        // Items are compared by reference, so only the tapped object stays
                        // checked. Example: with tabs A, B, C and A checked, tapping C leaves A
                        // and B false and C true, then calls onTabChecked(2). Only the flags
                        // change here; the views show them once rows are rebound.
                        keyValue.isChecked = keyValue == item;
                    }

                    if (listener != null) {
                        listener.onTabChecked(position);
                    }
                }
            });
        }
    }

    public interface OnTabClickListener {
        void onTabChecked(int id);
    }
}

/*
 * Renders category tabs from KeyValue items and styles each one by its isChecked flag. A checked
 * tab shows the indicator image and a darker, bold 16sp label. An unchecked tab hides the
 * indicator and uses a lighter, regular 15sp label. A tap makes the tapped item the only checked
 * entry in the list the holder was given, then reports its position through OnTabClickListener.
 * This adapter does not redraw rows after a tap, so the new styles appear only once the rows are
 * bound again.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.home.network.bean.KeyValue;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CategoryTabAdapter extends RecyclerArrayAdapter<KeyValue> {


    public OnTabClickListener mListener;

    public CategoryTabAdapter(Context context, OnTabClickListener m) {
        super(context);
        mListener = m;
    }

    @Override
    public BaseViewHolder<KeyValue> OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the list returned by getAllData() when it is created, and its click
        // handler walks that list to move the checked flag.
        return new ViewHolder(parent, R.layout.item_category_tab, mListener, getAllData());
    }

    public static class ViewHolder extends BaseViewHolder<KeyValue>{


        public Context context;
        public RelativeLayout flContainer;
        public TextView tvCategory;
        public ImageView ivShape;
        public OnTabClickListener listener;
        public List<KeyValue> mData;

        public ViewHolder(ViewGroup parent, int res, OnTabClickListener m, List<KeyValue> d) {
            super(parent, res);
            context = parent.getContext();
            mData = d;
            listener = m;
            flContainer = $(R.id.fl_container);
            tvCategory = $(R.id.tv_category);
            ivShape = $(R.id.iv_shape);
        }

        @Override
        public void setData(KeyValue itemData) {
            tvCategory.setText(itemData.getValueStr());
            // Both branches set the indicator, colour, typeface and size, so a recycled holder
            // never keeps the previous tab's style.
            if(itemData.isChecked){
                ivShape.setVisibility(View.VISIBLE);
                tvCategory.setTextColor(context.getResources().getColor(R.color.color_33364D));
                tvCategory.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                tvCategory.setTextSize(16);
            } else {
                // INVISIBLE, unlike GONE, keeps the indicator's space, so the layout does not
                // shift between the two states.
                ivShape.setVisibility(View.INVISIBLE);
                tvCategory.setTextColor(context.getResources().getColor(R.color.color_a1a4bd));
                tvCategory.getPaint().setTypeface(Typeface.DEFAULT);
                tvCategory.setTextSize(15);
            }
            flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The data position is read when the tab is tapped, not when it is bound.
                    int index = getDataPosition();
                    for(KeyValue keyValue : mData){
                        // Items are compared by reference, so only this exact object becomes
                        // checked, and an equal but separate KeyValue is cleared. For example,
                        // tapping the third of four tabs leaves the flags false, false, true,
                        // false.
                        if (keyValue == itemData) {
                            keyValue.isChecked = true;
                        } else {
                            keyValue.isChecked = false;
                        }
                    }
                    if(listener != null){
                        listener.onTabChecked(index);
                    }
                }
            });
        }
    }



    public interface OnTabClickListener{
        void onTabChecked(int position);
    }
}

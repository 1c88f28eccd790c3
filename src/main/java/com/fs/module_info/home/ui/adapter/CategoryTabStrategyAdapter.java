/*
 * Renders strategy tabs from StrategyData items. A checked tab shows white text on a filled
 * rounded background, and an unchecked one shows grey text on a light background. A tap changes no
 * data; it only reports the tapped data position to OnTabClickListener, so updating isChecked and
 * refreshing the list are up to that listener.
 */
package com.fs.module_info.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.module_info.R;
import com.fs.module_info.network.info.StrategyData;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CategoryTabStrategyAdapter extends RecyclerArrayAdapter<StrategyData> {


    public OnTabClickListener mListener;

    public CategoryTabStrategyAdapter(Context context, OnTabClickListener m) {
        super(context);
        mListener = m;
    }

    @Override
    public BaseViewHolder<StrategyData> OnCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share the constructor's listener and one layout, whatever the viewType.
        return new ViewHolder(parent, R.layout.item_category_tab_strategy, mListener, getAllData());
    }

    @Override
    public void clear() {
        super.clear();
    }

    public static class ViewHolder extends BaseViewHolder<StrategyData>{


        public Context context;
        public RelativeLayout flContainer;
        public TextView tvStrategy;
        public OnTabClickListener listener;

        public ViewHolder(ViewGroup parent, int res, OnTabClickListener m, List<StrategyData> d) {
            super(parent, res);
            context = parent.getContext();
            listener = m;
            flContainer = $(R.id.fl_container);
            tvStrategy = $(R.id.tv_strategy);
        }

        @Override
        public void setData(StrategyData itemData) {
            tvStrategy.setText(itemData.getName());
            // Each branch sets both the text colour and the background, so a recycled holder does
            // not carry over the other state.
            if(itemData.isChecked){
                tvStrategy.setTextColor(context.getResources().getColor(R.color.white));
                tvStrategy.setBackgroundResource(R.drawable.shape_4b32ff_radious20);
            } else {
                tvStrategy.setTextColor(context.getResources().getColor(R.color.color_a1a4bd));
                tvStrategy.setBackgroundResource(R.drawable.shape_f2f2f2_23);
            }
            flContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tab is tapped rather than when it was bound.
                    int index = getDataPosition();
                    if(listener != null){
                        listener.onTabChecked(index);
                    }
                }
            });
        }
    }



    /**
     * Receives the data position of the tapped strategy tab.
     */
    public interface OnTabClickListener{
        void onTabChecked(int position);
    }
}

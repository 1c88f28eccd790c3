/*
 * Adapter for the horizontal hot list, built like the category adapter: refreshData swaps the
 * list, each row inflates item_info_hot_guideline, and the holder gets the item, its position and
 * the card/topic click listener.
 */
package com.fs.module_info.topic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.network.info.topic.HotTopicGuidelineListData;
import com.fs.module_info.topic.listener.OnHotCardClickListener;
import com.fs.module_info.topic.viewholder.HotGuidelineViewHolder;

/**
 * 热门Adapter
 */
public class HotGuidelineAdapter extends RecyclerView.Adapter<HotGuidelineViewHolder> {

    public Context context;
    public HotTopicGuidelineListData data;
    public OnHotCardClickListener listener;

    public HotGuidelineAdapter(Context context, OnHotCardClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the list reference and rebinds every row; null leaves zero rows.
     */
    public void refreshData(HotTopicGuidelineListData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public HotGuidelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_hot_guideline, null);
        return new HotGuidelineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HotGuidelineViewHolder holder, int position) {
        holder.updateData(data.get(position),position, listener);
    }


    @Override
    public int getItemCount() {
        // Zero until the first refresh; the activity reads this count to decide whether the page
        // is empty.
        return data != null ? data.size() : 0;
    }
}

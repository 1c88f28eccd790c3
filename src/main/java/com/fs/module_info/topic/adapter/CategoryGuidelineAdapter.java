/*
 * RecyclerView adapter for the category list: the host sets the list through refreshData, each row
 * inflates item_info_category_guideline, and its view holder receives the item, its position and
 * the shared click listener, which it calls for title and topic clicks.
 */
package com.fs.module_info.topic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.network.info.topic.CategoryGuidelineListData;
import com.fs.module_info.topic.listener.OnCategoryCardClickListener;
import com.fs.module_info.topic.viewholder.CategoryGuidelineViewHolder;

/**
 * 模块化菜单列表
 */
public class CategoryGuidelineAdapter extends RecyclerView.Adapter<CategoryGuidelineViewHolder> {

    public Context context;
    public CategoryGuidelineListData data;
    public OnCategoryCardClickListener listener;

    public CategoryGuidelineAdapter(Context context, OnCategoryCardClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; passing null empties the list.
     */
    public void refreshData(CategoryGuidelineListData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public CategoryGuidelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_info_category_guideline, parent, false);
        return new CategoryGuidelineViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryGuidelineViewHolder holder, int position) {
        holder.updateData(data.get(position),position, listener);
    }


    @Override
    public int getItemCount() {
        // Counts zero until refreshData supplies a list, so onBindViewHolder is never reached with
        // null data.
        return data != null ? data.size() : 0;
    }
}

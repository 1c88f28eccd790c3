/*
 * Holds the add-member card's item view for a RecyclerView and binds no data or listeners to it.
 */
package com.fs.module_info.home.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 添加成员卡片ViewHolder
 */
public class AddMemberViewHolder extends RecyclerView.ViewHolder {

    public AddMemberViewHolder(View itemView) {
        super(itemView);
    }
}

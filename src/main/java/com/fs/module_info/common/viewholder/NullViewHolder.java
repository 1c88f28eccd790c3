/*
 * Placeholder RecyclerView holder that only wraps the given item view and binds no data.
 */
package com.fs.module_info.common.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 空使用的占位的ViewHolder，本质上，不做任何处理
 */

public class NullViewHolder extends RecyclerView.ViewHolder {
    public NullViewHolder(View itemView) {
        super(itemView);
    }
}

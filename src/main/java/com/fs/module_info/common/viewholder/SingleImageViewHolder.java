/*
 * RecyclerView holder for an image item; it only wraps the item view and keeps no view references.
 */
package com.fs.module_info.common.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 独用语展示图片的 ViewHoder
 */

public class SingleImageViewHolder extends RecyclerView.ViewHolder {
    public SingleImageViewHolder(View itemView) {
        super(itemView);

    }
}

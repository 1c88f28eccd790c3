/*
 * Wraps a ranking header row view without binding or updating any of its content.
 */
package com.fs.module_info.product.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ProductRankHeaderViewHolder extends RecyclerView.ViewHolder {

    public ProductRankHeaderViewHolder(View itemView) {
        super(itemView);
    }

}

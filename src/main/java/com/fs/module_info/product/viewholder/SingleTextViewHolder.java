/*
 * Holds a row with a single text view. The constructor attaches its binding, and updateTips
 * replaces the text each time the row is bound.
 */
package com.fs.module_info.product.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoSingleTextBinding;

public class SingleTextViewHolder extends RecyclerView.ViewHolder {
    public ItemInfoSingleTextBinding viewBinding;

    public SingleTextViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);

    }

    public void updateTips(String tips) {
        viewBinding.tvTips.setText(tips);
    }
}

/*
 * Binds a card as a single-column vertical list of elements under the card's title and subtitle,
 * using the item adapter with type argument 1. The horizontal holder uses the same binding layout
 * with a fixed height and a horizontal layout manager.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.fs.module_info.databinding.ItemInfoHomeRecyclerViewBinding;
import com.fs.module_info.home.adapter.HomeItemRecyclerAdapter;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeVerticalScrollViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeRecyclerViewBinding viewBinding;
    /** 当前Adapter */
    public HomeItemRecyclerAdapter adapter;

    public HomeVerticalScrollViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        // A vertical LinearLayoutManager, the default orientation, stacks the elements in one
        // column.
        viewBinding.rvContent.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        adapter = new HomeItemRecyclerAdapter(itemView.getContext(), 1);
        viewBinding.rvContent.setAdapter(adapter);
    }

    /**
     * 刷新数据
     * @param cardInfo 当前卡片数据
     * @param cardIndex 当前卡片位置
     * @param listener 点击监听器
     */
    public void updateData(HomeCardInfoV1 cardInfo, int cardIndex, OnHomeCardClickListener listener) {
        // Reset to wrap_content on every bind, so the list grows with the number of elements
        // rather than keeping the fixed dp_112 height the horizontal holder uses for this layout.
        viewBinding.rvContent.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        viewBinding.tvTitle.setText(cardInfo.getTitle());
        viewBinding.tvDesc.setText(cardInfo.getMinTitle());
        // The adapter gets the card, its position and the listener, which it uses to build and
        // click-wire the element rows.
        adapter.refreshData(cardInfo, cardIndex, listener);
    }
}

/*
 * Binds a card as a two-column grid of elements with the card's title and subtitle above it. It
 * uses the item adapter with type argument 2. The grid and its side padding are set once in the
 * constructor, while each bind only refreshes the text and the adapter.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoHomeRecyclerViewBinding;
import com.fs.module_info.home.adapter.HomeItemRecyclerAdapter;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeVerticalScroll2ViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeRecyclerViewBinding viewBinding;
    /** 当前Adapter */
    public HomeItemRecyclerAdapter adapter;

    public HomeVerticalScroll2ViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        // Two columns, paired with adapter type argument 2.
        viewBinding.rvContent.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        adapter = new HomeItemRecyclerAdapter(itemView.getContext(), 2);
        viewBinding.rvContent.setAdapter(adapter);
        // The dp_8 horizontal padding on the list does not depend on the data, so it is set once
        // here rather than on each bind.
        viewBinding.rvContent.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.dp_8), 0, itemView.getResources().getDimensionPixelSize(R.dimen.dp_8), 0);
    }

    /**
     * 刷新数据
     * @param cardInfo 当前卡片数据
     * @param cardIndex 当前卡片位置
     * @param listener 点击监听器
     */
    public void updateData(HomeCardInfoV1 cardInfo, int cardIndex, OnHomeCardClickListener listener) {
        viewBinding.tvTitle.setText(cardInfo.getTitle());
        viewBinding.tvDesc.setText(cardInfo.getMinTitle());
        // cardIndex and listener go to the adapter, so element clicks can report the card's
        // position.
        adapter.refreshData(cardInfo, cardIndex, listener);
    }
}

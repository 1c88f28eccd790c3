/*
 * Binds a tool card as a four-column grid, using the item adapter with type argument 3. Before the
 * elements reach the adapter, the card is cut down to at most four elements.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoHomeCardGridToolsBinding;
import com.fs.module_info.home.adapter.HomeItemRecyclerAdapter;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeToolsGridViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeCardGridToolsBinding viewBinding;
    /** 当前Adapter */
    public HomeItemRecyclerAdapter adapter;

    public HomeToolsGridViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        // Four columns match the four-element cap below, so the grid holds at most one row.
        viewBinding.rvContent.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        adapter = new HomeItemRecyclerAdapter(itemView.getContext(), 3);
        viewBinding.rvContent.setAdapter(adapter);
    }

    /**
     * 刷新数据
     * @param cardInfo 当前卡片数据
     * @param cardIndex 当前卡片位置
     * @param listener 点击监听器
     */
    public void updateData(HomeCardInfoV1 cardInfo, int cardIndex, OnHomeCardClickListener listener) {
        // 最多保留4个元素
        if (cardInfo.getDetails() != null && cardInfo.getDetails().size() > 4) {
            // Removes from the end back to index 4 in place, so the card object itself loses its
            // extra elements. For example, with 6 elements, i=6 removes index 5 and i=5 removes
            // index 4, leaving 4. The details list must support remove.
            for (int i = cardInfo.getDetails().size(); i > 4; i --) {
                cardInfo.getDetails().remove(i - 1);
            }
        }
        // The adapter receives the already-trimmed card.
        adapter.refreshData(cardInfo, cardIndex, listener);
    }
}

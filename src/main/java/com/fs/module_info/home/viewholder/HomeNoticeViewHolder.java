/*
 * Shows one notice line taken from a card: the title of the element at elemIndex. A click on the
 * content area is reported to the listener together with the card, the card's position and the
 * element's index.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoHomeNoticeBinding;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeNoticeViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeNoticeBinding viewBinding;

    public HomeNoticeViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * 刷新数据
     * @param cardInfo 当前卡片数据
     * @param elemIndex 当前元素位置
     * @param cardIndex 当前卡片位置
     * @param listener 点击监听器
     */
    public void updateData(HomeCardInfoV1 cardInfo, int elemIndex, int cardIndex, OnHomeCardClickListener listener) {
        // getDetails must not be null and must contain elemIndex, otherwise get throws before
        // anything is shown.
        HomeCardInfoV1.ElementInfo elemInfo = cardInfo.getDetails().get(elemIndex);
        viewBinding.tvNoticeContent.setText(elemInfo.getTitle());
        // The lambda captures this bind's card and indices and replaces the previous listener, so
        // a recycled holder reports the element it now shows.
        viewBinding.llContent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onElementItemClick(v, cardInfo, cardIndex, elemIndex);
            }
        });
    }
}

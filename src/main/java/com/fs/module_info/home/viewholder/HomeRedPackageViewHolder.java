/*
 * Shows a fixed red-package image. The card's data is not used for display; it is only handed to
 * the listener, along with the card's position, when the root is clicked.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoHomeRedPackageBinding;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeRedPackageViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public final ItemInfoHomeRedPackageBinding viewBinding;

    /**
     * 构造方法
     * @param itemView view
     */
    public HomeRedPackageViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }

    /**
     * 刷新数据
     * @param cardInfo 当前卡片数据
     * @param cardIndex 当前卡片位置
     * @param listener 点击监听器
     */
    public void updateData(HomeCardInfoV1 cardInfo, int cardIndex, OnHomeCardClickListener listener) {
        // The image comes from a fixed drawable resource on every bind, whatever the card
        // contains.
        viewBinding.ivRedPackage.setImageResource(R.drawable.ic_info_home_btn_red_package);
        viewBinding.clRoot.setOnClickListener(v -> {
            if (listener != null) {
                // The element index is always 0, because this card is treated as one clickable
                // element.
                listener.onElementItemClick(v, cardInfo, cardIndex, 0);
            }
        });
    }
}

/*
 * Shows a card that holds a single tool: the card's title and subtitle, plus the first element's
 * icon and name. A click on the tool background is reported to the listener as element 0.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.databinding.ItemInfoHomeToolsOneLineBinding;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeToolsOneLineViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeToolsOneLineBinding viewBinding;

    public HomeToolsOneLineViewHolder(View itemView) {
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
        viewBinding.tvTitle.setText(cardInfo.getTitle());
        viewBinding.tvDesc.setText(cardInfo.getMinTitle());
        // getDetails must not be null and must hold at least one element, otherwise get(0) throws.
        // Any elements after the first are ignored.
        HomeCardInfoV1.ElementInfo elemInfo = cardInfo.getDetails().get(0);
        // A null or empty image string clears the icon, so a recycled holder does not keep an old
        // tool icon.
        if (TextUtils.isEmpty(elemInfo.getImg())) {
            viewBinding.ivTools.setImageDrawable(null);
        } else {
            GlideAppUtil.displayImage(itemView.getContext(), elemInfo.getImg(), viewBinding.ivTools);
        }
        viewBinding.tvToolsName.setText(elemInfo.getTitle());
        // The lambda captures this bind's card and cardIndex and replaces any earlier listener. A
        // null listener makes the click do nothing.
        viewBinding.vToolsBg.setOnClickListener(v -> {
            if (listener != null) {
                listener.onElementItemClick(v, cardInfo, cardIndex, 0);
            }
        });
    }
}

/*
 * Shows a card with up to three tools stacked top, center and bottom, under the card's title and
 * subtitle. The constructor puts each slot's icon, name and background views into three parallel
 * lists in that order. updateData then fills slot i from element i in a single loop. A slot with
 * no matching element is blanked, and its click listener is removed.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.databinding.ItemInfoHomeToolsThreeLineBinding;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

import java.util.ArrayList;
import java.util.List;

public class HomeToolsThreeLineViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeToolsThreeLineBinding viewBinding;
    /** 上、中、下图标列表 */
    public List<ImageView> ivToolsList = new ArrayList<>(3);
    /** 上、中、下文字列表 */
    public List<TextView> tvToolsNameList = new ArrayList<>(3);
    /** 上、中、下背景列表 */
    public List<View> ivToolsBgList = new ArrayList<>(3);

    public HomeToolsThreeLineViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        // The order of the adds matters: index 0 is top, 1 is center and 2 is bottom in all three
        // lists, so one index reaches all the views of one slot.
        ivToolsList.add(viewBinding.ivTopTools);
        ivToolsList.add(viewBinding.ivCenterTools);
        ivToolsList.add(viewBinding.ivBottomTools);
        tvToolsNameList.add(viewBinding.tvTopToolsName);
        tvToolsNameList.add(viewBinding.tvCenterToolsName);
        tvToolsNameList.add(viewBinding.tvBottomToolsName);
        ivToolsBgList.add(viewBinding.vTopToolsBg);
        ivToolsBgList.add(viewBinding.vCenterToolsBg);
        ivToolsBgList.add(viewBinding.vBottomToolsBg);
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
        // Always visits all three slots, whatever the number of details. Elements past index 2 are
        // never shown.
        for (int index = 0; index < 3; index ++) {
            HomeCardInfoV1.ElementInfo elemInfo = null;
            // A null details list, or one shorter than index + 1, throws here. The exception is
            // swallowed, so elemInfo stays null and the slot is cleared. For example, with two
            // elements, index 2 throws and only the bottom slot is emptied.
            try {
                elemInfo = cardInfo.getDetails().get(index);
            } catch (Exception e) {
                // 缺少该位置的元素时清空显示
            }
            if (elemInfo != null) {
                if (TextUtils.isEmpty(elemInfo.getImg())) {
                    ivToolsList.get(index).setImageDrawable(null);
                } else {
                    GlideAppUtil.displayImage(itemView.getContext(), elemInfo.getImg(), ivToolsList.get(index));
                }
                tvToolsNameList.get(index).setText(elemInfo.getTitle());
                // Copies the loop index into a final local so the lambda can capture the value
                // this slot had.
                final int elemIndex = index;
                ivToolsBgList.get(index).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onElementItemClick(v, cardInfo, cardIndex, elemIndex);
                    }
                });
            } else {
                // All three views of the slot are reset, so a recycled holder shows nothing left
                // over from an earlier card with more tools.
                ivToolsList.get(index).setImageDrawable(null);
                tvToolsNameList.get(index).setText("");
                // Removes the listener from an earlier bind, so an empty slot no longer reports a
                // click for an element that is gone.
                ivToolsBgList.get(index).setOnClickListener(null);
            }
        }
    }
}

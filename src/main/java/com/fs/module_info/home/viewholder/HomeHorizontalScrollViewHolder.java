/*
 * Binds a card whose elements scroll horizontally, with the card's title and subtitle above them.
 * The elements go to the shared item adapter, created here with type argument 0. The vertical and
 * grid holders create the same adapter with 1, 2 and 3.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoHomeRecyclerViewBinding;
import com.fs.module_info.home.adapter.HomeItemRecyclerAdapter;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

public class HomeHorizontalScrollViewHolder extends RecyclerView.ViewHolder {

    /** 数据绑定类 */
    public ItemInfoHomeRecyclerViewBinding viewBinding;
    /** 当前Adapter */
    public HomeItemRecyclerAdapter adapter;

    public HomeHorizontalScrollViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        // A horizontal LinearLayoutManager with no reversal, so the first element sits at the
        // start of the row.
        viewBinding.rvContent.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new HomeItemRecyclerAdapter(itemView.getContext(), 0);
        viewBinding.rvContent.setAdapter(adapter);
    }

    /**
     * 刷新数据
     * @param cardInfo 当前卡片数据
     * @param cardIndex 当前卡片位置
     * @param listener 点击监听器
     */
    public void updateData(HomeCardInfoV1 cardInfo, int cardIndex, OnHomeCardClickListener listener) {
        // The vertical holder uses the same binding layout and sets the list height to
        // wrap_content. This holder sets it to the fixed dp_112 dimension on every bind instead.
        viewBinding.rvContent.getLayoutParams().height = itemView.getResources().getDimensionPixelSize(R.dimen.dp_112);
        viewBinding.tvTitle.setText(cardInfo.getTitle());
        viewBinding.tvDesc.setText(cardInfo.getMinTitle());
        // cardIndex and listener are passed through, so element clicks handled in the adapter can
        // report the card's position.
        adapter.refreshData(cardInfo, cardIndex, listener);
    }
}

/*
 * Binds one hot-topic card. Only the first card gets left padding. A tap on the topic area calls
 * onTopicClick, while a tap elsewhere on the root calls onCardItemClick. The card shows the read
 * count and an icon for the content type.
 */
package com.fs.module_info.topic.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.R;
import com.fs.module_info.databinding.ItemInfoHotGuidelineBinding;
import com.fs.module_info.network.info.topic.HotTopicGuidelineInfo;
import com.fs.module_info.topic.listener.OnHotCardClickListener;
import com.fs.module_info.util.DataFormatUtil;

public class HotGuidelineViewHolder extends RecyclerView.ViewHolder {

    public ItemInfoHotGuidelineBinding viewBinding;

    public HotGuidelineViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
    }


    public void updateData(HotTopicGuidelineInfo data, int position, OnHotCardClickListener listener) {
        // Padding is also reset for other positions because holders are reused across positions.
        if (position == 0) {
            viewBinding.flRoot.setPadding(itemView.getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0, 0);
        } else {
            viewBinding.flRoot.setPadding(0, 0, 0, 0);
        }

        viewBinding.vTopicArea.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTopicClick(v, data, position);
            }
        });
        viewBinding.flRoot.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCardItemClick(v, data, position);
            }
        });

        viewBinding.tvTopicName.setText(data.getSpecialSubjectName());
        viewBinding.tvArticleTitle.setText(data.getTitle());


        // Counts above 10000 are shortened, e.g. 12345 becomes "1.3万".
        viewBinding.tvPv.setText(DataFormatUtil.pvFormat(data.getReadNum()));
        //文件类型 1：文章，2：视频
        if (data.getContentType() == 1) {
            viewBinding.ivTips.setImageResource(R.drawable.ic_info_mark_article_pv);
        } else if (data.getContentType() == 2) {
            viewBinding.ivTips.setImageResource(R.drawable.icon_video_small);
        } else {
            // Any other type clears the icon so a recycled view does not keep the previous card's
            // icon.
            viewBinding.ivTips.setImageDrawable(null);
        }

    }

}

/*
 * Callbacks a hot card raises, one for the card itself and one for its topic, each with the card's
 * position.
 */
package com.fs.module_info.topic.listener;

import android.view.View;

import com.fs.module_info.network.info.topic.HotTopicGuidelineInfo;

public interface OnHotCardClickListener {

    /**
     * 卡片点击事件
     */
    void onCardItemClick(View view, HotTopicGuidelineInfo data, int position);

    /**
     * 专题点击事件
     */
    void onTopicClick(View view, HotTopicGuidelineInfo data, int position);
}

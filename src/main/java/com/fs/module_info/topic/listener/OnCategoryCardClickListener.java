/*
 * Callbacks a category row raises: one for its title with the row position, and one for a topic
 * inside it with both the row and topic positions.
 */
package com.fs.module_info.topic.listener;

import android.view.View;

import com.fs.module_info.network.info.topic.CategoryGuidelineInfo;

public interface OnCategoryCardClickListener {

    /**
     * 分类标题点击事件
     */
    void onCardItemClick(View view, CategoryGuidelineInfo data, int parentPosition);

    /**
     * 专题点击事件
     */
    void onElementItemClick(View view, CategoryGuidelineInfo data, int parentPosition, int childPosition);
}

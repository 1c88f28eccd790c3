package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of a hot guideline card: the clickable root, the topic area and name, the title, the type
 * mark and the read count.
 */
public abstract class ItemInfoHotGuidelineBinding extends ViewDataBinding {

    public final FrameLayout flRoot;
    public final ImageView ivTips;
    public final TextView tvArticleTitle;
    public final TextView tvPv;
    public final TextView tvTopicName;
    public final LinearLayout vTopicArea;

    public ItemInfoHotGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flRoot
        , ImageView ivTips
        , TextView tvArticleTitle
        , TextView tvPv
        , TextView tvTopicName
        , LinearLayout vTopicArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.ivTips = ivTips;
        this.tvArticleTitle = tvArticleTitle;
        this.tvPv = tvPv;
        this.tvTopicName = tvTopicName;
        this.vTopicArea = vTopicArea;
    }
}

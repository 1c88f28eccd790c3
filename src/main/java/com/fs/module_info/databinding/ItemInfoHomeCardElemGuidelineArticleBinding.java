/*
 * Keeps the three views of an article row as public final fields, assigned in the constructor
 * after the base ViewDataBinding receives the component, root and local field count.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one guideline article row: title, cover and bottom divider.
 */
public abstract class ItemInfoHomeCardElemGuidelineArticleBinding extends ViewDataBinding {

    public final ImageView ivArticleCover;
    public final TextView tvArticleTitle;
    /**
     * Typed as a plain View, so only View methods such as visibility are reachable without a cast.
     */
    public final View vBottomDivider;

    public ItemInfoHomeCardElemGuidelineArticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivArticleCover
        , TextView tvArticleTitle
        , View vBottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArticleCover = ivArticleCover;
        this.tvArticleTitle = tvArticleTitle;
        this.vBottomDivider = vBottomDivider;
    }
}

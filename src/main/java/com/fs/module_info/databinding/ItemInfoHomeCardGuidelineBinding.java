/*
 * Holds the guideline card's two RecyclerViews and its TextView button as public final fields, set
 * once in the constructor after the base class gets the component, root and local field count.
 */
package com.fs.module_info.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Views of the guideline card: the first-level tab row, the article list and the see-more button.
 */
public abstract class ItemInfoHomeCardGuidelineBinding extends ViewDataBinding {

    /**
     * Fields are assigned in parameter order, so a subclass must pass the article list before the
     * category list.
     */
    public final RecyclerView rvGuidelineArticle;
    public final RecyclerView rvGuidelineFirstCategory;
    public final TextView vBtnSeeMore;

    public ItemInfoHomeCardGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvGuidelineArticle
        , RecyclerView rvGuidelineFirstCategory
        , TextView vBtnSeeMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGuidelineArticle = rvGuidelineArticle;
        this.rvGuidelineFirstCategory = rvGuidelineFirstCategory;
        this.vBtnSeeMore = vBtnSeeMore;
    }
}

/*
 * Binds a guideline card made of two lists: a horizontal row holding three fixed first-level
 * category tabs, and a vertical article list below it. The constructor gives each list its layout
 * manager and adapter once. updateData resets both adapters only when the card differs from the
 * last one bound, then stores the card. It links the lists so that a tab click first notifies the
 * listener and then switches the article adapter to that tab's index. The see-more button forwards
 * its click to the listener.
 */
package com.fs.module_info.home.viewholder;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.module_info.databinding.ItemInfoHomeCardGuidelineBinding;
import com.fs.module_info.home.adapter.HomeItemGuidelineAdapter;
import com.fs.module_info.home.adapter.HomeItemGuidelineArticleAdapter;
import com.fs.module_info.home.ui.adapter.HomeContentAdapter;
import com.fs.module_info.network.info.home.HomeCardInfoV1;

import java.util.ArrayList;
import java.util.List;

public class HomeCardGuidelineViewHolder extends RecyclerView.ViewHolder {

    /** 当前卡片数据 */
    public HomeCardInfoV1 dataInfo;
    /** 数据绑定类 */
    public ItemInfoHomeCardGuidelineBinding viewBinding;
    /** 一级标签Adapter */
    public HomeItemGuidelineAdapter categoryAdapter;
    /** 一级标签内容列表 */
    public List<String> firstCategoryNameList;
    /** 文章内容Adapter */
    public HomeItemGuidelineArticleAdapter articleAdapter;

    public HomeCardGuidelineViewHolder(View itemView) {
        super(itemView);
        viewBinding = DataBindingUtil.bind(itemView);
        viewBinding.rvGuidelineFirstCategory.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new HomeItemGuidelineAdapter(itemView.getContext());
        viewBinding.rvGuidelineFirstCategory.setAdapter(categoryAdapter);
        // The tab labels are fixed here and do not come from the card, so tab index 0, 1 and 2
        // always map to these three names in this order.
        firstCategoryNameList = new ArrayList<>();
        firstCategoryNameList.add("为谁买");
        firstCategoryNameList.add("买什么");
        firstCategoryNameList.add("怎么买");
        viewBinding.rvGuidelineArticle.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        articleAdapter = new HomeItemGuidelineArticleAdapter(itemView.getContext());
        viewBinding.rvGuidelineArticle.setAdapter(articleAdapter);
    }

    /**
     * 刷新数据
     * @param cardInfo 当前卡片数据
     * @param cardIndex 当前卡片位置
     * @param listener 点击监听器
     */
    public void updateData(HomeCardInfoV1 cardInfo, int cardIndex, HomeContentAdapter.OnGuidelineCardClickListener listener) {
        // equals is called on cardInfo, so cardInfo must not be null. On the first bind dataInfo
        // is null, so the comparison fails and both adapters are reset. Binding an equal card
        // again skips init, so whatever init would clear stays as it was.
        if (!cardInfo.equals(dataInfo)) {
            categoryAdapter.init();
            articleAdapter.init();
        }
        // Stored only after the comparison, so the next call is compared against this card.
        dataInfo = cardInfo;
        // The tab callback calls the listener first and then switches the article list. With a
        // null listener a tab click still switches the articles.
        categoryAdapter.refreshData(firstCategoryNameList, index -> {
            if (listener != null) {
                listener.onFirstCategoryTabClick(index);
            }
            articleAdapter.switchIndex(index);
        });
        articleAdapter.refreshData(cardInfo, listener);
        // Each bind sets a new click listener that replaces the old one, so the button uses the
        // listener from the latest bind.
        viewBinding.vBtnSeeMore.setOnClickListener(v -> {
            if (listener != null) {
                listener.onMoreClick();
            }
        });
    }
}

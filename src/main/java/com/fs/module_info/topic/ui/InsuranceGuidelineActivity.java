/*
 * Guideline screen with a horizontal hot list, a vertical category list, a rotating search keyword
 * bar and a floating chat entry. onCreateView builds the views and adapters before starting
 * requests, because every callback writes through viewBinding and the adapters. The hot list is
 * fetched first, and the category request starts only from its callback, on success or failure.
 * The category callback can therefore read the hot adapter's count to choose between the empty or
 * failure view. Keywords load alongside and fall back to one default prompt. onResume and onPause
 * pair the show/hide tracking and the chat entry animation.
 */
package com.fs.module_info.topic.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam.Extend;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityInfoInsuranceGuidelineBinding;
import com.fs.module_info.home.constant.InfoSerchManage;
import com.fs.module_info.home.ui.InfoSearchActivity;
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.home.ui.TopicDetailNewActivity;
import com.fs.module_info.home.ui.TotalTopicActivity;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.home.ui.view.VerticalMarqueeView;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.SearchHotKeywordListData;
import com.fs.module_info.network.info.topic.CategoryGuidelineInfo;
import com.fs.module_info.network.info.topic.CategoryGuidelineListData;
import com.fs.module_info.network.info.topic.HotTopicGuidelineInfo;
import com.fs.module_info.network.info.topic.HotTopicGuidelineListData;
import com.fs.module_info.topic.adapter.CategoryGuidelineAdapter;
import com.fs.module_info.topic.adapter.HotGuidelineAdapter;
import com.fs.module_info.topic.listener.OnCategoryCardClickListener;
import com.fs.module_info.topic.listener.OnHotCardClickListener;
import com.fs.module_info.util.ImEntrancePlayManager;

import java.util.ArrayList;

/**
 * 保险选购指南
 */
public class InsuranceGuidelineActivity extends CommonBaseEventActivity {

    /**
     * Shown in the marquee when no keywords arrive; a click on it opens search with an empty
     * keyword instead of this text.
     */
    public String DEFAULT_SEARCH_WORDS = "请输入文字进行检索";
    public ActivityInfoInsuranceGuidelineBinding viewBinding;
    public ImEntrancePlayManager imEntrancePlayManager;
    /**
     * Set in onResume and read in onPause to compute how long the page was visible.
     */
    public long enterTime;

    //region 资源
    public HotGuidelineAdapter hotGuidelineAdapter;
    public CategoryGuidelineAdapter categoryGuidelineAdapter;
    //endregion


    public static void start(Context context) {
        Intent intent = IntentManager.createIntent(context, InsuranceGuidelineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        // initView must precede initRemoteData, since the request callbacks touch viewBinding and
        // both adapters.
        initResourceData();

        initView();

        initRemoteData();
    }

    public final void initView() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_insurance_guideline);
        // Pull to refresh is off; reloading happens only through the retry on the failure view.
        viewBinding.srlRefresh.setEnabled(false);
        // 热门
        viewBinding.rvHot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The null checks keep an existing adapter and its data if initView runs again.
        if (hotGuidelineAdapter == null) {
            hotGuidelineAdapter = new HotGuidelineAdapter(this, new OnHotCardClickListener() {
                @Override
                public void onCardItemClick(View view, HotTopicGuidelineInfo data, int position) {
                    // Content type 1 opens the link in a web page and 2 opens the video screen by
                    // article code; other types do nothing.
                    if (data.getContentType() == 1) {
                        WebviewInfoActivity.start2ArticleDetail(InsuranceGuidelineActivity.this, data.getLinkUrl());
                    } else if (data.getContentType() == 2) {
                        ProductVideoActivity.start(InsuranceGuidelineActivity.this, String.valueOf(data.getArticleCode()), "-1");
                    }
                }

                @Override
                public void onTopicClick(View view, HotTopicGuidelineInfo data, int position) {
                    TopicDetailNewActivity.start(InsuranceGuidelineActivity.this, String.valueOf(data.getSpecialSubjectCode()));
                    Extend extend = new Extend();
                    extend.projectN = data.getSpecialSubjectName();
                    // Topic clicks are tracked with the hot card position and the topic name.
                    trackClickWithPosition(extend, "DBYC871835", position);
                }
            });
        }
        viewBinding.rvHot.setAdapter(hotGuidelineAdapter);
        // 悬浮球
        imEntrancePlayManager = new ImEntrancePlayManager(this, viewBinding.imLayout);
        imEntrancePlayManager.fillTrackParams(getPageName());
        // 合集
        viewBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        if (categoryGuidelineAdapter == null) {
            categoryGuidelineAdapter = new CategoryGuidelineAdapter(this, new OnCategoryCardClickListener() {
                @Override
                public void onCardItemClick(View view, CategoryGuidelineInfo data, int parentPosition) {
                    // A title click opens the full topic list for the partition and tracks the
                    // partition name with the row position.
                    TotalTopicActivity.start(InsuranceGuidelineActivity.this, data.getPartitionCode());
                    Extend extend = new Extend();
                    extend.subName = data.getPartitionName();
                    trackClickWithPosition(extend, "DBYC512442", parentPosition);
                }

                @Override
                public void onElementItemClick(View view, CategoryGuidelineInfo data, int parentPosition, int childPosition) {
                    // childPosition indexes the row's topic list; the topic code opens its detail
                    // page, and the tracking call receives the topic position childPosition.
                    long code = data.getSpecialSubjectList().get(childPosition).getSpecialSubjectCode();
                    String subName = data.getSpecialSubjectList().get(childPosition).getSpecialSubjectName();
                    TopicDetailNewActivity.start(InsuranceGuidelineActivity.this, String.valueOf(code));
                    Extend extend = new Extend();
                    extend.projectN = subName;
                    trackClickWithPosition(extend, "DBYC490245", childPosition);
                }
            });
        }
        viewBinding.rvContent.setAdapter(categoryGuidelineAdapter);
        viewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Forwards the content list's scroll state so the floating entry can react to
                // scrolling.
                imEntrancePlayManager.updateScrollState(newState);
            }
        });
    }

    public final void initRemoteData() {
        // Only two requests start here; the category request is chained from the hot request's
        // callbacks.
        getHotGuidelineData();
        getHotSearchKeyword();
    }

    /**
     *
     * @param isEmptyData true 展示空数据，false 展示请求错误
     */
    public final void showLoadResultView(boolean isEmptyData) {
        // Empty view when nothing loaded; otherwise a failure view whose retry reruns the hot
        // chain and the keyword request.
        if (isEmptyData) {
            viewBinding.vLoadResult.showEmptyView(null);
        } else {
            viewBinding.vLoadResult.showLoadFailedView(view -> {
                getHotGuidelineData();
                getHotSearchKeyword();
            });
        }
    }

    public final void getHotSearchKeyword() {
        ProductApi.newInstance().getSearchHotKeyword4GuidelineListData(new OnRequestListener<SearchHotKeywordListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, SearchHotKeywordListData data) {
                // The response object is used directly as the keyword list.
                handelMarqueeContent(data);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                // A failed request falls back to the default prompt through the null path.
                handelMarqueeContent(null);
            }
        });
    }

    public final void getHotGuidelineData() {
        // The loader shown here is hidden only in the category callbacks, so it stays up through
        // both chained requests.
        viewBinding.vLoading.show();
        ProductApi.newInstance().getHotTopicGuidelineData(new OnRequestListener<HotTopicGuidelineListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, HotTopicGuidelineListData data) {
                // A null or empty hot list hides the hot section but leaves the adapter's earlier
                // data in place.
                if (data != null && data.size() > 0) {
                    viewBinding.llHotContent.setVisibility(View.VISIBLE);
                    hotGuidelineAdapter.refreshData(data);
                } else {
                    viewBinding.llHotContent.setVisibility(View.GONE);
                }
                // Called in both branches so the category list loads whatever the hot outcome.
                getCategoryGuidelineData();
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                viewBinding.llHotContent.setVisibility(View.GONE);
                getCategoryGuidelineData();
            }
        });
    }

    public final void getCategoryGuidelineData() {
        ProductApi.newInstance().getTopicGuidelineMapData(new OnRequestListener<CategoryGuidelineListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, CategoryGuidelineListData data) {
                viewBinding.vLoading.hide();
                // With no categories, the empty view appears only if the hot list has no items
                // either; for example, 3 hot cards and 0 categories shows the hot row alone.
                if (data != null && data.size() > 0) {
                    categoryGuidelineAdapter.refreshData(data);
                } else {
                    if (hotGuidelineAdapter.getItemCount() < 1) {
                        showLoadResultView(true);
                    }
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                viewBinding.vLoading.hide();
                // A failure shows the error view only when no hot cards are present, so a loaded
                // hot row stays visible.
                if (hotGuidelineAdapter.getItemCount() < 1) {
                    showLoadResultView(false);
                }
            }
        });
    }

    // <editor-fold desc="Update ui">
    public final void handelMarqueeContent(ArrayList<String> keywordList) {
        // Null or empty input is replaced by a one-item list holding DEFAULT_SEARCH_WORDS.
        if (Utils.isEmptyList(keywordList)) {
            keywordList = new ArrayList<>();
            keywordList.add(DEFAULT_SEARCH_WORDS);
        }

        // Animation runs only with two or more keywords; a single entry stays still.
        viewBinding.verticalMarqueeView.setAutoPlayAnimation(keywordList.size() > 1);
        viewBinding.verticalMarqueeView.startWithList(keywordList);
        // Copied to a local that is never reassigned, because the anonymous listener may capture
        // only effectively final variables.
        ArrayList finalKeywordList = keywordList;
        viewBinding.verticalMarqueeView.setOnItemClickListener(new VerticalMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                String keyword = (String) finalKeywordList.get(position);
                // The default prompt maps to an empty keyword, so search opens blank rather than
                // searching for the prompt text.
                keyword = keyword.equals(DEFAULT_SEARCH_WORDS) ? "" : keyword;
                InfoSearchActivity.start(InsuranceGuidelineActivity.this, keyword, InfoSerchManage.SEARCH_SOURCE_TYPE_GONGLUE);

                //埋点
                TrackXYCommon4CManager.trackClick(InsuranceGuidelineActivity.this, "DBYC667480", getPageName(), null);
            }
        });
    }

    public final void initResourceData() {
    }

    public final void trackClickWithPosition(Extend extend, String viewCode, int position) {
        // Adds the page name to every item-click event.
        TrackXYCommon4CManager.trackItemClick(this, viewCode, getPageName(), position, extend);
    }
    // </editor-fold>

    // <editor-fold desc="Override event">
    @Override
    public void onResume() {
        super.onResume();
        TrackXYCommon4CManager.trackShow(this, "DBYC271978", getPageName(), preViewId);
        enterTime = System.currentTimeMillis();

        // Paired with endPlay in onPause.
        imEntrancePlayManager.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();

        imEntrancePlayManager.endPlay();

        // Visible duration in milliseconds: resumed at 10000 and paused at 25000 gives 15000.
        long showTime = System.currentTimeMillis() - enterTime;
        TrackXYCommon4CManager.trackHideCommon(this, "DBYC066013", getPageName(), showTime);
    }

    // </editor-fold>
}

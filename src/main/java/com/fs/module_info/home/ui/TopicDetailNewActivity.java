/*
 * Shows a topic page: a collapsible header with the topic name, description, article and question
 * counts and an image banner, above one list that switches between a grouped strategy list (with a
 * horizontal group-tab strip), a paged question list and a paged product list. onCreate reads the
 * intent extras, builds views and adapters and requests the topic info. onSuccess routes each
 * response by request code; the topic-info response fills the header and calls fillContentByTab,
 * which attaches the adapter for currentTabPosition and requests that tab's data.
 * currentTabPosition, currentPage, currentTabStrategyPosition and listData are shared by the tab
 * clicks, scroll listener, paging and response handlers.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.constant.CategoryScanHistoryManage;
import com.fs.module_info.home.network.bean.KeyValue;
import com.fs.module_info.home.ui.adapter.CategoryTabAdapter;
import com.fs.module_info.home.ui.adapter.CategoryTabStrategyAdapter;
import com.fs.module_info.home.ui.adapter.TopicProductNewAdapter;
import com.fs.module_info.home.ui.adapter.TopicStrategyNewAdapter;
import com.fs.module_info.home.ui.adapter.TopiclQuestionListNewAdapter;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.ImEntranceLayout;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.InsuranceProductData;
import com.fs.module_info.network.info.ProductListData;
import com.fs.module_info.network.info.QuestionInfo;
import com.fs.module_info.network.info.QuestionInfoListData;
import com.fs.module_info.network.info.StrategyData;
import com.fs.module_info.network.info.StrategyListData;
import com.fs.module_info.network.info.TopicDetailData;
import com.fs.module_info.util.GlideLoader;
import com.fs.module_info.util.ImEntrancePlayManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 专题详情-攻略列表-问答列表-保险列表-new
 */

public class TopicDetailNewActivity extends CommonBaseEventActivity implements OnRequestListener, SwipeRefreshLayout.OnRefreshListener,
        RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * Pull-to-refresh container; initListener enables it only while the app bar is fully expanded.
     */
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView rvTopictDetail;

    public LinearLayoutManager mLayoutManager;
    /**
     * Strategy groups from the request-157 response; null until that response arrives. The
     * group-tab strip and the scroll sync both index it through currentTabStrategyPosition.
     */
    public StrategyListData listData;

    /**
     * Reset to 1 by fillContentByTab and onRefresh, raised by onLoadMore, and lowered again in
     * onFailure when a page after the first fails.
     */
    public int currentPage = 1;//分页加载 当前页码
    /**
     * Chooses which adapter fillContentByTab attaches and which request onLoadMore sends; initData
     * sets it to 1 when a questionCode extra is present.
     */
    public int currentTabPosition = 0;//是在哪个tab   0-攻略列表 1-问答列表 2-保险列表
    /**
     * Index into listData of the checked group, kept in step by group-tab clicks and by scrolling
     * the strategy list.
     */
    public int currentTabStrategyPosition = 0;//是在哪个tab下的哪个攻略
    /**
     * Last topic-info response; its web page list backs both the banner images and the banner
     * click links.
     */
    public TopicDetailData subjectData;
    public AppBarLayout appBarLayout;
    public TextView tvHeaherCategory, tvHeaherExplain, tvData;
    public Banner bannerLayout;

    /**
     * Started in onResume, ended in onPause, and given the main list's scroll state.
     */
    public ImEntrancePlayManager imEntrancePlayManager;

    //------------------------------------------------攻略列表的适配------------------------------------------------------------
    public CategoryTabAdapter tabAdapter;
    public TopicStrategyNewAdapter mSreategyAdapter;
    public RecyclerView recycleTab, recycleTabStrategy;
    /**
     * Built in initRecycleListSetting with SNAP_TO_START, so a group header it targets lands at
     * the top of the list.
     */
    public LinearSmoothScroller smoothScroller;
    //--------------------------------------------------------------------------------------------------------

    //--------------------------------------------问答列表的适配-----------------------------------------------
    public TopiclQuestionListNewAdapter mQuestionAdapter;
    //--------------------------------------------------------------------------------------------------------

    //--------------------------------------------产品列表的适配-----------------------------------------------
    public TopicProductNewAdapter mProductAdapter;
    //--------------------------------------------------------------------------------------------------------
    public CommonPageLoadStatusView viewPageStatus;
    public CommonTitleBarView clTitle;
    public String categoryCode;//整个页面的场景由categoryCode代表
    public CategoryTabStrategyAdapter tabStrategyAdapter;
    /**
     * initData overwrites this default with the "questionCode" extra, which may be null when the
     * extra is absent.
     */
    public String questionCode = "";

    /**
     * Puts only the categoryCode extra, so a page opened this way starts on the strategy tab.
     */
    public static void start(Context content, String categoryCode) {
        Intent intent = IntentManager.createIntent(content, TopicDetailNewActivity.class);
        intent.putExtra("categoryCode", categoryCode);
        content.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initializeResources, because the adapters and track params read
        // categoryCode and questionCode and the tab list marks currentTabPosition.
        // initializeResources must run before initListener, which attaches listeners to the views
        // it finds.
        setContentView(R.layout.activity_topic_detail_new);
        initData();
        initializeResources();
        initListener();
        requestServer();
    }

    public final void initializeResources() {
        swipeLayout = findViewById(R.id.swipeLayout);
        rvTopictDetail = findViewById(R.id.recycle_topic_new);
        appBarLayout = findViewById(R.id.appbar);
        recycleTab = findViewById(R.id.recycler_tab);
        recycleTabStrategy = findViewById(R.id.recycler_tab_strategy);
        viewPageStatus = findViewById(R.id.v_page_status);
        clTitle = findViewById(R.id.cl_title);
        // Track params carry categoryCode as subjectId, so the IM entrance reports which topic it
        // was shown on.
        imEntrancePlayManager = new ImEntrancePlayManager(this, (ImEntranceLayout) findViewById(R.id.imLayout));
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.subjectId = categoryCode;
        imEntrancePlayManager.fillTrackParams(getPageName(), extend);
        // initAdapter comes first because initRecycleListSetting attaches mSreategyAdapter.
        initAdapter();
        initTopView();
        initRecycleTabSetting();
        initRecycleTabStrategySetting();
        initRecycleListSetting();

    }

    /**
     * 默认进入的是攻略列表
     */
    public final void initRecycleListSetting() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTopictDetail.setLayoutManager(mLayoutManager);
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // The strategy adapter is attached even when a questionCode launch set tab 1;
        // fillContentByTab swaps in the right adapter once the topic info arrives.
        rvTopictDetail.setAdapter(mSreategyAdapter);
    }

    public final void initRecycleTabSetting() {

        List<KeyValue> tabList = new ArrayList<>();
        tabList.add(new KeyValue("0", "攻略"));
        tabList.add(new KeyValue("1", "问答"));
        // Marks the entry at currentTabPosition, so a launch with a questionCode shows the
        // question tab as checked.
        tabList.get(currentTabPosition).isChecked = true;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTab.setLayoutManager(manager);

        tabAdapter = new CategoryTabAdapter(this, new CategoryTabAdapter.OnTabClickListener() {
            @Override
            public void onTabChecked(int position) {
                // A click on the current tab is ignored, so it does not reload the list from page
                // 1.
                if (currentTabPosition == position) {
                    return;
                }
                tabAdapter.notifyDataSetChanged();
                currentTabPosition = position;
                // fillContentByTab resets paging, swaps the adapter and requests the new tab's
                // data.
                fillContentByTab("tabClick");
            }
        });
        tabAdapter.addAll(tabList);
        recycleTab.setAdapter(tabAdapter);
    }

    public final void initRecycleTabStrategySetting() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleTabStrategy.setLayoutManager(manager);

        tabStrategyAdapter = new CategoryTabStrategyAdapter(this, new CategoryTabStrategyAdapter.OnTabClickListener() {
            @Override
            public void onTabChecked(int position) {
                if (position == currentTabStrategyPosition) {
                    return;
                }
                // Collapses the header so the list takes the screen before scrolling to the chosen
                // group.
                appBarLayout.setExpanded(false);
                currentTabStrategyPosition = position;
                // Exactly one group in listData keeps isChecked, the one at the clicked index.
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setChecked(i == position);
                }
                tabStrategyAdapter.notifyDataSetChanged();

                // Maps the group index to its header's adapter position. A positive position is
                // smooth-scrolled to the top; otherwise the list jumps to 0. For example, group
                // 0's header at position 0 takes the scrollToPosition(0) branch.
                int pos = mSreategyAdapter.getPositionForGroupHeader(position);
                if (pos > 0) {
                    smoothScroller.setTargetPosition(pos);
                    mLayoutManager.startSmoothScroll(smoothScroller);
                } else {
                    mLayoutManager.scrollToPosition(0);
                }
            }
        });
        recycleTabStrategy.setAdapter(tabStrategyAdapter);
    }

    public final void initTopView() {
        tvHeaherCategory = findViewById(R.id.tv_category);
        tvHeaherExplain = findViewById(R.id.tv_explain);
        tvData = findViewById(R.id.tv_data);
        bannerLayout = findViewById(R.id.banner_view);
        initBannerPage();
    }

    public final void initBannerPage() {
        // Glide loads the banner images from the URL strings passed to setImages.
        bannerLayout.setImageLoader(new GlideLoader());
    }

    /**
     * The question and product adapters page through onLoadMore on this activity. Showing or
     * clicking their error view calls resumeMore, which lets load-more fire again and so retries
     * the page. The strategy adapter has no paging.
     */
    public final void initAdapter() {
        mSreategyAdapter = new TopicStrategyNewAdapter(this, categoryCode);
        //问答列表的适配
        mQuestionAdapter = new TopiclQuestionListNewAdapter(this, questionCode, categoryCode);
        mQuestionAdapter.setMore(R.layout.view_loadmore, this);
        mQuestionAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {

            @Override
            public void onErrorShow() {
                mQuestionAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                mQuestionAdapter.resumeMore();
            }
        });
        //产品列表的适配
        mProductAdapter = new TopicProductNewAdapter(this);
        mProductAdapter.setMore(R.layout.view_loadmore, this);
        mProductAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {

            @Override
            public void onErrorShow() {
                mProductAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                mProductAdapter.resumeMore();
            }
        });
    }

    public final void initData() {
        categoryCode = getIntent().getStringExtra("categoryCode");
        questionCode = getIntent().getStringExtra("questionCode");//这个code是传下来的 需要定位到问答详情的
        // addSingleHistoryData returning false triggers a sticky refresh event for the main tab.
        // Being sticky, it still reaches a subscriber that registers after it is posted.
        if (!TextUtils.isEmpty(categoryCode) && !CategoryScanHistoryManage.addSingleHistoryData(categoryCode)) {
            EventBus.getDefault().postSticky(new MessageEvent(R.id.event_refresh_main_tab, null));
        }

        if (!TextUtils.isEmpty(questionCode)) {
            // A questionCode means the page was opened to find a question, so it starts on the
            // question list.
            currentTabPosition = 1;//定位到问答列表
        }
    }

    public final void initListener() {
        swipeLayout.setOnRefreshListener(this::onRefresh);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means fully expanded and negative values mean collapsing, so a
                // pull-down only refreshes when the header is fully open.
                if (verticalOffset >= 0) {
                    swipeLayout.setEnabled(true);
                } else {
                    swipeLayout.setEnabled(false);
                }

            }
        });
        rvTopictDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                imEntrancePlayManager.updateScrollState(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // On the strategy tab, finds the group holding the first visible item, moves the
                // checked flag from the old group to it, and scrolls the strip so the matching tab
                // stays in view. This runs on every scroll callback, even when the group has not
                // changed.
                if (currentTabPosition == 0) {
                    int position = mLayoutManager.findFirstVisibleItemPosition();
                    int pos = mSreategyAdapter.getGroupPositionForPosition(position);
                    if (!Utils.isEmptyList(listData)) {
                        listData.get(currentTabStrategyPosition).setChecked(false);
                        listData.get(pos).setChecked(true);
                        currentTabStrategyPosition = pos;
                        tabStrategyAdapter.notifyDataSetChanged();
                        recycleTabStrategy.scrollToPosition(pos);
                    }
                }
            }
        });
    }

    /**
     * Only the topic info is requested here; tab content is requested after that response arrives.
     */
    public final void requestServer() {
        //获取专题信息
        ProductApi.newInstance().getSubjectInfoById(categoryCode, this);
    }


    @Override
    public void onSuccess(int requestCode, int requestId, Object object) {
        // Responses are routed by request code: 157 strategies, 141 questions, 137 products, 106
        // topic info. Responses with any other code are dropped.
        if (requestCode == 157) {
            //收到攻略列表数据
            listData = (StrategyListData) object;
            if (Utils.isEmptyList(listData)) {
                recycleTabStrategy.setVisibility(View.GONE);
            } else {
                recycleTabStrategy.setVisibility(View.VISIBLE);
                tabStrategyAdapter.clear();
                // A fresh list always starts with its first group checked, whatever was selected
                // before.
                currentTabStrategyPosition = 0;
                listData.get(0).isChecked = true;
                tabStrategyAdapter.addAll(listData);
            }

            // Called for empty data too, so handleStrategyList can show its placeholder group.
            handleStrategyList(listData);
        } else if (requestCode == 141) {
            //收到问答列表数据
            CommonProgressDialog.close();
            QuestionInfoListData questionData = (QuestionInfoListData) object;
            handleQuestionList(questionData.getList());
        } else if (requestCode == 137) {
            //收到产品列表数据
            CommonProgressDialog.close();
            ProductListData productData = (ProductListData) object;
            handleProductList(productData);
        } else if (requestCode == 106) {
            //收到专题信息
            subjectData = (TopicDetailData) object;
            // A missing or deleted topic sends no tab request, so the refresh spinner stops here;
            // otherwise the handle methods stop it.
            if (subjectData == null || subjectData.isDeleted()) {
                swipeLayout.setRefreshing(false);
            }
            if (subjectData != null) {
                if (!TextUtils.isEmpty(subjectData.subjectName)) {
                    clTitle.setTitle(subjectData.subjectName);
                }
                if (!subjectData.isDeleted()) {
                    viewPageStatus.setVisibility(View.GONE);
                    tvHeaherCategory.setText(subjectData.getSubjectName());
                    tvHeaherExplain.setText(subjectData.description);
                    // For example, onlineArticleNum 12 and questionNum 5 give "已收录12篇文章 · 5个问答".
                    tvData.setText("已收录"
                            + String.valueOf(subjectData.onlineArticleNum)
                            + "篇文章 · "
                            + String.valueOf(subjectData.questionNum)
                            + "个问答");
                    List<String> list = new ArrayList<>();
                    // One image URL per web page entry, in the same order, so a banner position
                    // indexes both lists.
                    for (TopicDetailData.WebPageListBean item : subjectData.getWebPageList()) {
                        list.add(item.getCoverImgUrl());
                    }
                    setBannerData(list, subjectData.getWebPageList());
                    // A refresh takes this path too, so it reloads the current tab from page 1.
                    fillContentByTab("default");
                } else {
                    viewPageStatus.setVisibility(View.VISIBLE);
                    viewPageStatus.showEmptyView("找不到它了，要不回去看看别的吧", null);
                }

            }
        }
    }

    /**
     * With more than one image the banner uses the dot indicator and autoplays; with one or none
     * it has no indicator and stays still.
     */
    public final void setBannerData(List<String> images, List<TopicDetailData.WebPageListBean> list) {
        if (images.size() > 1) {
            bannerLayout.setBannerStyle(1);//圆点指示器
            bannerLayout.setIndicatorGravity(6);
        } else {
            bannerLayout.setBannerStyle(0);//无指示器
        }
        bannerLayout.isAutoPlay(images.size() > 1);
        bannerLayout.setImages(images);

        bannerLayout.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position indexes list; an empty list or a blank link does nothing.
                if (Utils.isEmptyList(list)) {
                    return;
                }
                String linkUrl = list.get(position).getLinkUrl();
                if (TextUtils.isEmpty(linkUrl)) {
                    return;
                }
                WebviewInfoActivity.start2CommonLinkDetail(TopicDetailNewActivity.this, list.get(position).getTitle(), linkUrl);
            }
        });

        // Called last, after the images, style and click listener are set.
        bannerLayout.start();
    }

    /**
     * An empty result is replaced by one placeholder group with strategyCode -1 and the "还没有内容呢"
     * name. setGroups replaces the whole list, so strategies do not page.
     */
    public final void handleStrategyList(StrategyListData result) {
        swipeLayout.setRefreshing(false);
        CommonProgressDialog.close();
        if (Utils.isEmptyList(result)) {
            //手动创建一个空数据展示
            result = new StrategyListData();
            StrategyData tmp = new StrategyData();
            tmp.setStrategyCode(-1L);
            tmp.setName("还没有内容呢");
            result.add(tmp);
        }
        mSreategyAdapter.setGroups(result);
    }

    public final void handleQuestionList(List<QuestionInfo> result) {
        swipeLayout.setRefreshing(false);
        CommonProgressDialog.close();
        // Page 1 clears the old items, and an empty page 1 becomes a single placeholder question
        // with an empty code. An empty later page stops load-more; for example, page 3 returning
        // [] calls stopMore, and no more pages are requested.
        if (currentPage == 1) {
            //刷新需要清空老数据
            mQuestionAdapter.removeAll();
            if (Utils.isEmptyList(result)) {
                //手动创建一个空数据展示
                result = new ArrayList<>();
                QuestionInfo tmp = new QuestionInfo();
                tmp.setQuestionCode("");
                tmp.setQuestion("还没有内容呢");
                result.add(tmp);
            }
        }

        //开始分页加载
        if (Utils.isEmptyList(result)) {
            mQuestionAdapter.stopMore();
            return;
        }
        mQuestionAdapter.addAll(result);
    }

    public final void handleProductList(ProductListData result) {
        swipeLayout.setRefreshing(false);
        CommonProgressDialog.close();
        // Same paging rules as handleQuestionList, with a placeholder product whose productId is
        // -1.
        if (currentPage == 1) {
            //刷新需要清空老数据
            mProductAdapter.removeAll();
            if (Utils.isEmptyList(result)) {
                //手动创建一个空数据展示
                result = new ProductListData();
                InsuranceProductData tmp = new InsuranceProductData();
                tmp.productId = -1L;
                tmp.productName = "还没有内容呢";
                result.add(tmp);
            }
        }
        //开始分页加载
        if (Utils.isEmptyList(result)) {
            mProductAdapter.stopMore();
            return;
        }
        mProductAdapter.addAll(result);
    }


    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        swipeLayout.setRefreshing(false);
        if (requestCode == 141) {
            ToastUtils.show(errMsg);
            if (currentPage > 1) {
                mQuestionAdapter.pauseMore();
                currentPage--;
            }
        } else if (requestCode == 137) {
            ToastUtils.show(errMsg);
            if (currentPage > 1) {
                mProductAdapter.pauseMore();
                currentPage--;
            }
        }
        // The dialog is closed on the UI thread, whatever thread this callback runs on.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                CommonProgressDialog.close();
            }
        });
    }

    @Override
    public void onLoadMore() {
        //分页加载
        currentPage++;
        // The counter is raised before the request, so the request asks for the next page; tab 2
        // fetches products and tab 1 fetches questions.
        if (currentTabPosition == 2) {
            //获取产品列表
            ProductApi.newInstance().getProductListByCategoryCode(categoryCode, currentPage, this);
        } else if (currentTabPosition == 1) {
            //获取问答列表
            ProductApi.newInstance().getQaListByCategoryCode(categoryCode, questionCode, currentPage, this);
        }
    }

    @Override
    public void onRefresh() {
        //刷新数据
        currentPage = 1;
        swipeLayout.setRefreshing(true);
        //获取专题信息
        ProductApi.newInstance().getSubjectInfoById(categoryCode, this);
    }

    public final void fillContentByTab(String action) {
        // Every tab switch or reload starts again from page 1.
        currentPage = 1;
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.specialSubjectCode = String.valueOf(categoryCode);
        extend.action = action;
        switch (currentTabPosition) {
            case 0:
                //切换为攻略列表
                rvTopictDetail.setAdapter(mSreategyAdapter);
                // The progress dialog stays up until the matching response handler or onFailure
                // closes it.
                CommonProgressDialog.show(this, true);
                ProductApi.newInstance().getSubjectStrategyList(categoryCode, this);
                break;
            case 1:
                //切换为问答列表
                rvTopictDetail.setAdapter(mQuestionAdapter);
                // The group-tab strip belongs to strategies only; onSuccess shows it again when a
                // non-empty strategy list arrives.
                recycleTabStrategy.setVisibility(View.GONE);
                CommonProgressDialog.show(this, true);
                // Fetches the member count as well as page 1 of the questions.
                ProductApi.newInstance().getOnlineMemberNumUnderCategory(categoryCode, this);
                ProductApi.newInstance().getQaListByCategoryCode(categoryCode, questionCode, currentPage, this);

                break;
            case 2:
                //切换为产品列表
                rvTopictDetail.setAdapter(mProductAdapter);
                recycleTabStrategy.setVisibility(View.GONE);
                CommonProgressDialog.show(this, true);
                ProductApi.newInstance().getProductListByCategoryCode(categoryCode, currentPage, this);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The IM entrance plays only while the page is in the foreground; onPause ends it.
        imEntrancePlayManager.startPlay();

    }

    @Override
    public void onPause() {
        super.onPause();
        imEntrancePlayManager.endPlay();
    }
}

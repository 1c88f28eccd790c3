/*
 * Drives a screen that lists product evaluation articles: a horizontal list of hot evaluations, a
 * row of type tabs, and one vertical article list per tab, all inside a pull-to-refresh layout
 * under a collapsing app bar. Every request starts from requestServer; most replies come back
 * through the shared onSuccess/onFailure, which route them by request code. The type-count reply
 * (175) rebuilds all tabs and the tab-to-state map, which then drives paging. Replies for one
 * tab's article list pass through tabRequestListener, which points currentTabPosition at the
 * requesting tab for the length of the shared handler. A chosen insurer code, acCode, filters both
 * the type counts and the article lists.
 */
package com.fs.module_info.home.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityProductEvaluationBinding;
import com.fs.module_info.home.constant.InfoSerchManage;
import com.fs.module_info.home.ui.adapter.ProductEvaluationHotAdapter;
import com.fs.module_info.home.ui.adapter.ProductEvaluationItemAdapter;
import com.fs.module_info.home.ui.adapter.ProductEvaluationTabAdapter;
import com.fs.module_info.home.ui.view.ProductEvaluationCompanyPopupWindow;
import com.fs.module_info.home.ui.view.VerticalMarqueeView;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.ArticleListData;
import com.fs.module_info.network.info.CompanyData;
import com.fs.module_info.network.info.CompanyListData;
import com.fs.module_info.network.info.PbEvaluationArticle;
import com.fs.module_info.network.info.PbEvaluationArticleListData;
import com.fs.module_info.network.info.PbTypeArticleCountData;
import com.fs.module_info.network.info.PbTypeArticleCountListData;
import com.fs.module_info.network.info.SearchHotKeywordListData;
import com.fs.module_info.network.info.TabMultityData;
import com.fs.module_info.util.ImEntrancePlayManager;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ProductEvaluationActivity extends CommonBaseEventActivity implements OnRequestListener, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener, View.OnClickListener {

    public ActivityProductEvaluationBinding viewBinding;

    public ProductEvaluationHotAdapter mHotAdapter;

    public ProductEvaluationTabAdapter mTabAdapter;

    /**
     * Placeholder shown in the marquee when there are no hot keywords; a click on it is turned
     * back into an empty search.
     */
    public String DEFAULT_SEARCH_WORDS = "请输入文字进行检索";

    /**
     * Insurer filter sent with the type-count and article requests; -1 is the value that refresh
     * and the popup's bottom button reset it to.
     */
    public long acCode = -1;

    /**
     * Index of the selected tab. It is both the position in mTabAdapter and the key into
     * tableMultiTabMap, and handleArticleList and onFailure read it to know which tab a reply
     * belongs to.
     */
    public int currentTabPosition = 0;


    /**
     * Per-tab state keyed by tab position 0..n-1: page number, adapter, loaded list, RecyclerView
     * and type code. A new map replaces it on each non-empty type-count reply, and
     * tabRequestListener relies on that identity change to spot stale replies.
     */
    public HashMap<Integer, TabMultityData> tableMultiTabMap;

    public ImEntrancePlayManager imEntrancePlayManager;

    /**
     * Last vertical offset of the app bar, kept so that the hot list can restore pull-to-refresh
     * when its scroll goes idle.
     */
    private int appBarOffset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must exist before anything below runs, since every later step reaches views
        // through it.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_evaluation);

        viewBinding.setCallback(this);

        initializeResources();

        initListener();

        // Requests go out last, after the adapters and listeners exist, because their replies
        // write into those adapters.
        requestServer();
    }


    /**
     * The play manager is built here, in onCreate, so onResume and the scroll listeners in
     * initRecycleListSetting can call it. initAdapter must run before initRecycleHotSetting, which
     * attaches mHotAdapter.
     */
    public final void initializeResources() {
        imEntrancePlayManager = new ImEntrancePlayManager(this, viewBinding.frameLayout);
        imEntrancePlayManager.fillTrackParams(this.getPageName());

        initAdapter();

        initRecycleHotSetting();

        initRecycleTabSetting();


    }

    /**
     * 热门评测推荐的初始化
     */
    public final void initRecycleHotSetting() {
        // The hot list scrolls sideways; it is filled later by the 174 reply.
        LinearLayoutManager mngr = new LinearLayoutManager(this);
        mngr.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recycleHot.setLayoutManager(mngr);
        viewBinding.recycleHot.setAdapter(mHotAdapter);

    }


    /**
     * 选择各种类型的初始化
     */
    public final void initRecycleTabSetting() {
        LinearLayoutManager mngr = new LinearLayoutManager(this);
        mngr.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerTab.setLayoutManager(mngr);
        // The click listener clears every other tab's checked flag, so exactly one tab is marked
        // checked after each click.
        mTabAdapter = new ProductEvaluationTabAdapter(this, new ProductEvaluationTabAdapter.OnTabClickListener() {
            @Override
            public void onTabChecked(int position) {
                currentTabPosition = position;
                List<PbTypeArticleCountData> datas = mTabAdapter.getAllData();
                for (int i = 0; i < datas.size(); i++) {
                    PbTypeArticleCountData data = datas.get(i);
                    data.isChecked = i == position;
                }
                mTabAdapter.notifyDataSetChanged();
                // Shows the chosen tab's list and, if that tab has never loaded (page 0), fetches
                // its first page.
                fillContentByTab("tabClick");
            }
        });
        viewBinding.recyclerTab.setAdapter(mTabAdapter);
    }

    /**
     * Starts with no items; onSuccess clears and refills it from the 174 reply.
     */
    public final void initAdapter() {
        mHotAdapter = new ProductEvaluationHotAdapter(this, null);
    }

    public final void initListener() {
        viewBinding.swipeLayout.setOnRefreshListener(this::onRefresh);
        viewBinding.tvChoiceResult.setOnClickListener(this::onClick);
        // Pull-to-refresh works only while the app bar is fully expanded: offset 0 enables it, and
        // any negative offset such as -120 while collapsing disables it.
        viewBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                appBarOffset = verticalOffset;
                if (verticalOffset >= 0) {
                    viewBinding.swipeLayout.setEnabled(true);
                } else {
                    viewBinding.swipeLayout.setEnabled(false);
                }
            }
        });

        viewBinding.recycleHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // recycleHot is horizontal, so dy is normally 0, and scrolling it turns
                // pull-to-refresh off. It comes back on when the scroll ends or through the app bar
                // listener.
                super.onScrolled(recyclerView, dx, dy);
                //大于30 相当于starDrag了
                if (Math.abs(dy) > 30) {
                    viewBinding.swipeLayout.setEnabled(true);
                } else {
                    viewBinding.swipeLayout.setEnabled(false);
                }
            }

            // Once the hot list stops, refresh is restored from the last app bar offset rather
            // than simply enabled, so a collapsed bar still blocks it.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewBinding.swipeLayout.setEnabled(appBarOffset >= 0);
                }
            }
        });
    }

    /**
     * 请求网络
     */
    public final void requestServer() {
        // Three independent requests: hot evaluations and type counts reply through this
        // activity's onSuccess with codes 174 and 175, while the keyword request uses its own
        // listener.
        ProductApi.newInstance().listHotEvaluation(this);
        ProductApi.newInstance().getListPbTypeArticleCount(acCode, this);
        getHotSearchKeyword();
    }

    /**
     * 获取评测article列表页面的 马阔灯。
     */
    public final void getHotSearchKeyword() {
        // Success and failure both end in handelMarqueeContent; a failure passes null so the
        // placeholder text is shown.
        ProductApi.newInstance().getSearchHotKeyword4EvaluationListData(new OnRequestListener<SearchHotKeywordListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, SearchHotKeywordListData params) {
                handelMarqueeContent(params);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                handelMarqueeContent(null);
            }
        });
    }

    /**
     * 处理马阔灯内部显示的数据
     */
    public final void handelMarqueeContent(SearchHotKeywordListData data) {
        // Null or empty input is replaced by a one-item list holding the placeholder, so the
        // marquee always has at least one entry. With one item autoplay is off; with two or more
        // it is on.
        if (Utils.isEmptyList(data)) {
            data = new SearchHotKeywordListData();
            data.add(DEFAULT_SEARCH_WORDS);
        }

        //如果大于1个item 走自动播放 否则直接显示item
        viewBinding.verticalMarqueeView.setAutoPlayAnimation(data.size() > 1);
        viewBinding.verticalMarqueeView.startWithList(data);

        // The parameter may be reassigned above, so the click listener needs this separate final
        // copy to capture.
        SearchHotKeywordListData finalData = data;
        viewBinding.verticalMarqueeView.setOnItemClickListener(new VerticalMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                String text = finalData.get(position);

                // Clicking the placeholder opens the search screen with an empty query instead of
                // the placeholder text.
                if (text.equals(DEFAULT_SEARCH_WORDS)) {
                    text = "";
                }
                InfoSearchActivity.start(ProductEvaluationActivity.this, text, InfoSerchManage.SEARCH_SOURCE_TYPE_PINGCE);
                TrackXYCommon4CManager.trackClick(ProductEvaluationActivity.this,
                        "DBYC179113",
                        ProductEvaluationActivity.this.getPageName(), null);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object response) {
        // Closes the progress dialog for every reply, whatever its code.
        CommonProgressDialog.close();
        if (requestCode == 177) {
            //评测内容列表回调
            PbEvaluationArticleListData articleList = (PbEvaluationArticleListData) response;
            // For 177 replies, currentTabPosition has already been set by tabRequestListener to
            // the tab that asked.
            handleArticleList(articleList.getList());

        } else if (requestCode == 174) {
            //评测推荐列表
            ArticleListData listData = (ArticleListData) response;
            // Replaces, not appends, the hot list on each 174 reply, so a refresh does not
            // duplicate items.
            mHotAdapter.clear();
            mHotAdapter.addAll(listData);


        } else if (requestCode == 175) {
            //各评测类型列表
            PbTypeArticleCountListData listData = (PbTypeArticleCountListData) response;
            mTabAdapter.clear();
            // A non-empty reply rebuilds the tab map and content views before the tab adapter is
            // refilled; an empty reply swaps the content area for the common empty view.
            if (!Utils.isEmptyList(listData)) {
                initRecycleListSetting(listData);
                mTabAdapter.addAll(listData);
            } else {
                viewBinding.flContent.removeAllViews();
                View view = View.inflate(this, R.layout.view_empty_common, null);
                viewBinding.flContent.addView(view);
            }

        } else if (requestCode == 176) {
            CompanyListData data = (CompanyListData) response;
            showCompanyChoicePop(data);
        }

    }

    public final void initRecycleListSetting(PbTypeArticleCountListData listData) {
        viewBinding.flContent.removeAllViews();
        tableMultiTabMap = new HashMap<>();
        // Caller guarantees listData is non-empty, so index 0 exists; the first tab is selected
        // and currentTabPosition reset to match.
        listData.get(0).isChecked = true;
        currentTabPosition = 0;


        // One RecyclerView per tab, all stacked in flContent; fillContentByTab keeps only the
        // current one visible. Each starts at page 0, meaning never loaded.
        for (int i = 0; i < listData.size(); i++) {
            LinearLayoutManager mngr = new LinearLayoutManager(this);
            mngr.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = new RecyclerView(this);
            recyclerView.setLayoutManager(mngr);
            recyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            //滚动时更新入口播放状态
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Tells the play manager 0 when the list is idle and 1 for any other scroll
                    // state.
                    imEntrancePlayManager.updateScrollState(newState==RecyclerView.SCROLL_STATE_IDLE?0:1);
                }
            });
            // Each tab's adapter shares this activity as its load-more listener, so onLoadMore
            // uses currentTabPosition to find which tab to page.
            final ProductEvaluationItemAdapter adapter = new ProductEvaluationItemAdapter(this, listData.get(i).getPbTypeName());
            adapter.setMore(R.layout.view_loadmore, this);
            // Both showing the error view and clicking it call resumeMore on this tab's adapter.
            adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
                @Override
                public void onErrorShow() {
                    adapter.resumeMore();
                }

                @Override
                public void onErrorClick() {
                    adapter.resumeMore();

                }
            });
            recyclerView.setAdapter(adapter);
            final TabMultityData data = new TabMultityData();
            data.setCurrentPage(0);
            data.setAdapter(adapter);
            data.setRecyclerView(recyclerView);
            data.setList(new ArrayList<>());
            data.setType(listData.get(i).getPbTypeCode());
            data.setPbTypeName(listData.get(i).getPbTypeName());
            // Key i matches position i in the tab adapter, which is filled from the same listData.
            tableMultiTabMap.put(i, data);
            viewBinding.flContent.addView(recyclerView);
        }

        // With every tab at page 0, this triggers the first page load for tab 0.
        fillContentByTab("default");

    }

    public final void requestItemList() {
        // Shows the dialog that onSuccess, handleArticleList and onFailure close.
        CommonProgressDialog.show(this, true);
        // Marks the tab as loading page 1, so handleArticleList treats the reply as a fresh list,
        // not an append.
        tableMultiTabMap.get(currentTabPosition).setCurrentPage(1);
        ProductApi.newInstance().getListPbTypeArticle(acCode,
                tableMultiTabMap.get(currentTabPosition).getType(),
                1, tabRequestListener(currentTabPosition));
    }

    /**
     * A reply for tabs that a refresh has since rebuilt is dropped; the refresh asks again.
     */
    private OnRequestListener tabRequestListener(final int tabPosition) {
        // Captures the tab's state object now; if the map is rebuilt before the reply arrives, the
        // lookup below returns a different object.
        final TabMultityData tab = tableMultiTabMap.get(tabPosition);
        return new OnRequestListener() {
            @Override
            public void onSuccess(int requestCode, int requestId, Object response) {
                // A stale reply is ignored here. A refresh or insurer change replaces the map and
                // its new tab 0 asks for page 1 again.
                if (tableMultiTabMap.get(tabPosition) != tab) {
                    return;
                }
                // The shared handler reads currentTabPosition, so it is pointed at the requesting
                // tab for the call and then restored. For example, a page-2 reply for tab 2 while
                // tab 0 is shown appends to tab 2 and leaves tab 0 selected.
                int shownTab = currentTabPosition;
                currentTabPosition = tabPosition;
                ProductEvaluationActivity.this.onSuccess(requestCode, requestId, response);
                currentTabPosition = shownTab;
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                if (tableMultiTabMap.get(tabPosition) != tab) {
                    return;
                }
                int shownTab = currentTabPosition;
                currentTabPosition = tabPosition;
                ProductEvaluationActivity.this.onFailure(errCode, requestCode, requestId, errMsg);
                currentTabPosition = shownTab;
            }
        };
    }

    /**
     * 切换公司
     */
    public final void showCompanyChoicePop(CompanyListData data) {
        PopupWindow pop = new ProductEvaluationCompanyPopupWindow(this, data, acCode, new ProductEvaluationCompanyPopupWindow.OnPopItemClickListener() {
            @Override
            public void onItemClicked(CompanyData.ListBean data) {
                // Picking an insurer stores its id as the filter and re-requests the type counts;
                // the 175 reply then rebuilds all tabs so every list reloads under the new filter.
                acCode = data.getId();
                viewBinding.tvChoiceResult.setText(data.getIcName());
                viewBinding.tvChoiceResult.setTextColor(getResources().getColor(R.color.xy_main_color));
                viewBinding.appbar.setExpanded(true);
                // Only the type counts are re-requested; hot evaluations and marquee keywords are
                // not.
                ProductApi.newInstance().getListPbTypeArticleCount(acCode, ProductEvaluationActivity.this);
                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.insCo = String.valueOf(data.getIcName());
                TrackXYCommon4CManager.trackClick(ProductEvaluationActivity.this,
                        "DBYC384501",
                        ProductEvaluationActivity.this.getPageName(), extend);
            }

            @Override
            public void onBottomBtnClicked(String string) {
                // The bottom button clears the filter back to -1 and shows the button's text as
                // the current choice.
                acCode = -1;
                viewBinding.tvChoiceResult.setText(string);
                viewBinding.tvChoiceResult.setTextColor(getResources().getColor(R.color.c_333333));
                viewBinding.appbar.setExpanded(true);
                ProductApi.newInstance().getListPbTypeArticleCount(acCode, ProductEvaluationActivity.this);

            }
        });
        // Shown just below the title bar, offset 48dp down, aligned to the right.
        if (!pop.isShowing()) {
            pop.showAtLocation(viewBinding.titlebar, Gravity.RIGHT, 0, ScreenUtils.dip2px(this, 48));
        }
    }

    public final void handleArticleList(ArrayList<PbEvaluationArticle> list) {
        viewBinding.swipeLayout.setRefreshing(false);
        CommonProgressDialog.close();
        // Replies go to the tab in currentTabPosition, which the request listener sets to the tab
        // that made the request.
        int currentPage = tableMultiTabMap.get(currentTabPosition).getCurrentPage();
        RecyclerArrayAdapter adapter = tableMultiTabMap.get(currentTabPosition).getAdapter();

        ArrayList<PbEvaluationArticle> tabList = tableMultiTabMap.get(currentTabPosition).getList();

        // Page 1 means a fresh load: the adapter is emptied first. When the reply holds no
        // articles, a single item with article code -1 is shown in the adapter but not stored in
        // the tab's list.
        if (currentPage == 1) {
            adapter.removeAll();
            if (Utils.isEmptyList(tabList)) {
                tabList = new ArrayList<>();
            }
            tabList.addAll(list);
            tableMultiTabMap.get(currentTabPosition).setList(tabList);
            if (Utils.isEmptyList(list)) {
                list = new ArrayList<>();
                PbEvaluationArticle article = new PbEvaluationArticle();
                article.setArticleCode(-1);
                article.setTitle("还没有内容呢");
                list.add(article);
            }
            adapter.addAll(list);
        } else {
            //分页追加
            if (Utils.isEmptyList(list)) {
                // An empty later page stops load-more and steps the page back, so after an empty
                // page 3 the stored page is 2 again.
                adapter.stopMore();
                tableMultiTabMap.get(currentTabPosition).setCurrentPage(currentPage - 1);
            } else {
                tabList.addAll(list);
                tableMultiTabMap.get(currentTabPosition).setList(tabList);
                adapter.addAll(list);
            }
        }
    }


    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        viewBinding.swipeLayout.setRefreshing(false);
        // Paging state is only adjusted when the article list (177) fails. The dialog below is
        // closed for every failure.
        if (requestCode == 177) {
            ToastUtils.show("获取失败了，请重试");
            int currentPage = tableMultiTabMap.get(currentTabPosition).getCurrentPage();
            RecyclerArrayAdapter adapter = tableMultiTabMap.get(currentTabPosition).getAdapter();
            // Failure while paging: load-more is paused and the page rolled back, so a failed page
            // 2 leaves page 1 stored and the next load-more asks for page 2 again. A failed first
            // page stops load-more instead.
            if (currentPage > 1) {
                adapter.pauseMore();
                currentPage--;

                tableMultiTabMap.get(currentTabPosition).setCurrentPage(currentPage);

            } else {
                adapter.stopMore();
            }
        }
        // The dialog is closed through runOnUiThread here, unlike the direct close in onSuccess.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonProgressDialog.close();
            }
        });

    }


    @Override
    public void onLoadMore() {
        // The page is raised before the request, so page 1 becomes 2 and the reply handler sees 2
        // and appends. Failure or an empty page undoes the increment.
        int currentPage = tableMultiTabMap.get(currentTabPosition).getCurrentPage();
        currentPage++;
        tableMultiTabMap.get(currentTabPosition).setCurrentPage(currentPage);
        ProductApi.newInstance().getListPbTypeArticle(acCode, tableMultiTabMap.get(currentTabPosition).getType(), currentPage, tabRequestListener(currentTabPosition));

    }

    @Override
    public void onRefresh() {
        // Refresh resets the tab selection and the insurer filter, then repeats every startup
        // request; the 175 reply rebuilds the tabs and reloads tab 0.
        currentTabPosition = 0;
        viewBinding.swipeLayout.setRefreshing(true);
        acCode = -1;
        viewBinding.tvChoiceResult.setText("不限保司");
        viewBinding.tvChoiceResult.setTextColor(getResources().getColor(R.color.c_333333));
        // The spinner set above is cleared by handleArticleList or onFailure.
        requestServer();
        TrackXYCommon4CManager.trackShow(this,
                "DBYC447504",
                getPageName(), preViewId);

    }


    public final void fillContentByTab(String action) {
        // Only the current tab's RecyclerView is visible; every other one is GONE.
        for (Integer position : tableMultiTabMap.keySet()) {
            TabMultityData data = tableMultiTabMap.get(position);
            if (position == currentTabPosition) {
                data.getRecyclerView().setVisibility(View.VISIBLE);
            } else {
                data.getRecyclerView().setVisibility(View.GONE);
            }
        }
        // May be null when currentTabPosition has no entry in the map, so the tracking extras are
        // filled only when data exists and no load is attempted.
        TabMultityData data = tableMultiTabMap.get(currentTabPosition);
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        if (data != null) {
            extend.pbTypeName = Objects.requireNonNull(data).getPbTypeName();
        }
        extend.action = action;
        TrackXYCommon4CManager.trackClick(this,
                "DBYC813922",
                getPageName(), extend);
        // Page 0 means the tab has never loaded, so switching back to a loaded tab reuses its
        // content without a new request.
        if (data != null && data.getCurrentPage() == 0) {
            requestItemList();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the back button and the insurer selector; the selector's 176 reply opens
        // the insurer popup from onSuccess.
        if (v.getId() == R.id.btn_back) {
            this.finish();
        } else if (v.getId() == R.id.tv_choice_result) {
            //弹出保司选择
            CommonProgressDialog.show(this, true);
            // Dialog is shown before the request and closed by the shared onSuccess or onFailure.
            ProductApi.newInstance().getCompanyList("", this);
            TrackXYCommon4CManager.trackClick(this,
                    "DBYC737849",
                    getPageName(), null);
        }
    }

    public long enterTime;

    @Override
    public void onResume() {
        super.onResume();
        // Start time of the visit; onPause reports the time since it as the stay duration.
        enterTime = System.currentTimeMillis();
        TrackXYCommon4CManager.trackShow(this,
                "DBYC447504",
                getPageName(), preViewId);

        //window 的开启
        imEntrancePlayManager.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Duration is measured from the matching onResume, then enterTime is cleared.
        TrackXYCommon4CManager.trackHideCommon(this, "DBYC347859", getPageName(), System.currentTimeMillis() - enterTime);
        enterTime = 0;
        //window 的关闭
        imEntrancePlayManager.endPlay();
    }
}

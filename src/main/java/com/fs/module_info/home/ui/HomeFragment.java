/*
 * Builds the home screen: a pull-to-refresh list of server-defined cards, followed by a paged,
 * tabbed list of cases. loadData fetches the cards; when the user has a token, getRedPackageInfo
 * may insert a red-package card. It then hands the cards to the adapter and calls resetCaseData,
 * which starts the case-list paging through getCaseData. Scroll callbacks fade the title bar, move
 * the header image, toggle banner auto-play and trigger load-more. EventBus login and logout
 * events, lifecycle callbacks and the adapter's click callbacks feed back into the same refresh,
 * navigation and click-tracking paths.
 */
package com.fs.module_info.home.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.BuildConfig;
import com.fs.lib_common.dialog.ServerEnvSelectorDialog;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.ServerEnvironment;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.web.ui.WebViewActivity;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.config.WeChatConfig;
import com.fs.libcommon4c.dialog.BindPhoneDialog;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.databinding.FragmentInfoHomeBinding;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.constant.InfoSerchManage;
import com.fs.module_info.home.ui.adapter.HomeContentAdapter;
import com.fs.module_info.home.ui.interfaces.OnHomeCardClickListener;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.home.HomeCardCaseData;
import com.fs.module_info.network.info.home.HomeCardCaseInfo;
import com.fs.module_info.network.info.home.HomeCardCaseListData;
import com.fs.module_info.network.info.home.HomeCardInfoV1;
import com.fs.module_info.network.info.home.HomeCardV1ListData;
import com.fs.module_info.product.ui.ProductRankDetailActivity;
import com.fs.module_info.topic.ui.InsuranceGuidelineActivity;
import com.fs.module_info.util.ImEntrancePlayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends CommonFragment implements OnHomeCardClickListener,
        HomeContentAdapter.OnGuidelineCardClickListener,
        HomeContentAdapter.OnCaseCardClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 标题区域高度
     */
    public float titleHeight;
    /**
     * 需要刷新标题栏的高度
     */
    public int headerHeight;

    /**
     * 标题栏滑动高度
     */
    public int scrollY;

    /**
     * ViewBinding
     */
    public FragmentInfoHomeBinding viewBinding;

    /**
     * 展示数据
     */
    public HomeContentAdapter contentAdapter;

    /**
     * 线性布局
     */
    public LinearLayoutManager linearLayoutManager;

    /**
     * 是否存在案例信息
     */
    public boolean hasCase;

    /**
     * 案例信息
     */
    public HomeCardCaseListData caseRecommendData, caseAdultData, caseParentData, caseChildrenData;
    /**
     * Selected case tab, 0 to 3; getCaseListData maps it to one of the four case lists, and
     * load-more always pages this tab.
     */
    public int caseTabIndex;
    /**
     * 是否正在加载更多
     */
    public boolean isMoreCaseLoading;
    /**
     * 标题色值
     */
    public int bgTitleColor;

    /**
     * True while a card-list request is in flight; onRefresh checks it so that a second pull only
     * stops the spinner instead of sending a duplicate request.
     */
    public boolean isRefreshing;

    /**
     * 卡片首页数据
     */
    public HomeCardV1ListData cardData;
    /**
     * 请求标识
     */
    public int currentRequestId;
    /**
     * Holds only the listener of the latest case request, because getCaseData clears the list
     * before adding one. Callbacks whose listener is no longer in the list drop their response.
     */
    public List<OnRequestListener<HomeCardCaseData>> currentCaseListDataRequestListener;

    /**
     * Created lazily on the first logged-out add-member click and reused afterwards.
     */
    public BindPhoneDialog loginDialog;
    /**
     * 100 marks a pending intelligent-selection page, to be opened by the login-success event
     * using actionData; 0 means nothing is pending.
     */
    public int currentRequestCode = 0;
    /**
     * 行动数据
     */
    public String actionData;

    /**
     * IM 浮层控制
     */
    public ImEntrancePlayManager imEntrancePlayManager;

    /**
     * Returns a new instance each time, with no arguments bundle.
     */
    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // life, even while its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root view is inserted by the framework.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_home, container, false);
        // initData must run before initView, because initView reads bgTitleColor for the spinner,
        // and the scroll listener reads titleHeight and headerHeight.
        initData();
        initView();

        return viewBinding.flHomeRoot;
    }

    /**
     * Sets the title colour and the scroll thresholds, and creates one case list per tab, numbered
     * 0 to 3 to match the switch in getCaseListData.
     */
    public final void initData() {
        bgTitleColor = Color.parseColor("#7C75FF");

        // titleHeight is kept as a float so that scrollY / titleHeight in the scroll listener
        // divides as a float, giving fractional alpha values.
        titleHeight = getResources().getDimension(R.dimen.dp_48);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.dp_180);

        caseRecommendData = new HomeCardCaseListData(0);
        caseAdultData = new HomeCardCaseListData(1);
        caseParentData = new HomeCardCaseListData(2);
        caseChildrenData = new HomeCardCaseListData(3);
    }

    @Override
    public void onRefresh() {
        // A second pull during a load only hides the new spinner; the running request still
        // completes and updates the list.
        if (isRefreshing) {
            viewBinding.srlRefresh.setRefreshing(false);
        } else {
            viewBinding.vLoadResult.hideView();
            loadData();
            TrackXYCommon4CManager.trackShow(getActivity(), "DBYC262416", getPageName(), ((CommonBaseEventActivity) Objects.requireNonNull(getActivity())).preViewId);
        }
    }

    /**
     * The flag, set before the request and cleared in both case callbacks or by a tab switch,
     * blocks overlapping page requests from repeated scroll events.
     */
    public final synchronized void loadMoreCaseData() {
        if (isMoreCaseLoading) {
            return;
        }

        isMoreCaseLoading = true;
        // Asks for the page after the one the current tab last loaded, e.g. page 3 after page 2.
        getCaseData(caseTabIndex, getCaseListData(caseTabIndex).getCurrentPageNo() + 1);
    }

    public final void loadData() {
        // When offline, no request is sent. The failure view with its retry button appears only if
        // the list is empty, so content that is already shown stays visible.
        boolean hasInternet = Utils.hasInternet(BaseApplication.getInstance());
        if (!hasInternet) {
            viewBinding.srlRefresh.setRefreshing(false);
            isRefreshing = false;
            if (contentAdapter.getItemCount() < 1) {
                showLoadResultView(false);
            }
            return;
        }

        isRefreshing = true;
        // The returned id is remembered so that callbacks from an older request can be recognised
        // by comparing it with requestId.
        currentRequestId = ProductApi.newInstance().getHomeListData(new OnRequestListener<HomeCardV1ListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, HomeCardV1ListData data) {
                // The spinner and the flag are reset before the id check, so they are cleared even
                // when a stale response arrives.
                viewBinding.srlRefresh.setRefreshing(false);
                isRefreshing = false;
                if (currentRequestId != requestId) {
                    return;
                }

                // An empty or null result shows the empty view, but the flow still goes on to
                // store the data and load the red-package info and the cases.
                if (data == null || data.isEmpty()) {
                    showLoadResultView(true);
                }

                cardData = data;

                getRedPackageInfo();
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                if (currentRequestId != requestId) {
                    return;
                }
                viewBinding.srlRefresh.setRefreshing(false);
                isRefreshing = false;

                if (contentAdapter.getItemCount() < 1) {
                    showLoadResultView(false);
                }
            }
        });
    }

    public final void getRedPackageInfo() {
        // If the activity is gone, nothing further happens: neither the adapter nor the case lists
        // are refreshed.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // 判断 token 是否存在，不存在不请求是否领取活动
        String token = CommonPreferences.getAuthorToken(getActivity());
        if (TextUtils.isEmpty(token)) {
            // Without a token, the cards are shown as returned and case loading starts straight
            // away.
            contentAdapter.refreshData(cardData);
            resetCaseData();
            return;
        }

        ProductApi.newInstance().getRedPackageInfo(new OnRequestListener<Boolean>() {
            @Override
            public void onSuccess(int requestCode, int requestId, Boolean hasPackage) {
                // 返回 true 时在第三个位置插入红包活动卡片
                if (hasPackage && cardData != null && cardData.size() > 1) {
                    HomeCardInfoV1 cardInfo = new HomeCardInfoV1("page_red_package");
                    // With two cards, index 2 appends the new card at the end; with three or more,
                    // it shifts the later cards down one place.
                    cardData.add(2, cardInfo);

                    TrackXYCommon4CManager.trackViewShow(getActivity(), "DBYC149514", getPageName(), null);
                }
                contentAdapter.refreshData(cardData);
                resetCaseData();
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                // A failed red-package check does not block the page: the cards are shown without
                // the extra card.
                contentAdapter.refreshData(cardData);
                resetCaseData();
            }
        });
    }

    /**
     * Called after every card refresh, and on becoming visible when flagged. It clears the flag,
     * selects the recommend tab, re-initialises all four lists and requests the next page of the
     * recommend list.
     */
    public final void resetCaseData() {
        needRefreshCaseInfo = false;
        caseTabIndex = 0;
        caseRecommendData.init();
        caseAdultData.init();
        caseParentData.init();
        caseChildrenData.init();
        getCaseData(caseTabIndex, caseRecommendData.getCurrentPageNo() + 1);
    }

    /**
     * Sends one case-page request for a tab and writes the result into that tab's list, creating
     * or clearing the single-entry listener list first.
     */
    public final void getCaseData(int caseType, int pageNo) {
        showLoadView();

        if (currentCaseListDataRequestListener == null) {
            currentCaseListDataRequestListener = new ArrayList<>(1);
        } else {
            currentCaseListDataRequestListener.clear();
        }

        OnRequestListener<HomeCardCaseData> onRequestListener = new OnRequestListener<HomeCardCaseData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, HomeCardCaseData caseData) {
                // The listener compares itself with the list's content, so a response is applied
                // only if no newer request or tab switch has happened since.
                if (currentCaseListDataRequestListener == null ||
                        !currentCaseListDataRequestListener.contains(this)) {
                    return;
                }

                HomeCardCaseListData data = getCaseListData(caseType);

                // Five results count as a full page: fewer mean there is nothing more to load.
                int dataSize = caseData.size();
                if (dataSize > 0) {
                    data.addCaseData(caseData);
                }

                // First page: zero results marks the tab empty, 1 to 4 marks it finished. For
                // example, 3 results set noMore, so the scroll listener stops requesting more.
                if (pageNo == 1) {
                    if (dataSize < 1) {
                        data.setIsFirstLoadEmpty(true);
                    } else if (dataSize < 5){
                        data.setNoMore(true);
                    }

                    if (!data.isInited()) {
                        // hasCase is decided only from the recommend tab's first successful load,
                        // and it gates load-more for every tab.
                        if (caseType == 0) {
                            hasCase = dataSize > 0;
                        }
                        data.setInited(true);
                    }

                    data.setIsFirstLoadFailed(false);

                    // Logs a view event when the recommend tab has cases and the list's member
                    // count is below 2.
                    if (caseType == 0
                            && dataSize > 0
                            && data.getMemberNum() < 2) {
                        TrackXYCommon4CManager.trackViewShow(getActivity(), "DBYC720464", getPageName(), null);
                    }
                } else {
                    // Later pages: for example, page 2 with 4 results stops paging, while page 2
                    // with 5 results allows page 3.
                    if (dataSize < 5) {
                        data.setNoMore(true);
                    }
                }
                // Recording the page number lets loadMoreCaseData and onReloadCaseData compute the
                // next page as this value plus one.
                data.setCurrentPageNo(pageNo);

                contentAdapter.refreshCaseData(data, hasCase);
                isMoreCaseLoading = false;

                hideLoadView();
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                // 请求类型改变不再承载新数据
                if (currentCaseListDataRequestListener == null ||
                        !currentCaseListDataRequestListener.contains(this)) {
                    return;
                }

                HomeCardCaseListData data = getCaseListData(caseType);

                // A first-page failure resets the tab and marks it initialised but failed, so the
                // adapter can show a failed state. Failures on later pages leave the loaded items
                // untouched.
                if (pageNo == 1) {
                    // 只处理第一页的错误
                    data.init();
                    data.setInited(true);
                    data.setIsFirstLoadFailed(true);
                    data.setIsFirstLoadEmpty(false);

                    contentAdapter.refreshCaseData(data, hasCase);
                }
                // Cleared on both outcomes, so a failed page can be requested again by the next
                // qualifying scroll.
                isMoreCaseLoading = false;

                hideLoadView();
            }
        };

        currentCaseListDataRequestListener.add(onRequestListener);
        ProductApi.newInstance().getCaseListData(caseType, pageNo, onRequestListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only stops auto-play here; it restarts from the scroll listener or from
        // fragmentToVisible.
        if (contentAdapter != null && hidden) {
            contentAdapter.setBannerAutoPlay(false);
        }
    }

    @Override
    public void fragmentToGone() {
        super.fragmentToGone();
        // Stops the IM entrance playback while the fragment is not shown.
        imEntrancePlayManager.endPlay();
    }

    @Override
    public void fragmentToVisible() {
        super.fragmentToVisible();
        startTime = System.currentTimeMillis();

        TrackXYCommon4CManager.trackShow(getActivity(), "DBYC262416", getPageName(), ((CommonBaseEventActivity) Objects.requireNonNull(getActivity())).preViewId);

        if (contentAdapter != null) {
            // 首项可见时恢复 banner 自动播放
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                contentAdapter.setBannerAutoPlay(true);
            }
            // 检测公告刷新
            contentAdapter.updateNotice();
        }

        // Set by a login or logout event received while the fragment was not visible.
        if (needRefreshCaseInfo) {
            resetCaseData();
        }

        // Starts IM playback only if the fragment is not also hidden through the fragment manager.
        if (!isHidden()) {
            imEntrancePlayManager.startPlay();
        }
    }

    /**
     * 跳转至全局搜索页
     */
    public final void gotoSearchActivity() {
        // Opens global search with an empty query and the all-sources type, then logs the click.
        InfoSearchActivity.start(Objects.requireNonNull(getActivity()), "", InfoSerchManage.SEARCH_SOURCE_TYPE_ALL);

        TrackXYCommon4CManager.trackClick(this, "DBYC243531", getPageName(),null);
    }

    public final void initView() {
        // The IM entrance manager is attached to the home root view and is also driven by the
        // scroll state and the lifecycle callbacks.
        imEntrancePlayManager = new ImEntrancePlayManager(getActivity(), viewBinding.flHomeRoot);
        imEntrancePlayManager.fillTrackParams(getPageName());

        // 添加搜索点击事件
        viewBinding.ivBtnSearch.setOnClickListener(view -> gotoSearchActivity());

        // 添加刷新
        viewBinding.srlRefresh.setColorSchemeColors(bgTitleColor);
        // Positions the refresh spinner's start and end offsets.
        viewBinding.srlRefresh.setProgressViewOffset(false, getResources().getDimensionPixelOffset(R.dimen.dp_72), getResources().getDimensionPixelOffset(R.dimen.dp_110));
        viewBinding.srlRefresh.setOnRefreshListener(this);

        // 设置布局管理器
        linearLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.rvContent.setLayoutManager(linearLayoutManager);
        // 初始化列表
        if (contentAdapter == null) {
            // The adapter is created only once per fragment instance, so a recreated view
            // reattaches the existing adapter and its data.
            contentAdapter = new HomeContentAdapter(getActivity(), this, this, this);
        }
        viewBinding.rvContent.setAdapter(contentAdapter);
        viewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 处理首页banner自动播放
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    contentAdapter.setBannerAutoPlay(true);
                } else {
                    contentAdapter.setBannerAutoPlay(false);
                }

                // 处理标题栏滑动透明效果和背景移动
                scrollY += dy;
                // Below titleHeight the title fades in. For example, with titleHeight at 48 px and
                // scrollY at 24, alpha is 0.5. The header image moves up by the scroll distance.
                if (scrollY < titleHeight) {
                    viewBinding.vBgTitle.setAlpha(scrollY / titleHeight);
                    viewBinding.ivBgHeader.setTranslationY(-scrollY);
                } else if (scrollY < headerHeight) {
                    viewBinding.vBgTitle.setAlpha(1);
                    viewBinding.ivBgHeader.setTranslationY(-scrollY);
                } else {
                    viewBinding.vBgTitle.setAlpha(1);
                    // Past headerHeight the header stays at -headerHeight. For example, with
                    // headerHeight at 180 and scrollY at 250, the translation is -180.
                    viewBinding.ivBgHeader.setTranslationY(-headerHeight);
                }

                // 处理加载更多的问题
                if (hasCase
                        && !isMoreCaseLoading
                        && getCaseListData(caseTabIndex).isInited()
                        && !getCaseListData(caseTabIndex).isNoMore()
                        && linearLayoutManager.findLastVisibleItemPosition() >= (contentAdapter.getItemCount() - 3)) {
                    loadMoreCaseData();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Passes the scroll state to the IM entrance manager.
                imEntrancePlayManager.updateScrollState(newState);
            }
        });

        initServerEnvInfo();
    }

    public final void initServerEnvInfo() {
        // These debug actions are added only in test builds: a long press on the title opens the
        // server environment selector, and a tap shows the current environment type.
        if (BuildConfig.IS_TEST) {
            // 测试环境长按切换服务器环境
            viewBinding.ivTitle.setOnLongClickListener(v -> {
                ServerEnvSelectorDialog.show(getActivity());
                return true;
            });
            viewBinding.ivTitle.setOnClickListener(v -> ToastUtils.show(ServerEnvironment.getEnvType()));
        }
    }

    /**
     * true shows the empty view; false shows the failure view, whose retry turns the spinner back
     * on and calls loadData again.
     */
    public final void showLoadResultView(boolean loadEmpty) {
        if (loadEmpty) {
            viewBinding.vLoadResult.showEmptyView(null);
        } else {
            viewBinding.vLoadResult.showLoadFailedView(view -> {
                viewBinding.srlRefresh.setRefreshing(true);
                loadData();
            });
        }
    }

    /**
     * 标记是否需要刷新案例数据
     */
    public boolean needRefreshCaseInfo = false;

    /**
     * EventBus订阅事件 登录状态变化后刷新列表
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Handles the logout and login events. Both start a full refresh, and each sets the
        // case-refresh flag if the fragment is not visible.
        int resId = messageEvent.mEnentId;
        if (resId == R.id.event_exit_account) {
            // 退出登录后刷新列表数据
            onRefresh();

            if (!isVisible()) {
                needRefreshCaseInfo = true;
            }

        } else if (resId == R.id.event_login_success) {
            // 登录成功后刷新列表数据
            onRefresh();

            if (!isVisible()) {
                needRefreshCaseInfo = true;
            }

            // Code 100 was set by a type-10 element click made while logged out; after login, the
            // stored URL is opened and the pending code is reset.
            if (currentRequestCode == 100) {
                WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(getActivity(), actionData);
            }
            currentRequestCode = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 没有登录时，页面状态信息复位
        if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(getActivity()))) {
            currentRequestCode = 0;
        }
        // An empty adapter, e.g. after an earlier offline start or a failed load, triggers a fresh
        // load on each resume. isRefreshing is reset first so the load is not blocked.
        if (contentAdapter.getItemCount() < 1) {
            isRefreshing = false;
            viewBinding.vLoadResult.hideView();
            loadData();
        }
        imEntrancePlayManager.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner auto-play and IM playback are paused while the fragment is not resumed.
        if (contentAdapter != null) {
            contentAdapter.setBannerAutoPlay(false);
        }
        imEntrancePlayManager.endPlay();
    }

    /**
     * Maps a tab index to its list; any index outside 1 to 3 falls back to the recommend list,
     * e.g. 7 returns the recommend list.
     */
    public final HomeCardCaseListData getCaseListData(int caseType) {
        switch (caseType) {
            case 1:
                return caseAdultData;
            case 2:
                return caseParentData;
            case 3:
                return caseChildrenData;
            case 0:
            default:
                return caseRecommendData;
        }
    }

    @Override
    public void onCaseTabClick(int caseType) {
        // Clearing the listeners makes any in-flight response for the old tab get ignored;
        // isMoreCaseLoading and the load view are then reset here.
        if (currentCaseListDataRequestListener != null) {
            currentCaseListDataRequestListener.clear();
        }
        isMoreCaseLoading = false;
        hideLoadView();

        caseTabIndex = caseType;
        HomeCardCaseListData caseListData = getCaseListData(caseType);
        // An initialised tab just swaps its cached data into the adapter; otherwise page 1 is
        // fetched.
        if (caseListData.isInited()) {
            contentAdapter.switchCaseData(caseListData);
        } else {
            getCaseData(caseType, 1);
        }

        String cName = "";
        if (caseTabIndex == 0) {
            cName = "推荐";
        } else if (caseTabIndex == 1) {
            cName = "成人";
        } else if (caseTabIndex == 2) {
            cName = "父母";
        } else if (caseTabIndex == 3) {
            cName = "子女";
        }
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.cName = cName;
        // The tab click is logged with a 1-based position, e.g. the children tab, index 3, is
        // logged as 4.
        trackClickWithPosition(extend, "DBYC332100", caseType + 1);
    }

    @Override
    public void onCaseItemClick(HomeCardCaseInfo caseInfo, int position) {
        // Opens the case detail by id, then logs the click with the current tab's label and the
        // case id.
        WebviewInfoActivity.start2CaseStudyDetail(getActivity(), caseInfo.getId());

        String cName = "";
        if (caseTabIndex == 0) {
            cName = "推荐";
        } else if (caseTabIndex == 1) {
            cName = "成人";
        } else if (caseTabIndex == 2) {
            cName = "父母";
        } else if (caseTabIndex == 3) {
            cName = "子女";
        }
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.cName = cName;
        extend.caseId = caseInfo.getId();
        trackClickWithExtend(extend, "DBYC972282");
    }

    @Override
    public void onAddMemberClick() {
        // Logged in: the family-member state is marked as changed and the add-member page is
        // opened. Logged out: the reusable login dialog is shown if it is not already showing.
        if(LoginManager.isLogin()){
            FamilyMemberManager.getInstance().setIsChanged(true);
            WebViewMineXYActivity.start(getActivity(), H5AddressConfig.getMemberAddH5Url(), "添加成员");
        }else {
            if(loginDialog == null){
                loginDialog = new BindPhoneDialog(getActivity());
                loginDialog.setOnViewClickListener(new BindPhoneDialog.OnViewClickListener() {
                    @Override
                    public void onViewClick(BindPhoneDialog dialog, View view) {
                        LoginManager.startLoginActivity(getActivity());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelClick(BindPhoneDialog dialog, View view) {

                    }
                });
            }
            if (!loginDialog.isShowing()){
                loginDialog.show(false);
            }
        }

        // The click is logged whether or not the user is logged in.
        trackClickWithExtend(null, "DBYC744758");
    }

    @Override
    public void onReloadCaseData() {
        // Requests the page after the current tab's last recorded page.
        getCaseData(caseTabIndex, getCaseListData(caseTabIndex).getCurrentPageNo() + 1);
    }

    @Override
    public void onFirstCategoryTabClick(int index) {
        // Indices 0 to 2 get a label; any other index is logged with an empty label, at position
        // index + 1.
        String mName = "";
        switch (index) {
            case 0:
                mName = "为谁买";
                break;
            case 1:
                mName = "买什么";
                break;
            case 2:
                mName = "怎么买";
                break;
        }
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.mName = mName;
        trackClickWithPosition(extend, "DBYC986886", index + 1);

    }

    @Override
    public void onArticleClick(View view, HomeCardInfoV1.ElementInfo element, int position) {
        //保险指南跳转文章详情
        WebviewInfoActivity.start2ArticleDetail(getActivity(), element.getUrl());
        String artMId = "";
        // Seats are 1-based here, unlike the 0-based tab index in onFirstCategoryTabClick; any
        // other seat leaves the label empty.
        switch (element.getSeat()) {
            case 1:
                artMId = "为谁买";
                break;
            case 2:
                artMId = "买什么";
                break;
            case 3:
                artMId = "怎么买";
                break;
        }
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.artId = element.getUrl();
        extend.artMId = artMId;
        trackClickWithExtend(extend, "DBYC931266");

    }

    @Override
    public void onMoreClick() {
        // 更多跳转到保险指南
        if (getActivity() != null) {
            InsuranceGuidelineActivity.start(getActivity());
        }

        trackClickWithExtend(null, "DBYC861270");
    }

    @Override
    public void onElementItemClick(View view, HomeCardInfoV1 card, int cardPosition, int position) {
        // The red-package card, which may have been inserted by getRedPackageInfo, is handled
        // before its details are read and returns early with its own event.
        if (card.getCardType() == HomeContentAdapter.TYPE_CARD_RED_PACKAGE) {
            WeChatConfig.gotoWXProgramRedPackagePage(getActivity());

            trackClickWithExtend(null, "DBYC340858");
            return;
        }
        HomeCardInfoV1.ElementInfo element = card.getDetails().get(position);
        // Only element types 1 to 11 navigate and are logged; other types are ignored.
        if (element.getType() >= 1
                && element.getType() <= 11) {
            // 解析
            GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
            switch (element.getType()) {
                case 1:
                case 2:
                    //产品保障
                    if (!checkNum(element.getTypeCode())) {
                        return;
                    }
                    RouterUtils.gotoProductDetailByMaterialType(getActivity(), element.getType(), Long.parseLong(element.getTypeCode()));
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = element.getTypeCode();
                    break;
                case 3:
                    //模型方案
                    WebviewInfoActivity.start2ModelSchemeDetail(getActivity(), H5AddressConfig.getModelSchemeDetailH5Url(element.getTypeCode()), null, element.getTypeCode());
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = element.getTypeCode();
                    break;
                case 4:
                    //爆款榜单
                    if (!checkNum(element.getTypeCode())) {
                        return;
                    }
                    ProductRankDetailActivity.start(getActivity(), Long.parseLong(element.getTypeCode()));
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = element.getTypeCode();
                    break;
                case 5:
                    //新闻
                    WebviewInfoActivity.start2ArticleDetail(getActivity(), element.getUrl());
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = element.getUrl();
                    break;
                case 6:
                    //精选视频
                    if (!checkNum(element.getTypeCode())) {
                        return;
                    }
                    ProductVideoActivity.start(getActivity(), element.getTypeCode(), "-1");
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = element.getTypeCode();
                    break;
                case 7:
                    //疑问
                    QuestionDetailActivity.start(getActivity(), element.getTypeCode());
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = element.getTypeCode();
                    break;
                case 8:
                    //专题
                    if (!checkNum(element.getTypeCode())) {
                        return;
                    }
                    TopicDetailNewActivity.start(getActivity(), element.getTypeCode());
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = element.getTypeCode();
                    break;
                case 9:
                    //链接跳转
                    if (TextUtils.isEmpty(element.getUrl())) {
                        return;
                    }
                    // Three-line tool cards log the type and a 1-based weight; other cards log the
                    // type and the URL.
                    if (cardData.get(cardPosition).getCardType() != HomeContentAdapter.TYPE_CARD_TOOL_THREE_LINE) {
                        extend.typeC = String.valueOf(element.getType());
                        extend.typeId = element.getUrl();
                    } else {
                        extend.ToolN = String.valueOf(element.getType());
                        extend.Weight = String.valueOf(position + 1);
                    }
                    // fsdby URLs are handled in the app: two of them post a tab-switch event with
                    // the values 5 and 6, while the rest go out as a view intent. A failed start
                    // is caught and printed, and break skips the web handling below.
                    if ("fsdby".equals(Uri.parse(element.getUrl()).getScheme())) {
                        if ("fsdby://native.fsdby/mainTabProductList".equals(element.getUrl())) {
                            ((CommonBaseEventActivity) Objects.requireNonNull(getActivity())).preViewId = getPageName();
                            EventBusHelper.post(R.id.event_update_tab, 5);
                        } else if ("fsdby://native.fsdby/mainTabAdvice".equals(element.getUrl())) {
                            ((CommonBaseEventActivity) Objects.requireNonNull(getActivity())).preViewId = getPageName();
                            EventBusHelper.post(R.id.event_update_tab, 6);
                        } else {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(element.getUrl()));
                                intent.putExtra("pre_view_id", getPageName());
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                    // URLs with neither listed host prefix open in the generic web page; URLs with
                    // one of them open in the info web page.
                    if (!element.getUrl().startsWith("https://m.host-one.example")
                            && !element.getUrl().startsWith("https://www.host-two.example")) {
                        WebViewActivity.start(getActivity(), element.getUrl());
                    } else {
                        WebviewInfoActivity.start2CommonLinkDetail(getActivity(), "网页", element.getUrl());
                    }
                    break;
                case 10:
                    //智能选品
                    if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))) {
                        // Logged out: the request code and URL are stored and login is started;
                        // onMessageEvent opens the page after login succeeds.
                        currentRequestCode = 100;
                        this.actionData = element.getUrl();
                        LoginManager.startLoginActivity(getActivity());
                        break;
                    }
                    WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(getActivity(), element.getUrl());
                    break;
                case 11:
                    //小程序
                    WeChatConfig.gotoWXProgramRoutinePage(getActivity(), element.getUrl());
                    extend.typeC = String.valueOf(element.getType());
                    extend.typeId = String.valueOf(element.getUrl());
                    break;
                default:
                    break;
            }
            // The click is logged with a code chosen by card type. Positions are 1-based for the
            // card types accepted by needTrackPosition, and -1 otherwise.
            trackClickWithPosition(extend, getEventId(cardPosition, position), needTrackPosition(cardPosition) ? position + 1 : -1);
        }
    }

    /**
     * Returns true only if the text parses as a long: "123" gives true, while "12a", an empty
     * string or null give false.
     */
    public final boolean checkNum(String number) {
        try {
            Long.parseLong(number);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final void trackClickWithExtend(GetTrackCommon4CParam.Extend extend, String code) {
        TrackXYCommon4CManager.trackClick(this, code, getPageName(), extend);
    }

    public final void trackClickWithPosition(GetTrackCommon4CParam.Extend extend, String code, int position) {
        TrackXYCommon4CManager.trackItemClick(getContext(), code, getPageName(), position, extend);
    }

    /**
     * Maps the card at cardPosition to a click event code; unmatched types keep "UNKNOWN".
     */
    public final String getEventId(int cardPosition, int position) {
        String code = "UNKNOWN";
        int type = cardData.get(cardPosition).getCardType();
        switch (type) {
            case HomeContentAdapter.TYPE_CARD_BANNER:
                code = "DBYC523589";
                break;
            case HomeContentAdapter.TYPE_CARD_NOTICE:
                code = "DBYC246354";
                break;
            case HomeContentAdapter.TYPE_CARD_TOOL_ONE_LINE:
                code = "DBYC861270";
                break;
            case HomeContentAdapter.TYPE_CARD_TOOL_TWO_LINE:
                code = "DBYC703193";
                break;
            case HomeContentAdapter.TYPE_CARD_LIST_HORIZONT:
                code = "DBYC172912";
                break;
            case HomeContentAdapter.TYPE_CARD_LIST_VERTICAL:
                code = "DBYC758701";
                break;
            case HomeContentAdapter.TYPE_CARD_LIST_VERTICAL_AD:
                code = "DBYC789550";
                break;
            case HomeContentAdapter.TYPE_CARD_TOOL_THREE_LINE:
                // In three-line tool cards, only type-10 elements and the three listed URLs get a
                // code; other elements stay "UNKNOWN".
                HomeCardInfoV1 card = cardData.get(cardPosition);
                HomeCardInfoV1.ElementInfo element = card.getDetails().get(position);
                if (element.getType() == 10) {
                    code = "DBYC703193";
                } else if ("fsdby://native.fsdby/insuranceEvaluation".equals(element.getUrl())) {
                    //3.智能点保
                    code = "DBYC703193";
                } else if ("fsdby://native.fsdby/insuranceLeaderboard".equals(element.getUrl())) {
                    //4.保险排行榜
                    code = "DBYC703193";
                } else if ("fsdby://native.fsdby/premiumCalculation".equals(element.getUrl())) {
                    //5.保费计算器
                    code = "DBYC703193";
                }
                break;
            default:
        }
        return code;
    }

    /**
     * Only banner and list card types log element positions; the argument is a card index into
     * cardData.
     */
    public final boolean needTrackPosition(int position) {
        int type = cardData.get(position).getCardType();
        return type == HomeContentAdapter.TYPE_CARD_BANNER || type == HomeContentAdapter.TYPE_CARD_LIST_HORIZONT
                || type == HomeContentAdapter.TYPE_CARD_LIST_VERTICAL || type == HomeContentAdapter.TYPE_CARD_LIST_VERTICAL_AD;
    }
}

/*
 * Shows a paged product list in one of two modes chosen by an intent extra: a hot leaderboard for
 * one product type, or the products matching a given id array for the currently selected family
 * member. onCreateView reads the extras, builds the views and requests page 1 through refreshData.
 * Scrolling near the end calls loadMore, and both paths call ProductApi with this activity as the
 * listener, whose onSuccess and onFailure update the adapter. The fields currentPage,
 * isRefreshing, isMoreLoading and noMore are shared state that decide whether a new request may
 * start. In the special-protection mode, a member change made through the popup, seen on its
 * dismissal or found in onResumeLogin reloads page 1.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.home.ui.adapter.ProductListAdapter;
import com.fs.module_info.home.ui.interfaces.OnProductClickListener;
import com.fs.module_info.home.ui.popup.SelectInsurePeoplePopupWindow;
import com.fs.module_info.home.ui.view.CommonLoadingView;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.view.WithInsuredPeopleTitleView;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.product.ProductInfoListDataV1;
import com.fs.module_info.network.info.product.ProductInfoV1;

import java.util.ArrayList;

/**
 * 产品列表界面
 */
public class ProductListActivity extends CommonBaseEventActivity
        implements OnProductClickListener, OnRequestListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra keys written by start and read back in initResourceData; EXTRA_CATEGORY_ID
     * carries the long[] of product ids.
     */
    private static final String EXTRA_PAGE_TYPE = "extra_page_type";
    private static final String EXTRA_PB_TYPE = "extra_pb_type";
    private static final String EXTRA_CATEGORY_ID = "extra_category_id";

    /**
     * Values of EXTRA_PAGE_TYPE; initResourceData falls back to
     * PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION when the extra is absent.
     */
    private static final int PAGE_TYPE_LEADERBOARD = 0;
    private static final int PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION = 1;

    /**
     * 进入排行榜界面
     *
     * @param context 上下文
     * @param pbType  该排行榜的产品类型
     */
    public static void startActivity4LeaderBoard(Context context, int pbType) {
        // The leaderboard needs no product ids.
        start(context, PAGE_TYPE_LEADERBOARD, pbType, null);
    }

    /**
     * 进入含此类保障产品列表界面
     *
     * @param context      上下文
     * @param pbType       该列表的产品类型
     * @param productIdArr 要匹配的目标产品ids
     */
    public static void startActivity4ContainSpecialProtection(Context context, int pbType, long[] productIdArr) {
        start(context, PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION, pbType, productIdArr);
    }

    /**
     * productIdArr may be null; initResourceData reads it back only in the special-protection
     * mode.
     */
    public static void start(Context context, int pageType, int pbType, long[] productIdArr) {
        Intent intent = IntentManager.createIntent(context, ProductListActivity.class);
        intent.putExtra(EXTRA_PAGE_TYPE, pageType);
        intent.putExtra(EXTRA_PB_TYPE, pbType);
        intent.putExtra(EXTRA_CATEGORY_ID, productIdArr);
        context.startActivity(intent);
    }

    public SwipeRefreshLayout srlRefresh;
    public WithInsuredPeopleTitleView clTitle;
    public LinearLayoutManager layoutManager;
    public ProductListAdapter productAdapter;
    public CommonLoadingView vLoadingView;
    public CommonPageLoadStatusView vStatusView;
    public SelectInsurePeoplePopupWindow popupWindow;

    public int pbType;
    public long[] productIdArray;
    public String sortDesc;
    public int sortResId;
    public int productListHeaderTopPadding;
    public int pageType;
    /**
     * Pages are 1-based: refreshData sets 1, loadMore increments, and onFailure steps back after a
     * failed later page.
     */
    public int currentPage;
    public boolean isInited;
    public boolean isRefreshing;
    /**
     * Starts true so the scroll listener cannot load more until a page of at least 10 items has
     * arrived.
     */
    public boolean noMore = true;
    public boolean isMoreLoading;
    public FamilyMemberInfo currentMemberInfo;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.activity_info_product_list);
        initResourceData();
        initView();
        // onResumeLogin also asks for a refresh on its first run; refreshData ignores that call
        // while this request is still pending, because isRefreshing is set.
        refreshData();
    }

    @Override
    public void onResumeLogin() {
        super.onResumeLogin();
        boolean isNeedChange = false;

        // isInited makes the first onResumeLogin after creation always request page 1.
        if (!isInited) {
            isNeedChange = true;
            isInited = true;
        }

        // Only the special-protection list depends on the member, so only that mode compares the
        // stored member with the manager's latest one and reloads when they differ.
        if (PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION == pageType) {
            FamilyMemberInfo latestMemberInfo = FamilyMemberManager.getInstance()
                    .getCurrentFamilyMemberInfoOrDefault(this);
            if (!currentMemberInfo.equals(latestMemberInfo)) {
                isNeedChange = true;
                currentMemberInfo = latestMemberInfo;
                clTitle.setInsuredPeople(currentMemberInfo);
            }
        }

        if (isNeedChange) {
            refreshData();
        }

        if (PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION == pageType) {
            popupWindow.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the member popup first and leaves the screen only when the popup is not
        // showing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public final void initResourceData() {
        productListHeaderTopPadding = getResources().getDimensionPixelSize(R.dimen.dp_13);
        sortDesc = getString(R.string.info_product_sort_by_insureance_hot_desc);
        sortResId = R.drawable.ic_info_product_hot_flag;
        // Missing extras default to the special-protection mode and product type 1.
        pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION);
        pbType = getIntent().getIntExtra(EXTRA_PB_TYPE, 1);
        currentMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this);
        if (pageType == PAGE_TYPE_LEADERBOARD) {
            // The leaderboard type is clamped to at least 1, so 0 or -3 becomes 1; only this mode
            // forces login.
            if (pbType < 1) {
                pbType = 1;
            }
            setLoginForced(true);
        } else {
            productIdArray = getIntent().getLongArrayExtra(EXTRA_CATEGORY_ID);
        }
    }

    public final void initView() {
        srlRefresh = ViewUtil.findById(this, R.id.srl_refresh);
        clTitle = ViewUtil.findById(this, R.id.cl_title);
        RecyclerView rvProduct = ViewUtil.findById(this, R.id.rv_product);

        // Dismissing the popup runs hideSelectorMemberView, which reloads if the member changed;
        // tapping the title's member area opens the popup.
        popupWindow = SelectInsurePeoplePopupWindow.newInstance(this, -1, -1, false);
        popupWindow.setOutsideTopColor(Color.parseColor("#00000000"));
        popupWindow.setOnDismissListener(this::hideSelectorMemberView);
        clTitle.setOnInsuredPeopleClickListener(this::showSelectInsuredPeopleView);
        srlRefresh.setOnRefreshListener(this);

        // Both modes enable pull-to-refresh; they differ in the adapter arguments and in whether
        // the title shows the member selector.
        if (pageType == PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION) {
            srlRefresh.setEnabled(true);
            productAdapter = new ProductListAdapter(this, this, false, 0);
            clTitle.showInsuredPeople(true);
        } else {
            srlRefresh.setEnabled(true);
            productAdapter = new ProductListAdapter(this, this, true, 1);
            clTitle.showInsuredPeople(false);
        }
        layoutManager = new LinearLayoutManager(this);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.setAdapter(productAdapter);
        clTitle.setInsuredPeople(currentMemberInfo);
        clTitle.updateInsuredPeopleIndicator(false);

        vStatusView = ViewUtil.findById(this, R.id.v_page_status);
        vLoadingView = ViewUtil.findById(this, R.id.v_page_loading);
        updateTitle();

        // Prefetches the next page when the last visible position plus 2 reaches the item count:
        // with 10 items, showing position 8 calls loadMore. The noMore and isMoreLoading checks
        // keep repeated scroll events from sending duplicate requests.
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!noMore && !isMoreLoading
                        && layoutManager.findLastVisibleItemPosition() + 2 >= productAdapter.getItemCount()) {
                    loadMore();
                }
            }
        });
    }

    public final void updateTitle() {
        if (pageType == PAGE_TYPE_LEADERBOARD) {
            // The leaderboard title is the category name for pbType followed by "排行榜".
            clTitle.setTitle(ProductTypeConfig.getInsuranceCategoryName(pbType) + "排行榜");
        } else {
            clTitle.setTitle("含此类保障产品");
        }
    }

    public final void showEmptyView() {
        // The empty view and the load-failed view both retry by reloading page 1.
        vStatusView.showEmptyView(v -> refreshData());
    }

    public final void showLoadFailedView() {
        vStatusView.showLoadFailedView(v -> refreshData());
    }

    public final void hideLoadStatusView() {
        vStatusView.hideView();
    }

    public final void updateLoadingViewVisible(boolean visible) {
        if (visible) {
            vLoadingView.setVisibility(View.VISIBLE);
        } else {
            vLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object ret) {
        // The same callback serves refreshes and load-more requests, so both loading states are
        // cleared here.
        isRefreshing = false;
        srlRefresh.setRefreshing(false);
        updateLoadingViewVisible(false);

        ProductInfoListDataV1 listData = (ProductInfoListDataV1) ret;
        // A null result is replaced with an empty object so the size checks below still apply. An
        // empty first page then shows the empty view.
        if (listData == null) {
            listData = new ProductInfoListDataV1();
        }

        if (currentPage == 1 && listData.getCurrentDataSize() < 1) {
            showEmptyView();
        }

        // A page of fewer than 10 items is taken as the last one: 10 items allow another load, 9
        // stop it.
        if (listData.getCurrentDataSize() < 10) {
            noMore = true;
        } else {
            noMore = false;
        }

        isMoreLoading = false;

        // Page 1 replaces the adapter content, and the leaderboard also passes the sort text, icon
        // and top padding; later pages are appended.
        if (currentPage == 1) {
            if (pageType == PAGE_TYPE_LEADERBOARD) {
                productAdapter.refreshData(
                        listData.getProductInfoList(), sortDesc, sortResId, productListHeaderTopPadding);
            } else {
                productAdapter.refreshData(listData.getProductInfoList());
            }
        } else {
            productAdapter.addData(listData.getProductInfoList());
        }
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        ToastUtils.show(errMsg);
        isRefreshing = false;
        srlRefresh.setRefreshing(false);
        updateLoadingViewVisible(false);
        isMoreLoading = false;
        // A failed first page clears the list and shows the retry view. A failed later page steps
        // currentPage back, for example from 3 to 2, and sets noMore false so that the next scroll
        // requests page 3 again.
        if (currentPage == 1) {
            noMore = true;
            if (pageType == PAGE_TYPE_LEADERBOARD) {
                productAdapter.refreshData(null, sortDesc, sortResId, productListHeaderTopPadding);
            } else {
                productAdapter.refreshData(null);
            }
            showLoadFailedView();
        } else {
            noMore = false;
            currentPage--;
        }
    }

    @Override
    public void onProductClick(ProductInfoV1 product, int position) {
        // The detail page is chosen with this screen's pbType and the product's id.
        RouterUtils.gotoProductDetailByPbType(this, pbType, product.getPbId());
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * The isRefreshing guard drops a refresh while one is pending, so pull-to-refresh, retry and a
     * member change never stack page-1 requests. Setting noMore to true stops the scroll listener
     * until the response arrives.
     */
    public final void refreshData() {
        if (isRefreshing) {
            return;
        }
        hideLoadStatusView();
        isRefreshing = true;
        isMoreLoading = false;
        noMore = true;
        currentPage = 1;
        if (pageType == PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION) {
            getContainSpecialProtectionProductList(currentPage);
        } else if (pageType == PAGE_TYPE_LEADERBOARD) {
            getHotLeaderBoardProductList(currentPage);
        }
    }

    /**
     * Advances the page before the request; noMore stays true until onSuccess or onFailure sets
     * it.
     */
    public final void loadMore() {
        currentPage++;
        isMoreLoading = true;
        noMore = true;
        if (pageType == PAGE_TYPE_CONTAIN_SPECIAL_PROTECTION) {
            getContainSpecialProtectionProductList(currentPage);
        } else if (pageType == PAGE_TYPE_LEADERBOARD) {
            getHotLeaderBoardProductList(currentPage);
        }
    }

    public final void getHotLeaderBoardProductList(int currentPage) {
        ProductApi.newInstance().getHotLeaderBoardProductList(pbType, currentPage, this);
    }

    public final void getContainSpecialProtectionProductList(int currentPage) {
        // The ids are boxed into an ArrayList because the API takes a list; the request also sends
        // the current member's insured code.
        ArrayList<Long> list = new ArrayList<>();
        for (long i : productIdArray) {
            list.add(i);
        }
        ProductApi.newInstance().getContainsSpecialProtectionProductList(
                currentMemberInfo.getInsuredCode(), pbType, list, currentPage, this);
    }

    /**
     * Runs when the popup closes by dismissal: rereads the member stored in the manager, resets
     * the title indicator and reloads only if the member differs.
     */
    public final void hideSelectorMemberView() {
        FamilyMemberInfo latestMemberInfo = FamilyMemberManager.getInstance()
                .getCurrentFamilyMemberInfoOrDefault(this);
        clTitle.updateInsuredPeopleIndicator(false);
        boolean isNeedChange = false;
        if (!currentMemberInfo.equals(latestMemberInfo)) {
            isNeedChange = true;
            currentMemberInfo = latestMemberInfo;
            clTitle.setInsuredPeople(currentMemberInfo);
        }
        if (isNeedChange) {
            refreshData();
        }
    }

    /**
     * The selection callback saves the member to the manager, updates the title and closes the
     * popup with dismissWithoutCallback, so hideSelectorMemberView does not run as well. It
     * reloads only when the chosen member differs from the previous one. The lambda parameter
     * shadows the field, which is why the field is written as this.currentMemberInfo.
     */
    public final void showSelectInsuredPeopleView() {
        clTitle.updateInsuredPeopleIndicator(true);
        popupWindow.showAtLocation(clTitle,
                clTitle.getHeight(), currentMemberInfo, currentMemberInfo -> {
                    FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, currentMemberInfo);
                    boolean changed = !this.currentMemberInfo.equals(currentMemberInfo);
                    this.currentMemberInfo = currentMemberInfo;
                    clTitle.setInsuredPeople(this.currentMemberInfo);
                    clTitle.updateInsuredPeopleIndicator(false);
                    popupWindow.dismissWithoutCallback();
                    if (changed) {
                        refreshData();
                    }
                });
    }
}

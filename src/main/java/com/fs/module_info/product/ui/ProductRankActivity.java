/*
 * Shows a paged list of product rankings whose title bar fades in as the header scrolls away.
 * onCreateView reads a pixel offset, builds the views and adapter, then requests page 1. The
 * scroll listener fades the title and, near the end of the list, calls loadMore, which raises
 * currentPageNo and calls getRankListData. The listener and the request callbacks share
 * currentPageNo, noMore and isMoreLoading: isMoreLoading is set before each request and cleared in
 * both callbacks, so scrolling never starts a second page request while one is running. Item
 * clicks open the detail page for that ranking's id.
 */
package com.fs.module_info.product.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityInfoProductRankBinding;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.product.ProductRankListData;
import com.fs.module_info.product.adapter.ProductRankAdapter;
import com.fs.module_info.util.DataFormatUtil;
import com.fs.module_info.util.ImEntrancePlayManager;
import com.fs.module_info.network.param.product.GetProductRankListParam;

/**
 * 产品排行榜主页
 */
public class ProductRankActivity extends CommonBaseEventActivity {
    public ActivityInfoProductRankBinding viewBinding;
    /**
     * Page last requested, starting at 1; raised before a load-more request and lowered again if
     * that request fails.
     */
    public int currentPageNo;
    public boolean noMore; //用于标记是否没有更多了
    /**
     * Scroll distance in pixels over which the title bar goes from clear to opaque; read from a
     * dimension resource in initResourceData.
     */
    public float offset;
    public ProductRankAdapter adapter;
    /**
     * Time of the last onResume, used by onPause to report how long the page was visible.
     */
    public long enterTime = 0;
    /**
     * True while a page request is in flight; keeps the scroll listener from starting another one.
     */
    public boolean isMoreLoading;

    public ImEntrancePlayManager imEntrancePlayManager;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false);
        // initView must run before initRemoteData, since the callbacks in getRankListData use
        // viewBinding and adapter.
        initResourceData();
        initView();
        initRemoteData();
    }

    public final void initResourceData() {
        offset = getResources().getDimension(R.dimen.dp_60);
    }

    public final void initView() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_product_rank);
        imEntrancePlayManager = new ImEntrancePlayManager(this, viewBinding.imLayout);
        imEntrancePlayManager.fillTrackParams(getPageName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The title bar starts fully clear and only shows as the header scrolls away.
        viewBinding.clTitle.setTitleAlpha(0);
        viewBinding.vBgTitle.setAlpha(0);

        viewBinding.rvContent.setLayoutManager(layoutManager);
        // Each click opens the detail page for that ranking and reports the ranking id, name and
        // list position.
        if (adapter == null) {
            adapter = new ProductRankAdapter(this, (productInfo, position) -> {
                ProductRankDetailActivity.start(this, productInfo.getRankId());
                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.pdRankId = String.valueOf(productInfo.getRankId());
                extend.pdRankN = String.valueOf(productInfo.getRankName());
                TrackXYCommon4CManager.trackItemClick(this,"DBYC117269",getPageName(),position,extend);
            });
        }
        viewBinding.rvContent.setAdapter(adapter);
        // Binds a null list with the no-more flag set before any request returns.
        adapter.refreshData(null, true);

        viewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    int top = -1;
                    // findViewByPosition can return null; the resulting exception leaves top at
                    // -1, so this scroll event changes nothing.
                    try {
                        top = Math.abs(layoutManager.findViewByPosition(0).getTop());
                    } catch (Exception ignored) {
                    }
                    if (top >= 0) {
                        // Example: if offset is 180 px and the first row's top is 90 px above the
                        // list edge, alpha is 0.5 and the header background moves up 90 px.
                        float alpha = top / offset;
                        viewBinding.clTitle.setTitleAlpha(alpha);
                        viewBinding.vBgTitle.setAlpha(alpha);
                        viewBinding.vBgHeader.setTranslationY(-top);
                    }
                } else {
                    // Once row 0 is off screen, the title bar is opaque and the header stays moved
                    // up by the full offset.
                    viewBinding.clTitle.setTitleAlpha(1);
                    viewBinding.vBgTitle.setAlpha(1);
                    viewBinding.vBgHeader.setTranslationY(-offset);
                }

                if (!isMoreLoading && !noMore) {
                    // Example: with 20 items, a load starts once position 18 or 19 is visible.
                    if (layoutManager.findLastVisibleItemPosition() > adapter.getItemCount() - 3) {
                        isMoreLoading = true;
                        loadMore();
                    }
                }


            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                imEntrancePlayManager.updateScrollState(newState);
            }
        });
    }

    /**
     * True shows the empty view, used when page 1 comes back empty; false shows the failure view
     * with a retry.
     */
    public void showLoadResultView(boolean haveData) {
        if (haveData) {
            viewBinding.vLoadResult.showEmptyView(null);
        } else {
            // The retry restarts from page 1, so a success replaces the list instead of appending
            // to it.
            viewBinding.vLoadResult.showLoadFailedView(view -> {
                viewBinding.vLoading.show();
                isMoreLoading = true;
                currentPageNo = 1;
                getRankListData();
            });
        }
    }

    public final void initRemoteData() {
        viewBinding.vLoading.show();
        // Setting isMoreLoading here stops the scroll listener from asking for page 2 before page
        // 1 has arrived.
        isMoreLoading = true;
        currentPageNo = 1;
        getRankListData();
    }

    public final void loadMore() {
        currentPageNo++;
        getRankListData();
    }

    public final void getRankListData() {
        ProductApi.newInstance().getProductRankListData(currentPageNo, new OnRequestListener<ProductRankListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, ProductRankListData info) {
                DataFormatUtil.pvFormat(90L);
                viewBinding.vLoading.hide();
                isMoreLoading = false;
                int currentSize = info.getCurrentDataSize();
                // A short page ends paging: for example, with PAGE_SIZE 20, a page of 12 items
                // sets noMore, and the scroll listener stops calling loadMore.
                noMore = currentSize < GetProductRankListParam.PAGE_SIZE;
                // Page 1 replaces the adapter's data; later pages are appended.
                if (currentPageNo == 1) {
                    adapter.refreshData(info.getProductInfoList(), noMore);
                    if (currentSize < 1) {
                        showLoadResultView(true);
                    }
                } else {
                    adapter.addData(info.getProductInfoList(), noMore);
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                viewBinding.vLoading.hide();
                isMoreLoading = false;
                ToastUtils.show(errMsg);
                if (currentPageNo == 1) {
                    showLoadResultView(false);
                } else {
                    // Rolling back the failed page number lets the next loadMore ask for the same
                    // page again: if page 3 fails, the number returns to 2, and the next scroll
                    // requests 3.
                    --currentPageNo;
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
        TrackXYCommon4CManager.trackShow(this, "DBYC326874", getPageName(), preViewId);
        imEntrancePlayManager.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The duration is measured from enterTime, which the last onResume set.
        TrackXYCommon4CManager.trackHideCommon(this, "DBYC197519", getPageName(), System.currentTimeMillis() - enterTime);
        imEntrancePlayManager.endPlay();
    }
}

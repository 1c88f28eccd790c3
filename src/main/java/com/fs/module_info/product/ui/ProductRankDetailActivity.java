/*
 * Shows one product ranking, opened through start with the ranking id passed as the "rank_id"
 * extra. onCreateView reads that id, builds the list and its scroll listener, then calls
 * getRankDetail. getRankDetail fetches the ranking and hands its name, description and products to
 * the adapter. The scroll listener shares offsetY and title with the rest of the class: it slides
 * the header image up as the list scrolls, and shows the title in the bar once most of the first
 * row is gone. A product click opens a product page, or, for a product with no id, offers a chat;
 * each click is reported with its position.
 */
package com.fs.module_info.product.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.databinding.ActivityInfoProductRankDetailBinding;
import com.fs.module_info.home.ui.interfaces.OnProductClickListener;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.product.InsuranceLeaderboardDetailData;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.adapter.ProductRankDetailAdapter;
import com.fs.module_info.util.ImEntrancePlayManager;

/**
 * 产品排行知识详情页
 */
public class ProductRankDetailActivity extends CommonBaseEventActivity implements OnProductClickListener {
    public ActivityInfoProductRankDetailBinding viewBinding;
    public ProductRankDetailAdapter adapter;
    /**
     * Set in onResume; onPause reports the time elapsed since then.
     */
    public long enterTime = 0;
    /**
     * Running sum in pixels of vertical scroll since the list was built; used to move the header
     * image.
     */
    public int offsetY;

    public LinearLayoutManager layoutManager;

    /**
     * Read from the intent; 0 when the extra is missing.
     */
    public long rankId;
    /**
     * Ranking name from the last successful load; null until then.
     */
    public String title;
    public String desc;

    public ImEntrancePlayManager imEntrancePlayManager;

    /**
     * 跳转到产品集合详情页
     */
    public static void start(Context context, long rankId) {
        Intent intent = IntentManager.createIntent(context, ProductRankDetailActivity.class);
        intent.putExtra("rank_id", rankId);
        context.startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false);
        // initResourceData must run first because initView puts rankId into the tracking params,
        // and initView must run before initRemoteData because the request callbacks use
        // viewBinding and adapter.
        initResourceData();
        initView();
        initRemoteData();
    }

    public final void initResourceData() {
        Intent intent = getIntent();
        rankId = intent.getLongExtra("rank_id", 0L);
    }

    public final void initView() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_product_rank_detail);
        imEntrancePlayManager = new ImEntrancePlayManager(this, viewBinding.imLayout);
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.rankId = String.valueOf(rankId);
        imEntrancePlayManager.fillTrackParams(getPageName(),extend);

        layoutManager = new LinearLayoutManager(this);
        viewBinding.rvContent.setLayoutManager(layoutManager);
        // The activity itself is the click listener, so product taps reach onProductClick.
        adapter = new ProductRankDetailAdapter(this, this);
        viewBinding.rvContent.setAdapter(adapter);
        viewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动监听，主要是做头图的视差效果
                offsetY += dy;
                int height = viewBinding.ivProductInfo.getHeight();
                // The translation is held between 0 and minus the image height: with a 300 px
                // image, an offsetY of 120 moves it up 120 px, and 450 moves it up 300 px.
                if (offsetY <= 0) {
                    viewBinding.ivProductInfo.setTranslationY(0);
                } else if (offsetY > height) {
                    viewBinding.ivProductInfo.setTranslationY(-height);
                } else {
                    viewBinding.ivProductInfo.setTranslationY(-offsetY);
                }

                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    View view = layoutManager.findViewByPosition(0);
                    // With no view for row 0, this event ends early and leaves the title as it
                    // was; the image move above has already been applied.
                    if (view == null) {
                        return;
                    }
                    // Shows the title once more than half of row 0 has scrolled off: a 400 px row
                    // with its bottom at 150 px, which is under 200, shows it.
                    if (view.getBottom() < view.getHeight() / 2) {
                        viewBinding.clTitle.setTitle(title);
                    } else {
                        viewBinding.clTitle.setTitle("");
                    }
                } else {
                    viewBinding.clTitle.setTitle(title);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                imEntrancePlayManager.updateScrollState(newState);
            }
        });
    }

    public final void initRemoteData() {
        getRankDetail();
    }

    /**
     * True shows the empty view, used when the list comes back empty; false shows the failure
     * view, whose retry calls getRankDetail again.
     */
    public final void showLoadResultView(boolean haveData) {
        if (haveData) {
            viewBinding.vLoadResult.showEmptyView(null);
        } else {
            viewBinding.vLoadResult.showLoadFailedView(view -> getRankDetail());
        }
    }

    @Override
    public void onProductClick(ProductInfoV1 productInfo, int position) {
        if (productInfo.getPbId() == 0) { //pbId为0时说明是一个未提供产品ID的产品
            RouterUtils.showUnknownProductDialog(this, new CommonXYDialog.OnDialogClickListener() {
                @Override
                public void onRightClick() {
                    // The right button opens a chat with a message naming the product; the left
                    // button has no action here.
                    BaseApplication.getInstance().gotoChatActivity(ProductRankDetailActivity.this,
                            MessageBuildUtil.buildTextMessage("我看了“" + productInfo.getProductName() + "”这款产品，想要进一步咨询~"), getPageName());

                }

                @Override
                public void onLeftClick() {

                }
            });
        } else {
            RouterUtils.gotoProductDetailByPbType(ProductRankDetailActivity.this, productInfo.getProductType(), productInfo.getPbId());
        }

        // The click is reported on both branches, with the product name, id and type name.
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.pbName = productInfo.getProductName();
        extend.pbId = String.valueOf(productInfo.getPbId());
        extend.pbTypeName = productInfo.getProductTypeName();
        TrackXYCommon4CManager.trackItemClick(this,"DBYC595897",getPageName(),position,extend);
    }

    public final void getRankDetail() {
        viewBinding.vLoading.show();
        // The show event is sent here rather than in onResume, so it fires once per load,
        // including each retry, and not on each return to the page.
        trackShowWithExtend();
        ProductApi.newInstance().getProductRankDetailData(rankId, new OnRequestListener<InsuranceLeaderboardDetailData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, InsuranceLeaderboardDetailData info) {
                viewBinding.vLoading.hide();
                // A null reply or an empty list shows the empty view, but a non-null reply still
                // passes its name and description to the adapter, with a size of 0 when the list
                // is null.
                if (info == null || info.getProductList() == null || info.getProductList().size() < 1) {
                    showLoadResultView(true);
                }
                if (info != null) {
                    title = info.getRankName();
                    desc = info.getRankDesc();
                    int size = info.getProductList() == null ? 0 : info.getProductList().size();
                    adapter.refreshData(title, desc, size, info.getProductList());
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                viewBinding.vLoading.hide();
                ToastUtils.show(errMsg);
                showLoadResultView(false);
            }
        });
    }

    public final void trackShowWithExtend() {
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.rankId = String.valueOf(rankId);
        TrackXYCommon4CManager.trackShow(this, "DBYC863959", getPageName(), preViewId, extend);
    }

    @Override
    public void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
        imEntrancePlayManager.startPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The duration runs from enterTime, which the last onResume set.
        TrackXYCommon4CManager.trackHideCommon(this, "DBYC358507", getPageName(), System.currentTimeMillis() - enterTime);
        imEntrancePlayManager.endPlay();
    }
}

/*
 * Shows one insurance product: onCreate reads the product id and type from the intent, builds the
 * tab rows and list adapters, then requests the product info. Every request passes this activity
 * as the listener, and onSuccess and onFailure route each reply by its requestCode. The
 * product-info reply fills the header, takes the server's productType and loads the current tab,
 * which in turn asks for terms or paged news. Two tab rows share one adapter; on API 23 and later
 * the second row appears once the first has scrolled partly off screen. The collect state lives in
 * llCollect's tag, and tracking calls add an extend built from productId, productType and the
 * loaded product.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.databinding.ActivityProdcuctDetailBinding;
import com.fs.module_info.home.constant.CategoryConstant;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.home.network.bean.KeyValue;
import com.fs.module_info.home.ui.adapter.ProductDetailTabAdapter;
import com.fs.module_info.home.ui.adapter.ProductIntroduceAdapter;
import com.fs.module_info.home.ui.adapter.ProductNews2Adapter;
import com.fs.module_info.home.ui.adapter.ProductTermsAdapter;
import com.fs.module_info.home.ui.adapter.ProductVideoAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.ArticleListData;
import com.fs.module_info.network.info.InsuranceProductData;
import com.fs.module_info.network.info.ProductDescData;
import com.fs.module_info.network.info.ProductTermListData;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailActivity extends CommonBaseEventActivity implements OnRequestListener, View.OnClickListener, RecyclerArrayAdapter.OnLoadMoreListener {
    public ActivityProdcuctDetailBinding viewBinding;
    /**
     * Stays -1 until initData reads the intent extra, and is also -1 when the extra is missing.
     */
    public long productId = -1;
    /**
     * Page of the paged list: reset to 1 when tab 1 is chosen, raised by onLoadMore and lowered
     * again when a later page fails.
     */
    public int currentPage = 1;
    public ProductTermsAdapter productTermsAdapter;
    public ProductIntroduceAdapter introduceAdapter;
    public ProductNews2Adapter news2Adapter;
    public ProductVideoAdapter videoAdapter;
    /**
     * Index into the tab list built in initRecycleView, so 0 is terms and 1 is news.
     */
    public int currentTab = 0;
    /**
     * Starts from the intent (-1 if absent) and is replaced by the server's value in onSuccess
     * before any terms request is made.
     */
    public int productType;
    public ProductDetailTabAdapter searchTabAdapter;
    /**
     * Null until the product-info request succeeds; the consult button does nothing while it is
     * null.
     */
    public InsuranceProductData insuranceProductData;
    public RelativeLayout rlEmpty;
    public TextView tvEmpty;
    /**
     * Zero means no viewing period is open, so uploadStayTime reports nothing.
     */
    public long enterTime;//进入产品详情页时间

    public static void start(Context context, Long productId) {
        // Passes type -1; onSuccess later overwrites it with the server's type.
        start(context, productId, -1);
    }

    public static void start(Context context, Long productId, int productType) {
        Intent intent = IntentManager.createIntent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("productType", productType);
        // Needed because starting an activity from a non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first: initData writes a tag on viewBinding, which initializeResources creates.
        // requestServer comes last because it needs the productId that initData reads.
        initializeResources();
        initData();
        initListener();
        requestServer();
    }

    public final void requestServer() {
        ProductApi.newInstance().getProductInfoByProductId(productId, this);
    }

    public final void initData() {
        productId = getIntent().getLongExtra("productId", -1);
        productType = getIntent().getIntExtra("productType", -1);
        // onClick unboxes this tag as a boolean, so it must hold a value before the first tap.
        viewBinding.llCollect.setTag(false);
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_prodcuct_detail);
        viewBinding.setCallback(this);
        rlEmpty = ViewUtil.findById(this, R.id.rl_empty);
        tvEmpty = ViewUtil.findById(this, R.id.text_view);
        // Creates news2Adapter and videoAdapter before initRecycleView wires up the tab callbacks
        // that use them.
        initPagingRecycleView();
        initRecycleView();
        initAdapter();
    }

    public final void initRecycleView() {
        List<KeyValue> pts = new ArrayList<>();
        pts.add(new KeyValue("0", "产品条款"));
        pts.add(new KeyValue("1", "资讯"));
        // Marks the first tab as checked, matching currentTab's starting value of 0.
        pts.get(0).isChecked = true;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerTab.setLayoutManager(manager);
        searchTabAdapter = new ProductDetailTabAdapter(this,
                new ProductDetailTabAdapter.OnTabClickListener() {
                    @Override
                    public void onTabChecked(int position) {
                        // Both tab rows redraw from this single notify because they share the
                        // adapter. The content for the new position is then reloaded.
                        searchTabAdapter.notifyDataSetChanged();
                        currentTab = position;
                        fillContentByTab();
                    }
                });
        searchTabAdapter.addAll(pts);
        viewBinding.recyclerTab.setAdapter(searchTabAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerTab2.setLayoutManager(manager2);
        // Using the same adapter instance keeps the checked tab the same in both rows.
        viewBinding.recyclerTab2.setAdapter(searchTabAdapter);
    }

    public final void initPagingRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.lvNews.setLayoutManager(linearLayoutManager);
        news2Adapter = new ProductNews2Adapter(this);
        viewBinding.lvNews.setAdapterWithProgress(news2Adapter);
        // When the error view shows or is tapped, loading more resumes.
        news2Adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                news2Adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                news2Adapter.resumeMore();
            }
        });
        // Adds a disclaimer view below the news items; it needs no binding.
        news2Adapter.addFooter(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                return View.inflate(ProductDetailActivity.this, R.layout.layout_footer_disclaimer, null);
            }

            @Override
            public void onBindView(View headerView) {

            }
        });

        videoAdapter = new ProductVideoAdapter(this);
        // This adapter's load-more view calls back into this activity's onLoadMore.
        videoAdapter.setMore(R.layout.view_loadmore, this);
        videoAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                videoAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                videoAdapter.resumeMore();
            }
        });
    }

    public final void initAdapter() {
        productTermsAdapter = new ProductTermsAdapter(this);
        // Created with no data; onSuccess fills it when requestCode 116 arrives.
        introduceAdapter = new ProductIntroduceAdapter(this, null);
    }

    public final void initListener() {
        // View.setOnScrollChangeListener only exists from API 23, so on older devices the second
        // tab row keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Rect scrollBounds = new Rect();
                    viewBinding.recyclerTab.getLocalVisibleRect(scrollBounds);
                    // A top of 0 means the row's top edge is still on screen. If 30px of it have
                    // scrolled off, top is 30 and the sticky copy appears.
                    if (scrollBounds.top == 0) {
                        viewBinding.recyclerTab2.setVisibility(View.GONE);
                    } else {
                        viewBinding.recyclerTab2.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        viewBinding.llCollect.setOnClickListener(v -> onClick(v));
        viewBinding.button.setOnClickListener(v -> onClick(v));
    }

    public final void fillContentByTab() {
        // This dialog is closed by onSuccess, handlePagingList or onFailure once the reply
        // arrives.
        CommonProgressDialog.show(this, true);
        switch (currentTab) {
            case 0:
                viewBinding.lvNews.setVisibility(View.VISIBLE);
                viewBinding.lvNews.setAdapter(productTermsAdapter);
                requestTermsDataByProductType();
                break;
            case 1:
                viewBinding.lvNews.setVisibility(View.VISIBLE);
                // Resetting to page 1 makes handlePagingList clear the old items and check for an
                // empty result.
                currentPage = 1;
                viewBinding.lvNews.setAdapter(news2Adapter);
                // The reply comes back as requestCode 117. The third argument matches what
                // onLoadMore sends for tab 1.
                ProductApi.newInstance().getProductInformation(productId, currentPage, 1, this);
                break;
            default:
                break;
        }

        GetTrackCommon4CParam.Extend extend = getExtend();
        // Guards the get below. currentTab only comes from tab clicks or its default of 0, so it
        // stays inside the list.
        if (searchTabAdapter != null && searchTabAdapter.getAllData().size() > 0) {
            extend.InfName = searchTabAdapter.getAllData().get(currentTab).getValueStr();
        }
        TrackXYCommon4CManager.trackClick(this, "DBYC535362", getPageName(), extend);
    }

    /**
     * 根据产品类型请求不同的保险条款数据
     */
    public final void requestTermsDataByProductType() {
        // Types 1 to 4 each pick their own terms endpoint. Any other type sends no request.
        switch (productType) {
            case 1:
                ProductApi.newInstance().getZJXProductTerms(productId, this);
                break;
            case 2:
                ProductApi.newInstance().getSXProductTerms(productId, this);
                break;
            case 3:
                ProductApi.newInstance().getYLXProductTerms(productId, this);
                break;
            case 4:
                ProductApi.newInstance().getYWXProductTerms(productId, this);
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object result) {
        // Closes the loading dialog for every successful reply, whatever its code.
        CommonProgressDialog.close();
        if (requestCode == 114) {
            viewBinding.rlError.setVisibility(View.GONE);
            viewBinding.llBottom.setVisibility(View.VISIBLE);
            insuranceProductData = (InsuranceProductData) result;
            fillProdectDetailInfo(insuranceProductData);
            // The server's type replaces the intent's type before fillContentByTab, so the terms
            // request uses the right endpoint.
            productType = insuranceProductData.productType;
            fillContentByTab();
        } else if ((requestCode == 115) || (requestCode == 119) || (requestCode == 120) || (requestCode == 121)) {
            ProductTermListData productTermListData = (ProductTermListData) result;
            // setEmptyView takes a List, so ProductTermListData must be a List type here.
            setEmptyView(productTermListData, "还没有内容呢");
            productTermsAdapter.setGroups(productTermListData);
        } else if (requestCode == 116) {
            ProductDescData productDescData = (ProductDescData) result;
            setEmptyView(productDescData, "还没有内容呢");
            introduceAdapter.setmDatas(productDescData);
        } else if (requestCode == 117) {
            ArticleListData dataList = (ArticleListData) result;
            handlePagingList(dataList);
        } else if (requestCode == 126) {
            handleCollectBtnState(true);
            ToastUtils.show("收藏成功");
        } else if (requestCode == 127) {
            handleCollectBtnState(false);
            ToastUtils.show("取消收藏成功");
        }
    }

    public final void handleCollectBtnState(boolean isAddSuccess) {
        if (isAddSuccess) {
            viewBinding.tvCollect.setText("取消收藏");
            viewBinding.ivCollect.setImageResource(R.drawable.icon_question_alreadycollect);
        } else {
            viewBinding.tvCollect.setText("收藏");
            viewBinding.ivCollect.setImageResource(R.drawable.icon_question_uncollect);
        }
        // Stores the new state, so the next tap on llCollect cancels or adds to match it.
        viewBinding.llCollect.setTag(isAddSuccess);
    }

    /**
     * 列表显示空布局
     *
     * @param list
     */
    public final void setEmptyView(List list, String text) {
        // Shows the shared empty layout with the given text when the list is empty, and hides it
        // otherwise.
        if (Utils.isEmptyList(list)) {
            rlEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(text);
        } else {
            rlEmpty.setVisibility(View.GONE);
        }
    }

    public final void handlePagingList(ArticleListData dataList) {
        CommonProgressDialog.close();
        // Page 1 replaces the list's contents and checks for emptiness; later pages only append.
        if (currentPage == 1) {
            if (currentTab == 1) {
                news2Adapter.clear();
                setEmptyView(dataList, "还没有内容呢");
            } else if (currentTab == 3) {
                videoAdapter.clear();
                setEmptyView(dataList, "还没有内容呢");
            }
        }
        // Only tabs 1 and 3 take data; a reply arriving for another tab is dropped.
        if (currentTab == 1) {
            news2Adapter.stopMore();
            news2Adapter.addAll(dataList);
        } else if (currentTab == 3) {
            videoAdapter.addAll(dataList);
        }
    }

    public final void fillProdectDetailInfo(InsuranceProductData detailData) {
        viewBinding.tvName.setText(detailData.productName);
        String coverage = CategoryConstant.getCategoryStrByType(detailData.productType);
        viewBinding.tvCoverage.setText(coverage);
        viewBinding.tvCompany.setText("该产品由" + detailData.insuranceCompanyName + "承保并负责理赔");
        // Sets both the button look and the llCollect tag from the server's collect flag.
        handleCollectBtnState(detailData.collectType);
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        ToastUtils.show(errMsg);
        // A failed later page rolls currentPage back, so the next load-more asks for the same
        // page. A failed first page shows the list's error view.
        if (requestCode == 117) {
            if (currentPage > 1) {
                currentPage--;
                news2Adapter.pauseMore();
            } else {
                viewBinding.lvNews.showError();
            }
        } else if (requestCode == 114) {
            viewBinding.rlError.setVisibility(View.VISIBLE);
            viewBinding.llBottom.setVisibility(View.GONE);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonProgressDialog.close();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        } else if (view.getId() == R.id.ll_collect) {
            // Read before the login check so the tag reflects the shown state at tap time.
            boolean isCollected = (boolean) view.getTag();
            // With no stored token, the user goes to login and no collect request is sent.
            if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))) {
                LoginManager.startLoginActivity(this);
                return;
            }
            if (isCollected) {
                //取消收藏
                trachClick("DBYC030852");
                // onSuccess handles requestCode 127 as cancel success and resets the button to
                // uncollected.
                ProductApi.newInstance().cancelCollect(3, String.valueOf(productId), this);
            } else {
                //添加收藏
                ProductApi.newInstance().addCollect(3, String.valueOf(productId), ProductDetailActivity.this);
            }
        } else if (view.getId() == R.id.button) {
            // The chat message is built from the loaded product fields, so nothing happens before
            // they arrive.
            if (insuranceProductData == null) {
                return;
            }
            TrackXYCommon4CManager.trackClick(this, "DBYC391053", getPageName(), getExtend());
            BaseApplication.getInstance().gotoChatActivity(this,
                    MessageBuildUtil.buildProductMessage(insuranceProductData.productId, insuranceProductData.productType,
                            ProductTypeConfig.getInsuranceCategoryName(insuranceProductData.productType),
                            insuranceProductData.productName, insuranceProductData.getProductTags(),
                            insuranceProductData.getCoverImgUrl()), getPageName());
        }
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; onFailure lowers it again if a later page fails.
        currentPage++;
        if (currentTab == 2) {
            ProductApi.newInstance().getProductInformation(productId, currentPage, 2, this);
        } else if (currentTab == 3) {
            ProductApi.newInstance().getProductInformation(productId, currentPage, 2, this);
        } else if (currentTab == 1) {
            ProductApi.newInstance().getProductInformation(productId, currentPage, 1, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        //页面浏览开始时间
        enterTime = System.currentTimeMillis();
        TrackXYCommon4CManager.trackShow(this, "DBYC066603", getPageName(), preViewId, getExtend());
    }

    @Override
    public void onPause() {
        super.onPause();

        //页面浏览结束时间
        uploadStayTime();
    }

    public final void uploadStayTime() {
        // Skips reporting when no period is open, so repeated calls report only once.
        if (enterTime == 0) return;
        // Reports the time spent viewing, e.g. resumed at 10000 ms and paused at 13500 ms gives
        // 3500 ms. Then enterTime is cleared.
        TrackXYCommon4CManager.trackHide(this, "DBYC444038", getPageName(), System.currentTimeMillis() - enterTime, getExtend());
        enterTime = 0;
    }

    public final GetTrackCommon4CParam.Extend getExtend() {
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.pbId = String.valueOf(productId);
        // Uses the current productType, which is the server's value once the product info has
        // loaded and the intent's value before that.
        extend.pbTypeName = ProductTypeConfig.getInsuranceCategoryName(productType);
        // pbName is set only after the product has loaded and its insured-product name is not
        // empty.
        if (insuranceProductData != null && !TextUtils.isEmpty(insuranceProductData.getInsureProductName())) {
            extend.pbName = insuranceProductData.getInsureProductName();
        }
        return extend;
    }

    /**
     * 页面点击事件
     *
     * @param buriedId - 埋点id
     */
    public final void trachClick(String buriedId) {
        TrackXYCommon4CManager.trackClick(this, buriedId, getPageName(), getExtend());
    }
}

/*
 * Runs a keyword search screen with four result tabs, plus a pre-search panel of saved history
 * terms and recommended products. Pressing Enter in the input, tapping a history chip, switching
 * tabs, clicking a header in the combined results and load-more all go through search(). search()
 * picks the adapter and the ProductApi call from currentTab and currentPage. Responses come back
 * through onSuccess and onFailure, told apart by request code, and each branch fills the matching
 * adapter. initializeResources must run before initData and initListener, because both use the
 * bound views, the empty view and the adapters it creates.
 */
package com.fs.module_info.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.databinding.ActivityInfoSearchBinding;
import com.fs.module_info.home.constant.InfoSerchManage;
import com.fs.module_info.home.network.bean.KeyValue;
import com.fs.module_info.home.ui.adapter.InfoSearchAllAdapter;
import com.fs.module_info.home.ui.adapter.InfoSearchArticleAdapter;
import com.fs.module_info.home.ui.adapter.InfoSearchProductAdapter;
import com.fs.module_info.home.ui.adapter.InfoSearchQAAdapter;
import com.fs.module_info.home.ui.adapter.SearchTabAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.ArticleData;
import com.fs.module_info.network.info.SearchAllData;
import com.fs.module_info.network.info.SearchAllListData;
import com.fs.module_info.network.info.SearchArticleListData;
import com.fs.module_info.network.info.SearchProductListData;
import com.fs.module_info.network.info.SearchQaData;
import com.fs.module_info.network.info.SearchQaListData;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.network.info.product.ProductRecommendInfoListData;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own listener, so one instance receives view clicks, every ProductApi
 * callback, header clicks from the combined adapter and load-more from the paged adapters.
 */
public class InfoSearchActivity extends CommonBaseEventActivity implements View.OnClickListener, OnRequestListener,
        InfoSearchArticleAdapter.OnCourseItemClickListener, InfoSearchAllAdapter.EventListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * There is one adapter per tab. search() switches the list between them instead of rebuilding
     * them, so each adapter keeps its items until a first-page response clears it.
     */
    public InfoSearchAllAdapter mAllAdapter;
    public InfoSearchArticleAdapter mArticledapter;
    public InfoSearchProductAdapter mProductAdapter;
    public InfoSearchQAAdapter mQaAdapter;

    /**
     * The keyword and source go under the same extra keys that initData reads. The keyword only
     * reaches the input when the source is one of the two types checked there.
     */
    public static void start(Activity context, String searchKey, int searchSource) {
        Intent intent = IntentManager.createIntent(context, InfoSearchActivity.class);
        intent.putExtra("key_search", searchKey);
        intent.putExtra("key_search_source", searchSource);
        context.startActivity(intent);
    }

    /**
     * These views live inside the empty layout that is shared by every adapter. search() rewrites
     * their text and visibility before each request so the empty state fits the active tab.
     */
    public TextView tvEmptyConsult, tvEmptyDesc;
    public ActivityInfoSearchBinding viewBinding;


    public SearchTabAdapter searchTabAdapter;
    /**
     * This is the 1-based page of the active tab. New searches and tab clicks reset it to 1,
     * onLoadMore raises it and onFailure lowers it again. currentTab indexes the tab list built in
     * initRecycleView and matches the cases in search().
     */
    public int currentPage = 1;
    public int currentTab = 0;

    public String searchKey;
    /**
     * Falls back to the all-sources type when the extra is missing. It is sent with the combined
     * and article queries.
     */
    public int searchSource = InfoSerchManage.SEARCH_SOURCE_TYPE_ALL;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters, because initData and initListener use views and adapters created
        // here.
        initializeResources();
        initData();
        initListener();
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_info_search);
        viewBinding.setCallback(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_divider));
        viewBinding.lvSearch.addItemDecoration(itemDecoration);
        viewBinding.lvSearch.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, so paging only happens through the adapters' load-more footers.
        viewBinding.lvSearch.getSwipeToRefresh().setEnabled(false);
        View view = View.inflate(this, R.layout.view_empty_search, null);
        tvEmptyDesc = ViewUtil.findById(view, R.id.text_view);
        tvEmptyConsult = ViewUtil.findById(view, R.id.tv_consult);
        // All four adapters share this one empty view, which is why search() resets its text for
        // each tab.
        viewBinding.lvSearch.setEmptyView(view);
        initAdapter();
        initRecycleView();
    }

    public final void initRecycleView() {
        List<KeyValue> dataList = new ArrayList<>();
        dataList.add(new KeyValue("0", "综合"));
        dataList.add(new KeyValue("1", "产品"));
        dataList.add(new KeyValue("2", "文章"));
        dataList.add(new KeyValue("3", "问答"));
        // The first tab starts checked, which matches currentTab's initial value of 0 and the
        // combined adapter set in initAdapter.
        dataList.get(0).isChecked = true;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerTab.setLayoutManager(linearLayoutManager);
        searchTabAdapter = new SearchTabAdapter(this, new SearchTabAdapter.OnTabClickListener() {
            @Override
            public void onTabChecked(int position) {
                searchTabAdapter.notifyDataSetChanged();
                // A tab click starts a fresh page-1 search of the trimmed input. An empty input
                // only raises the toast in search().
                currentTab = position;
                currentPage = 1;
                search(viewBinding.etInput.getText().toString().trim(), "tabClick");
            }
        });
        searchTabAdapter.addAll(dataList);
        viewBinding.recyclerTab.setAdapter(searchTabAdapter);

    }

    public final void initAdapter() {

        // The combined adapter gets no load-more footer, because search() fetches the combined tab
        // in one request and ignores currentPage.
        mAllAdapter = new InfoSearchAllAdapter(this);

        mArticledapter = new InfoSearchArticleAdapter(this, this);
        // The load-more footer calls back onLoadMore. Both error callbacks call resumeMore, so a
        // load-more paused by onFailure is resumed whether the error footer is shown or tapped.
        mArticledapter.setMore(R.layout.view_loadmore, this);
        mArticledapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                mArticledapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                mArticledapter.resumeMore();
            }
        });

        mProductAdapter = new InfoSearchProductAdapter(this);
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

        mQaAdapter = new InfoSearchQAAdapter(this);
        mQaAdapter.setMore(R.layout.view_loadmore, this);
        mQaAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                mQaAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                mQaAdapter.resumeMore();
            }


        });

        // The combined adapter is shown first, matching the checked first tab.
        viewBinding.lvSearch.setAdapter(mAllAdapter);
    }

    public final void initListener() {
        viewBinding.tvCancel.setOnClickListener(this);
        viewBinding.ivDeleteHistory.setOnClickListener(this);
        viewBinding.ivSearchDelete.setOnClickListener(this);
        tvEmptyConsult.setOnClickListener(this);
        mAllAdapter.setEventListener(this);
        viewBinding.etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter is handled, so the key-up of the same press does not
                // search a second time. A non-empty term hides the keyboard, starts at page 1, is
                // saved to history and is tracked with the term as hotWordsId.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String text = viewBinding.etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        Utils.hiddenSoftInput(InfoSearchActivity.this, viewBinding.etInput);
                        currentPage = 1;
                        search(text, "search");
                        InfoSerchManage.addSingleHistoryData(text);
                        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                        extend.hotWordsId = text;
                        trackClickWithExtend("DBYC517223", extend);
                    }
                }
                // Returning false lets the input still handle the key itself.
                return false;
            }
        });
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the trimmed text, so input made only of spaces keeps it
                // hidden.
                if (TextUtils.isEmpty(viewBinding.etInput.getText().toString().trim())) {
                    viewBinding.ivSearchDelete.setVisibility(View.GONE);
                } else {
                    viewBinding.ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        viewBinding.lvSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dragging the result list hides the keyboard. Returning false leaves the list's
                // own scrolling untouched.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    ViewUtil.hideSoftInputFromWindow(viewBinding.etInput);
                }
                return false;
            }
        });
    }


    public final void initData() {
        searchKey = getIntent().getStringExtra("key_search");
        searchSource = getIntent().getIntExtra("key_search_source", InfoSerchManage.SEARCH_SOURCE_TYPE_ALL);
        // The screen starts on the pre-search panel. The result list is only made visible when a
        // search response reaches onSuccess.
        viewBinding.llUnsearch.setVisibility(View.VISIBLE);
        viewBinding.llList.setVisibility(View.GONE);
        fillHistory(InfoSerchManage.getHistoryData());
        // This recommendation request answers with code 183, and that branch of onSuccess or
        // onFailure decides whether the keyboard is shown.
        ProductApi.newInstance().searchRecommend(this);

        // The passed keyword is prefilled only for these two sources, with the cursor at its end,
        // and prefilling does not start a search. For any other source the input starts empty.
        if ((searchSource == InfoSerchManage.SEARCH_SOURCE_TYPE_GONGLUE || searchSource == InfoSerchManage.SEARCH_SOURCE_TYPE_PINGCE) && !TextUtils.isEmpty(searchKey)) {
            viewBinding.etInput.setText(searchKey);
            viewBinding.ivSearchDelete.setVisibility(View.VISIBLE);
            viewBinding.etInput.setSelection(searchKey.length());

        } else {
            viewBinding.etInput.setText("");
            viewBinding.ivSearchDelete.setVisibility(View.GONE);
        }
    }

    public final void search(String searchKeyword, String action) {
        // An empty term shows a toast and sends nothing, so no progress dialog is opened.
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.show("搜索词不能为空");
            return;
        }
        // Whichever of onSuccess or onFailure answers closes this dialog.
        CommonProgressDialog.show(this, false);
        // The default empty state has no consult button. Only the combined tab switches to the
        // consult text and shows the button.
        tvEmptyDesc.setText(getString(R.string.search_no_info));
        tvEmptyConsult.setVisibility(View.GONE);
        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
        extend.action = action;
        // Tabs 1 to 3 swap in their adapter with a progress view only on page 1, so later pages
        // append to the adapter already on screen. The combined tab always swaps its adapter.
        switch (currentTab) {
            case 0: //综合
                viewBinding.lvSearch.setAdapter(mAllAdapter);
                tvEmptyDesc.setText(getString(R.string.search_no_info_goto_consult));
                tvEmptyConsult.setVisibility(View.VISIBLE);
                ProductApi.newInstance().searchAll(searchKeyword, searchSource, this);
                // The action "none" comes from load-more and history chips and skips the view-show
                // event. Any other action is sent in the extend.
                if (!action.equals("none")) {
                    TrackXYCommon4CManager.trackViewShow(this, "DBYC139135", getPageName(), extend);
                }

                break;
            case 1://产品
                if (currentPage == 1) {
                    viewBinding.lvSearch.setAdapterWithProgress(mProductAdapter);
                }
                ProductApi.newInstance().searchProductData(searchKeyword, currentPage, this);
                if (!action.equals("none")) {
                    TrackXYCommon4CManager.trackViewShow(this, "DBYC237378", getPageName(), extend);
                }
                break;
            case 2://文章
                if (currentPage == 1) {
                    viewBinding.lvSearch.setAdapterWithProgress(mArticledapter);
                }
                ProductApi.newInstance().searchArticleData(searchKeyword, currentPage, searchSource, this);
                if (!action.equals("none")) {
                    TrackXYCommon4CManager.trackViewShow(this, "DBYC833591", getPageName(), extend);
                }

                break;
            case 3: //问答
                if (currentPage == 1) {
                    viewBinding.lvSearch.setAdapterWithProgress(mQaAdapter);
                }
                ProductApi.newInstance().searchQAData(searchKeyword, currentPage, this);
                if (!action.equals("none")) {
                    TrackXYCommon4CManager.trackViewShow(this, "DBYC618996", getPageName(), extend);
                }

                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            finish();
        } else if (id == R.id.iv_search_delete) {
            // Clearing the input returns to the pre-search panel and reloads history and
            // recommendations. That reload runs the keyboard handling for code 183 again.
            viewBinding.etInput.setText("");
            viewBinding.llList.setVisibility(View.GONE);
            viewBinding.llUnsearch.setVisibility(View.VISIBLE);
            fillHistory(InfoSerchManage.getHistoryData());
            ProductApi.newInstance().searchRecommend(this);
        } else if (id == R.id.iv_delete_history) {
            // History is read again after clearing, so the panel hides through the empty branch of
            // fillHistory.
            InfoSerchManage.clearHistoryData();
            fillHistory(InfoSerchManage.getHistoryData());
        } else if (id == R.id.tv_consult) {
            // This is the consult button in the empty view, which is visible only on the combined
            // tab.
            BaseApplication.getInstance().gotoChatActivity(this, "", getPageName());
            trackClickWithExtend("DBYC006990", null);
        }
    }

    public final void fillHistory(List<String> list) {
        // Old chips are removed first, so repeated calls do not stack duplicates. When the list is
        // empty, both the title row and the chip area are hidden.
        viewBinding.flowlayoutHistory.removeAllViews();
        if (Utils.isEmptyList(list)) {
            viewBinding.llSearchHistory.setVisibility(View.GONE);
            viewBinding.flowlayoutHistory.setVisibility(View.GONE);
        } else {
            viewBinding.flowlayoutHistory.setVisibility(View.VISIBLE);
            viewBinding.llSearchHistory.setVisibility(View.VISIBLE);
            for (final String key : list) {
                LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_search_history, null);
                TextView itemButton = itemView.findViewById(R.id.tv_choice);
                itemButton.setText(key);
                itemButton.setTag(key);
                itemButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A history chip puts its term in the input and searches it on page 1 of
                        // the current tab. It uses the action "none", so only the click event
                        // below is tracked, not a view-show.
                        viewBinding.etInput.setText(key);
                        viewBinding.etInput.setSelection(key.length());
                        currentPage = 1;
                        search(key, "none");
                        InfoSerchManage.addSingleHistoryData(key);
                        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                        extend.hotWordsId = key;
                        trackClickWithExtend("DBYC963077", extend);
                    }
                });
                viewBinding.flowlayoutHistory.addView(itemView);
            }
        }
    }

    public final void fillProductRecommend(ProductRecommendInfoListData data) {
        viewBinding.flowlayoutLike.removeAllViews();
        // This works like fillHistory: old chips are removed, and an empty result hides both the
        // recommendation title row and its chip area.
        if (Utils.isEmptyList(data)) {
            viewBinding.llProductRecommend.setVisibility(View.GONE);
            viewBinding.flowlayoutLike.setVisibility(View.GONE);
        } else {
            viewBinding.flowlayoutLike.setVisibility(View.VISIBLE);
            viewBinding.llProductRecommend.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.size(); i++) {
                ProductInfoV1 productInfoV1 = data.get(i);

                LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_product_recommend, null);
                TextView itemButton = itemView.findViewById(R.id.text);
                itemButton.setText(productInfoV1.getProductName());
                itemButton.setTag(productInfoV1.getPbId());
                // The loop index is copied so the click handler can capture it. It is sent as
                // sort, so a tap on the third chip reports "2".
                int position = i;
                itemButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A recommendation chip opens the product detail page by product type and
                        // pbId instead of running a search.
                        RouterUtils.gotoProductDetailByPbType(InfoSearchActivity.this, productInfoV1.getProductType(), productInfoV1.getPbId());
                        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                        extend.hotWordsId = productInfoV1.getProductName();
                        extend.pbId = String.valueOf(productInfoV1.getPbId());
                        extend.sort = String.valueOf(position);
                        trackClickWithExtend("DBYC036852", extend);
                    }
                });

                viewBinding.flowlayoutLike.addView(itemView);
            }
        }
    }


    @Override
    public void onSuccess(int requestCode, int requestId, Object responseObj) {
        // The dialog is closed for every code, including 183, whose request never opened one.
        CommonProgressDialog.close();
        // Codes tell the responses apart by the type each branch casts to: 111 is combined, 108
        // articles, 109 products, 110 questions and 183 recommendations.
        if (requestCode == 111) {
            viewBinding.llList.setVisibility(View.VISIBLE);
            viewBinding.etInput.clearFocus();

            SearchAllListData data = (SearchAllListData) responseObj;
            String keyword = viewBinding.etInput.getText().toString().trim();

            // Groups are cleared before the empty check, so an empty response leaves no stale
            // results behind the empty view.
            mAllAdapter.clearGroups();

            //空数据页面
            if (Utils.isEmptyList(data) || isAllDataListEmpty(data)) {
                // The empty view is shown when the list itself is empty or when all four result
                // groups are empty.
                viewBinding.lvSearch.showEmpty();
                return;
            }

            //追加一条数据
            SearchAllData searchAllData = new SearchAllData();
            // The trailing entry of type "none" is added after the empty check, so it can never
            // make an empty response look filled. The keyword is passed to the adapter along with
            // the groups.
            searchAllData.type = "none";
            data.add(searchAllData);

            mAllAdapter.addGroups(data, keyword);
        } else if (requestCode == 108) {
            viewBinding.llList.setVisibility(View.VISIBLE);
            viewBinding.etInput.clearFocus();

            SearchArticleListData data = (SearchArticleListData) responseObj;
            handleSearchArticleList(data.getList());
        } else if (requestCode == 109) {
            viewBinding.llList.setVisibility(View.VISIBLE);
            viewBinding.etInput.clearFocus();
            SearchProductListData productListData = (SearchProductListData) responseObj;
            handleSearchProductList(productListData.getList());
        } else if (requestCode == 110) {
            viewBinding.llList.setVisibility(View.VISIBLE);
            viewBinding.etInput.clearFocus();
            SearchQaListData qaListData = (SearchQaListData) responseObj;
            handleSearchQaList(qaListData.getList());
        } else if (requestCode == 183) {
            ProductRecommendInfoListData recommendInfoListData = (ProductRecommendInfoListData) responseObj;
            fillProductRecommend(recommendInfoListData);
            ViewUtil.showSoftInputFromWindow(this, viewBinding.etInput);
        }

    }


    /**
     * Indexes 0 to 3 are read directly, so this relies on the combined response holding at least
     * four groups. The caller only reaches it after its isEmptyList test.
     */
    public final boolean isAllDataListEmpty(List<SearchAllData> lists) {
        return Utils.isEmptyList(lists.get(0).resultList)
                && Utils.isEmptyList(lists.get(1).resultList)
                && Utils.isEmptyList(lists.get(2).resultList)
                && Utils.isEmptyList(lists.get(3).resultList);
    }

    /**
     * On page 1 the term is saved to history, handed to the adapter and the old items are cleared.
     * Later pages only append, so after a load-more to page 2 the new articles follow those of
     * page 1.
     */
    public final void handleSearchArticleList(List<ArticleData> list) {

        if (currentPage == 1) {
            String keyword = viewBinding.etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                InfoSerchManage.addSingleHistoryData(keyword);
                mArticledapter.setKeyword(keyword);
            }
            mArticledapter.clear();
        }
        mArticledapter.setmContentType(1);
        mArticledapter.addAll(list);
    }

    /**
     * This is the same page-1 reset as the article handler, applied to the product adapter.
     */
    public final void handleSearchProductList(List<ProductInfoV1> list) {
        if (currentPage == 1) {
            String keyword = viewBinding.etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                InfoSerchManage.addSingleHistoryData(keyword);
                mProductAdapter.setKeyword(keyword);
            }

            mProductAdapter.clear();
        }
        mProductAdapter.addAll(list);
    }

    /**
     * This is the same page-1 reset as the article handler, applied to the question adapter.
     */
    public final void handleSearchQaList(ArrayList<SearchQaData> list) {
        if (currentPage == 1) {
            String keyword = viewBinding.etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                InfoSerchManage.addSingleHistoryData(keyword);
                mQaAdapter.setKeyword(keyword);
            }

            mQaAdapter.clear();
        }
        mQaAdapter.addAll(list);
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        // A failed page above 1 is rolled back, so the next load-more asks for it again. For
        // example, page 3 fails, currentPage drops to 2, and the next onLoadMore raises it back to
        // 3.
        CommonProgressDialog.close();
        if (requestCode == 111) {
            if (currentPage > 1) {
                currentPage--;
            }
        } else if (requestCode == 108) {
            if (currentPage > 1) {
                currentPage--;
                // pauseMore shows the error footer registered in initAdapter.
                mArticledapter.pauseMore();
            }
        } else if (requestCode == 109) {
            if (currentPage > 1) {
                currentPage--;
                mProductAdapter.pauseMore();
            }
        } else if (requestCode == 110) {
            if (currentPage > 1) {
                currentPage--;
                mQaAdapter.pauseMore();
            }
        } else if (requestCode == 183) {
            // The error text is shown as a toast. The keyboard then follows the same condition as
            // the prefill in initData: it is shown when a keyword came from one of the two sources
            // and hidden otherwise.
            ToastUtils.show(errMsg);
            if ((searchSource == InfoSerchManage.SEARCH_SOURCE_TYPE_GONGLUE || searchSource == InfoSerchManage.SEARCH_SOURCE_TYPE_PINGCE) && !TextUtils.isEmpty(searchKey)) {
                ViewUtil.showSoftInputFromWindow(this, viewBinding.etInput);
            } else {
                ViewUtil.hideSoftInputFromWindow(viewBinding.etInput);
            }
        }
    }


    @Override
    public void onLoadMore() {
        //更多
        currentPage++;
        // The page just raised is searched with the action "none", so pages after the first track
        // no view-show event.
        search(viewBinding.etInput.getText().toString().trim(), "none");
    }

    @Override
    public void onHeaderClicked(int position, String valueStr) {
        // This handles a header click from the combined list. The tab whose value equals valueStr
        // becomes the only checked tab and the new currentTab; if no tab matches, all tabs are
        // unchecked and currentTab keeps its old value.
        viewBinding.recyclerTab.scrollToPosition(position);
        List<KeyValue> keyValueList = searchTabAdapter.getAllData();
        for (int i = 0; i < keyValueList.size(); i++) {
            KeyValue keyValue = keyValueList.get(i);
            keyValue.isChecked = valueStr.equals(keyValue.getValueStr());
            if (keyValue.isChecked) {
                currentTab = i;
            }
        }
        searchTabAdapter.notifyDataSetChanged();
        search(viewBinding.etInput.getText().toString().trim(), "moreClick");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The keyboard is hidden on destroy, so it is not left open after the screen closes.
        ViewUtil.hideSoftInputFromWindow(viewBinding.etInput);
    }


    /**
     * Every click event is sent with this screen's page name. extend may be null, as it is for the
     * consult button.
     */
    public final void trackClickWithExtend(String eventId, GetTrackCommon4CParam.Extend extend) {
        TrackXYCommon4CManager.trackClick(this, eventId, getPageName(), extend);
    }

}

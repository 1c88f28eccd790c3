/*
 * Product search screen started for a result: it shows the search history saved under a tag, runs
 * keyword searches through ProductApi page by page, and returns the chosen product's id, name,
 * type and company to the caller. onCreate binds the layout, reads the extras, wires the listeners
 * and requests page 1 with an empty keyword. Responses arrive in onSuccess and onFailure.
 * currentPage and mKeyword are shared by search, request and onLoadMore: a new search resets the
 * page to 1 and load-more increments it. A product whose id equals pbId is dropped from results
 * and ignored on click.
 */
package com.fs.module_info.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityProductSearchBinding;
import com.fs.module_info.home.constant.ProductSearchHistoryManage;
import com.fs.module_info.home.ui.adapter.ProductSearchAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.InsureProductInfo;
import com.fs.module_info.network.info.SearchInsureProductListData;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 产品搜索界面
 */
public class ProductSearchActivity extends CommonBaseEventActivity
        implements View.OnClickListener, OnRequestListener,
        ProductSearchAdapter.EventListener, RecyclerArrayAdapter.OnLoadMoreListener {

    /**
     * leftId is stored as the "pbId" extra, the product to exclude from results; the caller
     * receives the pick through requestCode.
     */
    public static void start(Activity context, long leftId, int pbType, String pbSearchTag, int requestCode) {
        Intent intent = IntentManager.createIntent(context, ProductSearchActivity.class);
        intent.putExtra("pbId", leftId);
        intent.putExtra("pbType", pbType);
        intent.putExtra("pbSearchTag", pbSearchTag);
        context.startActivityForResult(intent, requestCode);
    }

    public ActivityProductSearchBinding viewBinding;
    public ProductSearchAdapter mAdapter;
    /**
     * Empty until a search runs, so the first request from onCreate is sent with an empty keyword.
     */
    public String mKeyword = "";
    public int currentPage = 1;
    public long pbId;
    public int pbType;
    public String pbSearchTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializeResources creates the adapter before initData has read pbId, so initData
        // passes pbId to the adapter afterwards.
        initializeResources();
        initData();
        initListener();
        request();
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_search);
        viewBinding.setCallback(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerProduct.setLayoutManager(linearLayoutManager);
        View emptyView = View.inflate(this, R.layout.view_empty_common, null);
        TextView textView = emptyView.findViewById(R.id.text_view);
        textView.setText("未搜索到相关产品");
        viewBinding.recyclerProduct.setEmptyView(emptyView);
        initAdapter();
    }

    public final void initAdapter() {
        mAdapter = new ProductSearchAdapter(this, pbId);
        mAdapter.setMore(R.layout.view_loadmore, this);
        // Both showing and clicking the error footer call resumeMore on the adapter.
        mAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                mAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                mAdapter.resumeMore();
            }
        });
        // initListener later registers this activity as the event listener again.
        mAdapter.setEventListener(this::onItemClicked);
        viewBinding.recyclerProduct.setAdapter(mAdapter);
    }

    public final void initListener() {
        viewBinding.ivSearchDelete.setOnClickListener(this);
        viewBinding.ivHistoryDelete.setOnClickListener(this);
        viewBinding.ivBack.setOnClickListener(this);
        mAdapter.setEventListener(this);
        viewBinding.etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter with non-empty trimmed text hides the keyboard and searches. The keyword
                // is tracked only when the previous page is PremiumCalculationActivity. Returning
                // false leaves the key event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String keyword = viewBinding.etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        Utils.hiddenSoftInput(ProductSearchActivity.this, viewBinding.etInput);
                        search(keyword);
                        GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                        extend.hotWordsId = keyword;
                        if (preViewId.equals(PremiumCalculationActivity.class.getName())) {
                            TrackXYCommon4CManager.trackClick(ProductSearchActivity.this, "DBYC183861", getPageName(), extend);
                        }
                    }
                }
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
                // The clear icon is visible only while the trimmed input is non-empty.
                if (TextUtils.isEmpty(viewBinding.etInput.getText().toString().trim())) {
                    viewBinding.ivSearchDelete.setVisibility(View.GONE);
                } else {
                    viewBinding.ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.etInput.setOnClickListener(this);
    }

    public final void initData() {
        // Missing extras give pbId -1 and pbType 0.
        pbId = getIntent().getLongExtra("pbId", -1);
        pbType = getIntent().getIntExtra("pbType", 0);
        pbSearchTag = getIntent().getStringExtra("pbSearchTag");
        if (mAdapter != null) {
            mAdapter.setPbLeftId(pbId);
        }
        List<String> dataList = ProductSearchHistoryManage.getHistoryData(pbSearchTag);
        // Results start hidden; recent searches are shown only when the tag has saved entries.
        viewBinding.llResult.setVisibility(View.GONE);
        if (Utils.isEmptyList(dataList)) {
            viewBinding.llRecentSearch.setVisibility(View.GONE);
        } else {
            viewBinding.llRecentSearch.setVisibility(View.VISIBLE);
            fillHistory(dataList);
        }
    }

    /**
     * Sends the current keyword and page without a progress dialog; used for the first load, after
     * clearing the input and for load-more.
     */
    public final void request() {
        ProductApi.newInstance().searchProduct(mKeyword, pbType, currentPage, this);
    }

    public final void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show("请输入搜索词");
        } else {
            // A new search restarts at page 1 and shows the progress dialog, which onSuccess and
            // onFailure close.
            currentPage = 1;
            mKeyword = keyword;
            CommonProgressDialog.show(this, false);
            ProductApi.newInstance().searchProduct(mKeyword, pbType, currentPage, this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_search_delete) {// 输入框点击删除
            // Clearing the input resets keyword and page, shows the history again and reloads the
            // keyword-less results.
            currentPage = 1;
            viewBinding.etInput.setText("");
            mKeyword = "";
            viewBinding.llResult.setVisibility(View.GONE);// 隐藏搜索结果列表
            List<String> dataLists = ProductSearchHistoryManage.getHistoryData(pbSearchTag);// 展示历史记录
            if (!Utils.isEmptyList(dataLists)) {
                viewBinding.llRecentSearch.setVisibility(View.VISIBLE);
                fillHistory(dataLists);
            }
            request();// 重新请求搜索结果
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_history_delete) {// 历史记录点击删除
            ProductSearchHistoryManage.clearHistoryData(pbSearchTag);
            viewBinding.flowlayoutHistory.removeAllViews();
            viewBinding.llRecentSearch.setVisibility(View.GONE);
        } else if (id == R.id.et_input) {// 从保费计算页进入时上报点击
            if (preViewId.equals(PremiumCalculationActivity.class.getName())) {
                TrackXYCommon4CManager.trackClick(this, "DBYC569530", getPageName(), null);
            }
        }
    }

    /**
     * 填充历史搜索记录
     */
    public final void fillHistory(List<String> list) {
        // Chips are rebuilt from scratch each time; tapping one fills the input with its text and
        // searches it.
        viewBinding.flowlayoutHistory.removeAllViews();
        for (String text : list) {
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_product_search_history, null);
            TextView tvChoice = itemView.findViewById(R.id.tv_choice);
            tvChoice.setText(text);
            tvChoice.setTag(text);
            tvChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.etInput.setText(text);
                    search(text);
                }
            });
            viewBinding.flowlayoutHistory.addView(itemView);
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object ret) {
        CommonProgressDialog.close();
        // Results replace the history only when a keyword is set, so the initial empty-keyword
        // load leaves the history showing. Only request code 171 is handled.
        if (!TextUtils.isEmpty(mKeyword)) {
            viewBinding.llResult.setVisibility(View.VISIBLE);
            viewBinding.llRecentSearch.setVisibility(View.GONE);
        }
        if (requestCode == 171) {
            handleSearchProductList((SearchInsureProductListData) ret);
        }
    }

    public final void handleSearchProductList(List<InsureProductInfo> list) {
        // On page 1 the keyword is read from the input, not from mKeyword, then saved to history
        // and given to the adapter, and the adapter is cleared before the new items are added.
        if (currentPage == 1) {
            String keyword = viewBinding.etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                ProductSearchHistoryManage.addSingleHistoryData(keyword, pbSearchTag);// 记录搜索词
                mAdapter.setKeyword(keyword);
                if (Utils.isEmptyList(list)) {
                    viewBinding.llResult.setVisibility(View.GONE);// 隐藏正常的搜索结果界面
                } else {
                    viewBinding.llResult.setVisibility(View.VISIBLE);// 显示正常的搜索结果界面
                }
            }
            mAdapter.clear();
        }

        // index ends at the last match, so at most one item is removed: ids "5" and "7" with pbId
        // 7 remove position 1.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (Long.parseLong(list.get(i).getProductId()) == pbId) {// 移除本pbId对应的产品
                index = i;
            }
        }
        if (index != -1) {
            list.remove(index);
        }
        mAdapter.addAll(list);
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        CommonProgressDialog.close();
        // A failed search (request code 171) rolls back currentPage and pauses load-more, so the
        // same page is requested again on resume. A failed first page only closes the dialog.
        if (requestCode == 171) {
            if (currentPage > 1) {
                currentPage--;
                mAdapter.pauseMore();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; onFailure steps it back if that page fails.
        currentPage++;
        request();
    }

    @Override
    public void onItemClicked(InsureProductInfo info) {
        // Picking the excluded product does nothing. Any other pick returns its id, short name,
        // type and company with RESULT_OK, finishes the screen and adds the short name to history.
        if (Long.parseLong(info.getProductId()) == pbId) {// 选择为本身，则直接返回
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("pbId", Long.parseLong(info.getProductId()));
        intent.putExtra("pbName", info.getProductNameAbbreviation());
        intent.putExtra("pbType", info.getPbType());
        intent.putExtra("companyName", info.getInsureCompany());
        setResult(RESULT_OK, intent);
        finish();
        // 更新历史搜索记录
        ProductSearchHistoryManage.addSingleHistoryData(info.getProductNameAbbreviation(), pbSearchTag);
    }
}

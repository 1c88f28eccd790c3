/*
 * Shows a full-screen insurer picker: a list of company groups with the current choice marked, a
 * search box, and a button that picks no specific insurer. handleData marks the entry whose id
 * equals the acCode given at construction, both for the initial list and for each search result.
 * Pressing Enter with a non-blank keyword hides the keyboard, calls search and logs a tracking
 * click; search replaces the adapter groups with the server result and shows an empty view when it
 * has none. Both kinds of choice are reported through OnPopItemClickListener and close the window.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.adapter.ProductEvaluationCompanyAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.CompanyData;
import com.fs.module_info.network.info.CompanyListData;

import java.util.List;
import java.util.Objects;

/**
 * 竞品比较页面的保险公司搜索页
 */

public class ProductEvaluationCompanyPopupWindow extends PopupWindow implements View.OnClickListener {

    public Context mContext;
    public OnPopItemClickListener mListener;
    public CommonPageLoadStatusView vPageStatus;
    public List<CompanyData> mList;
    public RecyclerView mRecyclerView;
    public ProductEvaluationCompanyAdapter mAdapter;
    public ImageView ivSearchDelete;
    public EditText etInput;
    /**
     * Id of the currently selected company; -1 makes handleData leave every entry's checked flag
     * untouched.
     */
    public long mCurrentAcCode;

    public ProductEvaluationCompanyPopupWindow(Context mContext, List<CompanyData> mList, long acCode, OnPopItemClickListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
        this.mList = mList;
        this.mCurrentAcCode = acCode;
        initView();
    }

    public final void initView() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_product_evaluation_company, null);
        mRecyclerView = popupView.findViewById(R.id.recycler_menu);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        vPageStatus = popupView.findViewById(R.id.v_page_status);
        TextView tvAll = popupView.findViewById(R.id.tv_all);
        ivSearchDelete = popupView.findViewById(R.id.iv_search_delete);
        etInput = popupView.findViewById(R.id.et_input);

        mAdapter = new ProductEvaluationCompanyAdapter(mContext, new ProductEvaluationCompanyAdapter.EventListener() {
            @Override
            public void onItemClicked(CompanyData.ListBean bean) {
                if (mListener != null) {
                    mListener.onItemClicked(bean);
                }
                dismiss();
            }
        });
        // Marks the initial list before it reaches the adapter, so the current choice shows as
        // checked on first display.
        handleData(mList);
        mAdapter.setGroups(mList);
        mRecyclerView.setAdapter(mAdapter);

        popupView.findViewById(R.id.iv_search_delete).setOnClickListener(this::onClick);
        popupView.findViewById(R.id.ll_content).setOnClickListener(this::onClick);
        popupView.findViewById(R.id.tv_all).setOnClickListener(this::onClick);

        etInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches, so one press does not run search
                // twice; blank input is ignored, and returning false lets the EditText handle the
                // key as usual.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String keywords = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(keywords)) {
                        return false;
                    }
                    Utils.hiddenSoftInput(mContext, etInput);
                    search(keywords);// 执行搜索操作
                    //回车键触发的埋点
                    GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                    extend.hotWordsId = keywords;
                    // The context must be a CommonBaseEventActivity: a null context throws from
                    // requireNonNull and any other type throws ClassCastException.
                    TrackXYCommon4CManager.trackClick(mContext, "DBYC099550", ((CommonBaseEventActivity) Objects.requireNonNull(mContext)).getPageName(), extend);
                }
                return false;
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the trimmed text is non-blank.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        etInput.setOnClickListener(this::onClick);

        initPopupWindow(popupView);
    }

    public final void initPopupWindow(View popupView) {
        setContentView(popupView);
        int[] screenSize = Utils.getScreenSize(mContext);
        setWidth(screenSize[0]);
        setHeight(screenSize[1]);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_content) {
            dismiss();
        } else if (v.getId() == R.id.iv_search_delete) {
            // Clearing the field also reruns search with an empty keyword, replacing the shown
            // results with the server's answer to that query.
            etInput.setText("");
            search("");
        } else if (v.getId() == R.id.et_input) {
            TrackXYCommon4CManager.trackClick(mContext, "DBYC999954", ((CommonBaseEventActivity) Objects.requireNonNull(mContext)).getPageName(), null);
        } else if (v.getId() == R.id.tv_all) {
            // Dismisses before notifying, unlike the list callback which notifies first; the
            // listener receives the fixed label string.
            dismiss();
            if (mListener != null) {
                mListener.onBottomBtnClicked("不限保司");
            }
        }
    }


    /*****
     * 搜索
     */
    public final void search(String company) {
        ProductApi.newInstance().getCompanyList(company, new OnRequestListener() {
            @Override
            public void onSuccess(int requestCode, int requestId, Object data) {
                // 176: 保险公司列表请求成功
                if (requestCode == 176) {
                    CompanyListData mData = (CompanyListData) data;
                    // The old groups are cleared and the new data marked before it is set, so the
                    // checked state follows mCurrentAcCode across searches.
                    mAdapter.clear();
                    handleData(mData);
                    mAdapter.setGroups(mData);

                    // An empty result shows the status view's empty state over the list; any other
                    // result hides it again.
                    if (Utils.isEmptyList(mData)) {
                        vPageStatus.setVisibility(View.VISIBLE);
                        vPageStatus.showEmptyView(null);
                    } else {
                        vPageStatus.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

            }
        });
    }

    public final void handleData(List<CompanyData> mList) {
        // Every entry's flag is rewritten, true on an id match and false otherwise, so checks left
        // from an earlier list are cleared; with -1 or an empty list nothing is changed. Each
        // group's getList() must be non-null for the inner loop.
        if (mCurrentAcCode != -1 && !Utils.isEmptyList(mList)) {

            for (CompanyData data : mList) {
                for (CompanyData.ListBean listBean : data.getList()) {
                    listBean.isChecked = listBean.getId() == mCurrentAcCode;
                }
            }
        }
    }

    /**
     * Callback for the two ways the window closes with a choice: a company entry, or the bottom
     * button with its label.
     */
    public interface OnPopItemClickListener {
        void onItemClicked(CompanyData.ListBean bean);

        void onBottomBtnClicked(String text);
    }
}

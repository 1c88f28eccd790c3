/*
 * Shows a full-screen dropdown that lists comparison business entries in a vertical RecyclerView
 * with dividers. The constructor stores the context, list and listener, then builds everything in
 * initView, which hands the finished view to initPopupWindow. Picking an entry forwards it to the
 * listener and dismisses; tapping ll_content or outside the window also dismisses.
 */
package com.fs.module_info.home.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.fs.lib_common.util.Utils;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.adapter.ProductMenuAdapter;
import com.fs.module_info.network.info.ProductCompareBusinessData;

import java.util.List;

/**
 * 项目竞品比较页面的下拉气泡框
 */

public class ProductComparisonMenuPopupWindow extends PopupWindow implements View.OnClickListener {

    public Context mContext;
    public OnPopItemClickListener mListener;
    public List<ProductCompareBusinessData> mList;
    public RecyclerView mRecyclerView;
    public ProductMenuAdapter mAdapter;

    public ProductComparisonMenuPopupWindow(Context context, List<ProductCompareBusinessData> mList,
                                            OnPopItemClickListener listener) {
        this.mContext = context;
        this.mList = mList;
        this.mListener = listener;
        initView();
    }

    public final void initView() {

        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_product_comparison, null);
        mRecyclerView = popupView.findViewById(R.id.recycler_menu);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        DividerItemDecoration div = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(div);
        // The adapter callback forwards first and dismisses after, so the listener runs while the
        // window is still showing; a null listener only skips forwarding.
        mAdapter = new ProductMenuAdapter(mContext, mList, new ProductMenuAdapter.EventListener() {
            @Override
            public void onItemClicked(ProductCompareBusinessData data, int position) {
                if (mListener != null) {
                    mListener.onItemClicked(data, position);
                }
                dismiss();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // Tapping ll_content dismisses through onClick.
        popupView.findViewById(R.id.ll_content).setOnClickListener(this::onClick);

        initPopupWindow(popupView);
    }

    public final void initPopupWindow(View popupView) {
        setContentView(popupView);
        int[] screenSize = Utils.getScreenSize(mContext);
        // The window covers the whole screen, sized from Utils.getScreenSize as width then height.
        setWidth(screenSize[0]);
        setHeight(screenSize[1]);
        // A background drawable, even an empty ColorDrawable, lets outside touches and the back
        // key dismiss the window on older platform versions; focusable lets it take key events.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                }
                // Returning false leaves the touch to normal dispatch, so the interceptor only
                // adds dismissal on ACTION_OUTSIDE.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_content) {
            dismiss();
        }
    }

    public interface OnPopItemClickListener {
        void onItemClicked(ProductCompareBusinessData data, int position);
    }
}

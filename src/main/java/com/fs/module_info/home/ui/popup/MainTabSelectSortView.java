/*
 * Builds a popup panel that offers three product sort orders, attached to a caller-supplied
 * container by show and detached by hide. Each option click closes the panel and reports a label
 * with index 0, 1 or 2 to the listener passed in the latest show. Show uses the same index to mark
 * the current option, and the panel counts as shown only while its root has a parent.
 */
package com.fs.module_info.home.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.module_info.R;
import com.fs.module_info.databinding.PopupInfoMainTabProductSelectSortBinding;
import com.fs.module_info.home.ui.interfaces.OnProductSelectorDismissListener;
import com.fs.module_info.home.ui.interfaces.OnProductSortClickListener;

public class MainTabSelectSortView {

    public PopupInfoMainTabProductSelectSortBinding viewBinding;
    public ConstraintLayout rootView;

    public int contentWidth;
    public int contentHeight;
    public OnProductSelectorDismissListener dismissListener;
    /**
     * Stored only at the end of show, so clicks before the first show do nothing, and each show
     * replaces the previous listener.
     */
    public OnProductSortClickListener sortClickListener;

    public MainTabSelectSortView(Context context, int contentWidth, int contentHeight, OnProductSelectorDismissListener dismissListener) {
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.dismissListener = dismissListener;

        // Inflated without a parent, so layout params exist only after show adds the root to a
        // container.
        rootView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.popup_info_main_tab_product_select_sort, null);
        viewBinding = DataBindingUtil.bind(rootView);

        //热度优先
        viewBinding.vSortHot.setOnClickListener(v -> {
            // With no listener the click is ignored and the panel stays open; otherwise the panel
            // closes first, firing dismissListener, before the sort is reported.
            if (sortClickListener != null) {
                hide();
                // This index is the value show expects as sort, so passing it back on the next
                // show highlights this option.
                sortClickListener.onSortClick("热度优先", 0);
            }
        });
        //最高保额
        viewBinding.vSortInsuredMoney.setOnClickListener(v -> {
            if (sortClickListener != null) {
                hide();
                sortClickListener.onSortClick("最高保额", 1);
            }
        });
        //价格
        viewBinding.vSortPrice.setOnClickListener(v -> {
            if (sortClickListener != null) {
                hide();
                sortClickListener.onSortClick("价格", 2);
            }
        });
    }

    public static MainTabSelectSortView newInstance(Context context, int contentWidth, int contentHeight, OnProductSelectorDismissListener dismissListener) {
        return new MainTabSelectSortView(context, contentWidth, contentHeight, dismissListener);
    }

    public boolean isVisible() {
        return rootView != null && rootView.getParent() != null;
    }

    /**
     * Removes the panel without calling dismissListener.
     */
    public void hideWithoutCallback() {
        if (isVisible()) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            viewGroup.removeView(rootView);
        }
    }

    /**
     * Notifies only when the panel was actually attached, so repeated calls fire dismissListener
     * once.
     */
    public void hide() {
        if (isVisible()) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            viewGroup.removeView(rootView);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    public void show(ViewGroup rootViewGroup, int sort, OnProductSortClickListener sortClickListener) {
        rootViewGroup.setVisibility(View.VISIBLE);
        // Emptying the container leaves this panel as its only child.
        rootViewGroup.removeAllViews();
        rootViewGroup.addView(rootView);
        // Set after addView because the parent-less inflate leaves layout params null until then.
        rootView.getLayoutParams().width = contentWidth;
        rootView.getLayoutParams().height = contentHeight;

        //点击内容外面区域隐藏弹窗
        rootView.setOnClickListener(v -> {
            // Taps outside the content card close the popup; the empty vContentBg listener below
            // consumes taps on the card so they don't reach the root.
            hide();
        });

        //内容区域不响应事件
        viewBinding.vContentBg.setOnClickListener(v -> {

        });

        //重置状态
        viewBinding.ivSortHotChecked.setVisibility(View.GONE);
        // Every row's check icon, colour and bold are reset first, because the same views are
        // reused across shows and would otherwise keep an earlier highlight.
        viewBinding.ivSortInsuredMoneyChecked.setVisibility(View.GONE);
        viewBinding.ivSortPriceChecked.setVisibility(View.GONE);

        viewBinding.tvSortHotName.setTextColor(Color.parseColor("#333333"));
        viewBinding.tvSortInsuredMoneyName.setTextColor(Color.parseColor("#333333"));
        viewBinding.tvSortPriceName.setTextColor(Color.parseColor("#333333"));

        viewBinding.tvSortHotName.getPaint().setFakeBoldText(false);
        viewBinding.tvSortInsuredMoneyName.getPaint().setFakeBoldText(false);
        viewBinding.tvSortPriceName.getPaint().setFakeBoldText(false);

        //根据sort选中
        if (sort == 1) {
            //最高保额
            viewBinding.ivSortInsuredMoneyChecked.setVisibility(View.VISIBLE);
            viewBinding.tvSortInsuredMoneyName.setTextColor(Color.parseColor("#7C75FF"));
            viewBinding.tvSortInsuredMoneyName.getPaint().setFakeBoldText(true);
        } else if (sort == 2) {
            //价格
            viewBinding.ivSortPriceChecked.setVisibility(View.VISIBLE);
            viewBinding.tvSortPriceName.setTextColor(Color.parseColor("#7C75FF"));
            viewBinding.tvSortPriceName.getPaint().setFakeBoldText(true);
        } else {
            //热度优先
            viewBinding.ivSortHotChecked.setVisibility(View.VISIBLE);
            // Reached for 0 and for any value other than 1 or 2, so an unknown sort highlights
            // this first option.
            viewBinding.tvSortHotName.setTextColor(Color.parseColor("#7C75FF"));
            viewBinding.tvSortHotName.getPaint().setFakeBoldText(true);
        }

        // Assigned after the rows are drawn; from here on, clicks on any option reach this
        // listener.
        this.sortClickListener = sortClickListener;
    }

}

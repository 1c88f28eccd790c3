/*
 * Builds a product filter panel that is inflated once and placed into a caller-supplied container
 * by show. show records the ids of any preselected values and fetches the filter categories for a
 * product type. When they arrive, one category view is added per category, the earlier selection
 * is matched against the fetched values, and the list height is capped. Selected value objects and
 * their ids live in two parallel lists; each toggle or reset updates both and requests the
 * matching product count for the confirm button. show must run first so that currentMemberInfo,
 * productType and the id list are set.
 */
package com.fs.module_info.home.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.databinding.PopupInfoMainTabProductSelectFilterBinding;
import com.fs.module_info.home.ui.interfaces.OnProductFilterSelectClickListener;
import com.fs.module_info.home.ui.interfaces.OnProductSelectorDismissListener;
import com.fs.module_info.home.ui.view.ProductFilterCategoryItemView;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.FilterProductCountInfo;
import com.fs.module_info.network.info.ProductFilterChildInfo;
import com.fs.module_info.network.info.ProductFilterInfo;
import com.fs.module_info.network.info.ProductFilterListData;

import java.util.ArrayList;
import java.util.List;

public class MainTabSelectFilterView
{
    public final Context                              context;
    /**
     * Told only when hide removes the panel; hideWithoutCallback skips it.
     */
    public final OnProductSelectorDismissListener     dismissListener;
    /**
     * Size applied to the panel on each show; contentHeight also bounds the load-status view and
     * the scrolling filter list.
     */
    public final int                                  contentWidth;
    public final int                                  contentHeight;
    public       PopupInfoMainTabProductSelectFilterBinding viewBinding;
    public       OnProductFilterSelectClickListener   filterClickListener;

    public int        productType;
    /**
     * Selected filter value objects, handed to the listener on confirm. Replaced by a fresh list
     * on each data load and set to null on hide.
     */
    public List<ProductFilterChildInfo>                   selectItemValueArray;
    /**
     * Ids of the selected values, kept in step with selectItemValueArray and sent with every count
     * request; reused across shows.
     */
    public ArrayList<Long>                                selectFilterIdList;
    /**
     * One view per loaded category, kept so reset can clear the selection shown in each.
     */
    public List<ProductFilterCategoryItemView>            filterCategoryItemViewList;
    public ConstraintLayout rootView;
    /**
     * Set by show; refreshProductNum reads its insured code, so it must be non-null before any
     * count request.
     */
    public FamilyMemberInfo                               currentMemberInfo;

    public MainTabSelectFilterView(Context context, int contentWidth, int contentHeight, OnProductSelectorDismissListener dismissListener) {
        this.context = context;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.dismissListener = dismissListener;
        // Inflated without a parent, so the layout params adjusted in show come from the
        // container's addView.
        rootView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.popup_info_main_tab_product_select_filter, null);
        viewBinding = DataBindingUtil.bind(rootView);
        // Confirm does nothing until show has supplied a listener. The listener receives the live
        // list; hide then nulls only this field, so the listener keeps the values.
        viewBinding.tvBtnSure.setOnClickListener(v -> {
            if (filterClickListener != null) {
                filterClickListener.onFilterSelected(selectItemValueArray);
                hide();
            }
        });
        viewBinding.vBtnReset.setOnClickListener(v -> {
            onClickReset();
        });
    }

    public static MainTabSelectFilterView newInstance(Context context, int contentWidth, int contentHeight, OnProductSelectorDismissListener dismissListener) {
        return new MainTabSelectFilterView(context, contentWidth, contentHeight, dismissListener);
    }

    /**
     * Visible here means attached to a parent, not the View visibility flag.
     */
    public boolean isVisible() {
        return rootView != null && rootView.getParent() != null;
    }

    public void hideWithoutCallback() {
        if (isVisible()) {
            selectItemValueArray = null;
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public void hide() {
        if (isVisible()) {
            selectItemValueArray = null;
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    /**
     * 显示在界面中的固定位置上
     *
     * @param parentView 父View
     */
    public void show(ViewGroup parentView, int productType, FamilyMemberInfo currentMemberInfo, List<ProductFilterChildInfo> selectItemValueArray, OnProductFilterSelectClickListener filterClickListener) {
        parentView.setVisibility(View.VISIBLE);
        // The container is emptied first so the panel is its only child.
        parentView.removeAllViews();
        parentView.addView(rootView);
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.width = contentWidth;
        lp.height = contentHeight;
        // A tap on the root outside the content dismisses the panel; the empty listener on
        // vContentBg consumes taps on the content so they do not reach the root.
        rootView.setOnClickListener(v -> {
            hide();
        });
        viewBinding.vContentBg.setOnClickListener(v -> {

        });
        this.productType = productType;
        this.currentMemberInfo = currentMemberInfo;
        // Ids are rebuilt from the passed selection on each show; with a null selection the list
        // stays empty.
        if (selectFilterIdList == null) {
            selectFilterIdList = new ArrayList<>();
        } else {
            selectFilterIdList.clear();
        }
        if (selectItemValueArray != null) {
            for (ProductFilterChildInfo childInfo : selectItemValueArray) {
                selectFilterIdList.add(childInfo.getFilterChildValue());
            }
        }
        this.filterClickListener = filterClickListener;

        getProductFilterListData(productType);
    }

    /**
     * 显示加载状态
     */
    public final void showLoadStatusView(boolean isEmpty) {
        // The status view gets the panel height minus dp_43, and its empty click listener keeps
        // taps from reaching the root and dismissing the panel.
        viewBinding.vLoadResult.getLayoutParams().height = contentHeight - context.getResources().getDimensionPixelSize(R.dimen.dp_43);
        viewBinding.vLoadResult.setOnClickListener(v -> {
        });
        if (isEmpty) {
            viewBinding.vLoadResult.showEmptyView(null);
        } else {
            // Retry refetches with the product type stored by show.
            viewBinding.vLoadResult.showLoadFailedView("临时出错了，再点一下试试～", v -> getProductFilterListData(productType));
        }
    }

    /**
     * 处理响应结果
     */
    public final void handleProductFilterListData(ProductFilterListData productFilterListData) {
        // Null or empty data leaves the previous content as it is; the caller has already shown
        // the empty or failed view.
        if (productFilterListData == null || productFilterListData.getSize() < 1) {
            return;
        }
        viewBinding.groupContent.setVisibility(View.VISIBLE);
        viewBinding.llContent.removeAllViews();
        // The selection is rebuilt only from fetched children whose value is among the stored ids,
        // so ids no longer offered are dropped. For example, with stored ids 3 and 9 and only
        // child 3 returned, the selection becomes that one child.
        selectItemValueArray = new ArrayList<>();
        if (filterCategoryItemViewList == null) {
            filterCategoryItemViewList = new ArrayList<>();
        } else {
            filterCategoryItemViewList.clear();
        }
        int count = 0;
        for (ProductFilterInfo filterInfo : productFilterListData.getFilterInfoList()) {
            if (selectFilterIdList.size() > 0 && filterInfo.getFilterChildSize() > 0) {
                for (ProductFilterChildInfo childInfo : filterInfo.getFilterChildList()) {
                    if (selectFilterIdList.contains(childInfo.getFilterChildValue())) {
                        selectItemValueArray.add(childInfo);
                    }
                }
            }
            ProductFilterCategoryItemView categoryItemView = new ProductFilterCategoryItemView(context);
            filterCategoryItemViewList.add(categoryItemView);
            viewBinding.llContent.addView(categoryItemView);
            categoryItemView.setPadding(context.getResources().getDimensionPixelSize(R.dimen.dp_14), 0, 0, 0);
            categoryItemView.updateData(filterInfo, selectFilterIdList);
            count += categoryItemView.getContentHeight();
            // Reads the clicked view's selected state as the new choice and its tag as the
            // ProductFilterChildInfo; Long.valueOf makes remove match the id by value.
            categoryItemView.setOnFilterItemClickListener(view ->
            {
                ProductFilterChildInfo tag = (ProductFilterChildInfo) view.getTag();
                if (view.isSelected()) {
                    selectItemValueArray.add(tag);
                    selectFilterIdList.add(Long.valueOf(tag.getFilterChildValue()));
                } else {
                    selectItemValueArray.remove(tag);
                    selectFilterIdList.remove(Long.valueOf(tag.getFilterChildValue()));
                }
                refreshProductNum();
            });
        }
        // The scroll area is capped at contentHeight minus dp_110. With contentHeight 1000 px and
        // dp_110 at 300 px, a total of 900 becomes 700, while 500 stays 500.
        if (count > contentHeight - context.getResources().getDimensionPixelSize(R.dimen.dp_110)) {
            viewBinding.nsvContent.getLayoutParams().height = contentHeight - context.getResources().getDimensionPixelSize(R.dimen.dp_110);
        } else {
            viewBinding.nsvContent.getLayoutParams().height = count;
        }

        // Ids are rebuilt from the matched objects so both lists hold the same values; in the
        // example above, only 3 remains.
        if (selectFilterIdList == null) {
            selectFilterIdList = new ArrayList<>();
        } else {
            selectFilterIdList.clear();
        }
        if (selectItemValueArray != null) {
            for (ProductFilterChildInfo childInfo : selectItemValueArray) {
                selectFilterIdList.add(childInfo.getFilterChildValue());
            }
        }

        refreshProductNum();
    }

    /**
     * 点击重置
     */
    public final void onClickReset() {
        // Each clear is guarded because reset can be clicked before any data has loaded. The count
        // is then requested with an empty id list before the listener is told.
        if (selectItemValueArray != null) {
            selectItemValueArray.clear();
        }
        if (selectFilterIdList != null) {
            selectFilterIdList.clear();
        }
        if (filterCategoryItemViewList != null) {
            for (ProductFilterCategoryItemView view : filterCategoryItemViewList) {
                view.cancelAllSelected();
            }
        }
        refreshProductNum();
        if (filterClickListener != null) {
            filterClickListener.onResetClicked();
        }
    }

    /**
     * 更新产品数量
     */
    public final void updateProductCountByFilter(long count) {
        viewBinding.tvBtnSure.setText(context.getString(R.string.info_btn_see_product_by_filter, count));
    }

    /**
     * 获取产品筛选列表数据
     */
    public final void getProductFilterListData(int productType) {
        ProductApi.newInstance().getProductFilterList(productType, new OnRequestListener<ProductFilterListData>()
        {
            @Override
            public void onSuccess(int requestCode, int requestId, ProductFilterListData productFilterListData) {
                // An empty result shows the empty view, and handleProductFilterListData then
                // returns at once on the same condition.
                if (productFilterListData == null || productFilterListData.getSize() < 1) {
                    showLoadStatusView(true);
                }
                handleProductFilterListData(productFilterListData);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                // On failure the error text is toasted and the failed view with retry is shown;
                // the null passed next leaves the list untouched.
                ToastUtils.show(errMsg);
                showLoadStatusView(false);
                handleProductFilterListData(null);
            }
        });
    }

    /**
     * 刷新产品数量
     */
    public final void refreshProductNum() {
        // Sends the current member's insured code, the product type and the selected ids; a null
        // body or a failure shows a count of 0.
        ProductApi.newInstance().getProductCountByFilter(currentMemberInfo.getInsuredCode(), productType, selectFilterIdList, new OnRequestListener<FilterProductCountInfo>()
        {
            @Override
            public void onSuccess(int requestCode, int requestId, FilterProductCountInfo countInfo) {
                updateProductCountByFilter(countInfo == null ? 0 : countInfo.getProductCount());
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                ToastUtils.show(errMsg);
                updateProductCountByFilter(0);
            }
        });
    }
}

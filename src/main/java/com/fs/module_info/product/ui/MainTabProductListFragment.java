/*
 * Shows one product category's filtered and sorted product list, loaded page by page. A dirty
 * flag, isProductListRuleChanged, is set whenever the sort type, filters or family member change.
 * refreshProductList reloads only when that flag is set and clears it first. getProductList then
 * requests currentPage, and its callbacks either replace the list for page 1 or append later
 * pages. Scrolling drives both the collapsing filter header and load-more. A static observer is
 * told about refreshes, page-2 loads, scroll state and navigation.
 */
package com.fs.module_info.product.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.base.ui.BaseFragment;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.ToastUtils;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.databinding.FragmentInfoMainTabProductListBinding;
import com.fs.module_info.home.constant.AppointmentTagSaveManage;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.home.ui.adapter.MainTabProductAdapter;
import com.fs.module_info.home.ui.interfaces.OnProductClickListener;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.ProductFilterChildInfo;
import com.fs.module_info.network.info.product.ProductInfoListDataV1;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.network.param.GetFilterProductParam;

import java.util.ArrayList;
import java.util.List;

public class MainTabProductListFragment extends BaseFragment implements OnProductClickListener {

    /**
     * Static, so every instance shares it and each newInstance call replaces it.
     */
    public static AddObserverListener addObserverListener;

    /**
     * onCreate reads "product_type" back from these arguments.
     */
    public static MainTabProductListFragment newInstance(int pbType, AddObserverListener listener) {
        MainTabProductListFragment fragment = new MainTabProductListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("product_type", pbType);
        fragment.setArguments(bundle);
        addObserverListener = listener;
        return fragment;
    }

    public FragmentInfoMainTabProductListBinding viewBinding;
    public LinearLayoutManager contentLayoutManager;

    public boolean isViewCreated;

    public FamilyMemberInfo currentFamilyMemberInfo;
    public String currentSortType;

    public List<ProductFilterChildInfo> filterDataList;

    public int offsetFilterY;
    public boolean isRefreshing;
    public boolean isMoreLoading;
    public int currentPage;
    public String productTypeName;
    public int pbType;
    /**
     * Starts true, so checkLoadMore does nothing before the first page arrives.
     */
    public boolean noMore = true;

    public MainTabProductAdapter productAdapter;

    public boolean isFirstVisible = true;

    /**
     * Starts true, so the first refreshProductList call, made on the first visible event, actually
     * loads.
     */
    public boolean isProductListRuleChanged = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults before any load are page 1, the "hot" sort and the current family member, or
        // the default member.
        currentPage = 1;

        pbType = getArguments().getInt("product_type");
        productTypeName = ProductTypeConfig.getInsuranceCategoryName(pbType);

        currentSortType = "hot";

        currentFamilyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_info_main_tab_product_list, container, false);

        // The binding must be set before initProductListView, which uses rvContent.
        viewBinding = DataBindingUtil.bind(rootView);

        initProductListView();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // isViewCreated stops onRefresh from touching the binding while no view exists;
        // onDestroyView clears it.
        isViewCreated = true;

    }

    @Override
    public void fragmentToVisible() {
        super.fragmentToVisible();

        // Only the first visible event loads; later visits keep the shown list until something
        // calls onRefresh.
        if (isFirstVisible) {
            isFirstVisible = false;

            onRefresh(true);

        }
    }

    @Override
    public void fragmentToGone() {
        super.fragmentToGone();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        isViewCreated = false;
    }

    /**
     * Marks the list dirty only when the sort type actually differs; sortType must be non-null.
     */
    public void updateSortType(String sortType) {
        if (!sortType.equals(currentSortType)) {
            isProductListRuleChanged = true;
        }
        currentSortType = sortType;
    }

    /**
     * Returns whether the selected filters changed and marks the list dirty when they did.
     */
    public boolean updateFilterData(List<ProductFilterChildInfo> filterDataList) {
        boolean isRuleChanged;

        // When both the old and the new lists are null or empty, nothing changed and the stored
        // list is left as it is.
        if ((filterDataList == null || filterDataList.isEmpty()) && (this.filterDataList == null || this.filterDataList.isEmpty())) {
            return false;
        } else if (filterDataList != null && filterDataList.size() > 0 && this.filterDataList != null && this.filterDataList.size() > 0 && filterDataList.size() == this.filterDataList.size()) {
            List<Long> filterValueList = new ArrayList<>(this.filterDataList.size());
            for (ProductFilterChildInfo filterChildInfo : this.filterDataList) {
                filterValueList.add(filterChildInfo.getFilterChildValue());
            }

            isRuleChanged = false;
            for (ProductFilterChildInfo filterChildInfo : filterDataList) {
                if (!filterValueList.contains(filterChildInfo.getFilterChildValue())) {
                    isRuleChanged = true;

                    isProductListRuleChanged = true;

                    break;
                }
            }

            this.filterDataList = filterDataList;
        } else {
            isProductListRuleChanged = true;

            isRuleChanged = true;

            this.filterDataList = filterDataList;
        }

        this.filterDataList = filterDataList;

        return isRuleChanged;
    }

    public void updateFamilyMember(FamilyMemberInfo memberInfo) {
        // A different member marks the list dirty and drops the selected filters; memberInfo must
        // be non-null.
        if (!memberInfo.equals(currentFamilyMemberInfo)) {
            isProductListRuleChanged = true;

            filterDataList = null;
        }
        currentFamilyMemberInfo = memberInfo;
    }

    public List<ProductFilterChildInfo> getSelectedFilterInfoList() {
        return filterDataList;
    }

    public boolean hasFilter() {
        return filterDataList != null && filterDataList.size() > 0;
    }

    public final void initProductListView() {
        contentLayoutManager = new LinearLayoutManager(getActivity());
        viewBinding.rvContent.setLayoutManager(contentLayoutManager);

        // The adapter survives view recreation, so the data it holds is reattached to the new
        // RecyclerView.
        if (productAdapter == null) {
            productAdapter = new MainTabProductAdapter(getActivity(), this);
        }
        viewBinding.rvContent.setAdapter(productAdapter);
        viewBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The header moves first, then load-more is checked on every scroll step.
                updateFilterViewLocation(dy);

                checkLoadMore();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (addObserverListener != null) {
                    addObserverListener.updateScrollState(newState);
                }
            }
        });
    }

    /**
     * A true isChanged forces a reload; otherwise refreshProductList still skips unless something
     * has already marked the list dirty. With no view, nothing is requested, but the flag is still
     * set and the observer is still called.
     */
    public synchronized void onRefresh(boolean isChanged) {
        if (isChanged) {
            isProductListRuleChanged = true;
        }

        if (isViewCreated) {

            if (productAdapter != null && productAdapter.getItemCount() > 0) {
                viewBinding.rvContent.scrollToPosition(0);
            }

            refreshProductList();
        }

        if (addObserverListener != null) {
            addObserverListener.onDataRefresh();
        }
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public final void refreshProductList() {
        // A refresh in flight blocks another one until hideLoadingView clears isRefreshing.
        if (isRefreshing) {
            return;
        }

        if (!isProductListRuleChanged) {
            return;
        }
        // The flag is cleared before the request, so a rule change that arrives while it runs sets
        // it again, and the page-1 callback then issues the refresh again.
        isProductListRuleChanged = false;

        isRefreshing = true;

        offsetFilterY = 0;
        setFilterLayoutTranslationY(0);

        currentPage = 1;
        // Setting noMore to true blocks load-more until page 1 reports its size.
        noMore = true;

        getProductList();
    }

    public final void updateFilterViewLocation(int dy) {
        offsetFilterY += dy;
        // The offset is clamped to the range from 0 to the header height: with a header of 120,
        // scrolls of 50 then 100 give 120, and a scroll back of -200 gives 0.
        if (offsetFilterY >= viewBinding.flBgContentHeader.getMeasuredHeight()) {
            offsetFilterY = viewBinding.flBgContentHeader.getMeasuredHeight();
        }
        if (offsetFilterY < 0) {
            offsetFilterY = 0;
        }

        setFilterLayoutTranslationY(offsetFilterY);
    }

    public final void setFilterLayoutTranslationY(int translationY) {
        // A negative translation moves the header up, so it slides away as the list scrolls.
        viewBinding.flBgContentHeader.setTranslationY(-translationY);
    }

    public final void getProductList() {
        // Page 1 resets the header position and shows the full loading view; later pages load
        // without it.
        if (currentPage == 1) {
            offsetFilterY = 0;

            setFilterLayoutTranslationY(0);

            showLoadingView();
        }

        ArrayList<Long> ruleIdList = new ArrayList<>();
        if (filterDataList != null && filterDataList.size() > 0) {
            for (ProductFilterChildInfo info : filterDataList) {
                ruleIdList.add(info.getFilterChildValue());
            }
        }

        // A response for a page other than currentPage is dropped, for example page 3 arriving
        // after a refresh has reset currentPage to 1.
        final int requestPage = currentPage;
        ProductApi.newInstance().getProductListByFilter(currentFamilyMemberInfo.getInsuredCode(), pbType, ruleIdList, currentSortType, currentPage, new OnRequestListener<ProductInfoListDataV1>() {
            @Override
            public void onSuccess(int requestCode, int requestId, ProductInfoListDataV1 productInfoListDataV1) {
                if (requestPage != currentPage) {
                    return;
                }
                // hideLoadingView clears isRefreshing first; the refresh issued again just below
                // needs this, since refreshProductList returns early while that flag is set.
                hideLoadingView();

                // If the rules changed while page 1 was loading, this result is discarded and the
                // list loads again with the new rules.
                if (currentPage == 1 && isProductListRuleChanged) {
                    refreshProductList();
                    return;
                }

                // 每页10条，不足一页即没有更多
                noMore = productInfoListDataV1 == null || productInfoListDataV1.getCurrentDataSize() < GetFilterProductParam.PAGE_SIZE;

                if (currentPage == 1) {
                    if (productInfoListDataV1 == null || productInfoListDataV1.getCurrentDataSize() < 1) {
                        // An empty first page shows the empty view and clears the adapter, with
                        // zero companies and zero products.
                        showEmptyView();

                        productAdapter.refreshData(null, productTypeName, 0, 0);
                    } else {
                        hideStatusView();
                        productAdapter.refreshData(productInfoListDataV1.getProductInfoList(), productTypeName, productInfoListDataV1.getCompanyNum(), productInfoListDataV1.getProductNum());
                    }
                } else {
                    // Later pages are appended only while a load-more is pending and the page has
                    // items; an empty page just ends loading, and noMore is already set.
                    if (isMoreLoading && productInfoListDataV1 != null && productInfoListDataV1.getCurrentDataSize() > 0) {
                        // The observer hears of page 2 only while the product-list appointment tag
                        // does not yet record success.
                        if (currentPage == 2 && !AppointmentTagSaveManage.isAppointmentSuccedByTag(AppointmentTagSaveManage.APPOINTMENT_TAG_PRODUCT_LIST)) {
                            if (addObserverListener != null) {
                                addObserverListener.onPage2DataGetSucceed();
                            }
                        }

                        productAdapter.addData(productInfoListDataV1.getProductInfoList());
                    }
                }

                // isMoreLoading is cleared on both branches, which lets checkLoadMore fire again.
                isMoreLoading = false;
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                if (requestPage != currentPage) {
                    return;
                }
                hideLoadingView();

                if (currentPage == 1 && isProductListRuleChanged) {
                    refreshProductList();
                    return;
                }
                isMoreLoading = false;

                if (currentPage == 1) {
                    // A failed first page clears the list and stops load-more; the failure view
                    // offers a retry.
                    noMore = true;

                    productAdapter.refreshData(null, productTypeName, 0, 0);

                    showLoadProductFailedView();
                } else {
                    ToastUtils.show(errMsg);

                    // Steps back, so the next load-more asks for the same page again.
                    currentPage--;
                }
            }
        });

    }

    public final void checkLoadMore() {
        if (isMoreLoading) {
            return;
        }
        if (noMore) {
            return;
        }
        // Loads when the last visible row is within two of the end: with 20 rows, position 17
        // gives 20, which is not above 20, while 18 gives 21 and loads.
        if (contentLayoutManager.findLastVisibleItemPosition() + 3 > productAdapter.getItemCount()) {
            loadMoreProduct();
        }
    }

    public final void loadMoreProduct() {
        if (isMoreLoading) {
            return;
        }
        if (noMore) {
            return;
        }

        isMoreLoading = true;

        // With no products shown, a load-more becomes a full refresh from page 1.
        if (productAdapter.hasNoProduct()) {
            refreshProductList();
        } else {
            currentPage ++;

            getProductList();
        }
    }

    public final void showLoadingView() {
        hideStatusView();

        viewBinding.vPageLoading.setVisibility(View.VISIBLE);
    }

    public final void showEmptyView() {
        // Marks the list dirty again, so the retry tap passes the guard in refreshProductList.
        isProductListRuleChanged = true;

        viewBinding.vPageStatus.showEmptyView((View.OnClickListener)v -> refreshProductList());
    }

    public final void showLoadProductFailedView() {
        // As with the empty view, the retry tap reloads because the list is marked dirty.
        isProductListRuleChanged = true;

        viewBinding.vPageStatus.showLoadFailedView(v -> refreshProductList());
    }

    public final void hideStatusView() {
        viewBinding.vPageStatus.hideView();
    }

    public final void hideLoadingView() {
        // Ends the refresh state; both request callbacks call this before anything else.
        isRefreshing = false;

        viewBinding.vPageLoading.setVisibility(View.GONE);
    }

    @Override
    public void onProductClick(ProductInfoV1 productInfoV1, int position) {
        // The observer is told before navigating to the product detail.
        if (addObserverListener != null) {
            addObserverListener.onSkip2OtherPage();
        }
        RouterUtils.gotoProductDetailByPbType(getActivity(), pbType, productInfoV1.getPbId());
    }

    /**
     * Callbacks for the hosting screen, reached through the static field.
     */
    public interface AddObserverListener {
        /**
         * Called on every onRefresh, even when no view exists yet.
         */
        void onDataRefresh();
        /**
         * Called when page 2 is appended, unless the product-list appointment tag already records
         * success.
         */
        void onPage2DataGetSucceed();

        /**
         * 跳转到其他页面前回调
         */
        void onSkip2OtherPage();

        /**
         * 列表滚动状态变化时回调
         */
        void updateScrollState(int newState);
    }

}

/*
 * Hosts the insurance product home page: four category tabs over a pager of product-list child
 * fragments, plus an insured-person picker, a sort picker and a coverage-filter picker, all shown
 * as popups in the same selector container. The current insured person, sort index and category
 * type are held here and pushed into every child list, but only the visible page is refreshed
 * after each change. At most one picker is open at a time, because each show method first hides
 * the other two. Every user action and each visible or hidden period is reported through
 * TrackXYCommon4CManager, reusing the same shared fields. onCreateView must run initResourceData
 * before initView, and onViewCreated then draws the insured-person label from the member loaded
 * there.
 */
package com.fs.module_info.home.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.databinding.FragmentInfoProductBinding;
import com.fs.module_info.home.constant.InfoSerchManage;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.home.ui.interfaces.OnProductFilterSelectClickListener;
import com.fs.module_info.home.ui.popup.MainTabSelectFilterView;
import com.fs.module_info.home.ui.popup.MainTabSelectInsurePeopleView;
import com.fs.module_info.home.ui.popup.MainTabSelectSortView;
import com.fs.module_info.home.ui.view.ProductTabView;
import com.fs.module_info.network.info.ProductFilterChildInfo;
import com.fs.module_info.product.adapter.MainTabProductPagerAdapter;
import com.fs.module_info.product.ui.MainTabProductListFragment;
import com.fs.module_info.util.ImEntrancePlayManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives pull-to-refresh from the swipe layout, lifecycle callbacks from each child list through
 * AddObserverListener, and filter results from the filter popup, which is given this fragment as
 * its listener.
 */
public class ProductFragment extends CommonFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        MainTabProductListFragment.AddObserverListener,
        OnProductFilterSelectClickListener {

    public FragmentInfoProductBinding viewBinding;

    public static ProductFragment getInstance() {
        return new ProductFragment();
    }

    public boolean isInited;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is taken from the inflated view. initResourceData runs first, so
        // currentFamilyMemberInfo is already set when the views are built.
        View view = inflater.inflate(R.layout.fragment_info_product,container,false);
        viewBinding = DataBindingUtil.bind(view);
        initResourceData();
        initView();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateInsuredPeopleView();
    }

    @Override
    public void fragmentToVisible() {
        super.fragmentToVisible();
        // Start of the visible period that fragmentToGone measures.
        startTime = System.currentTimeMillis();
        if(!isInited){
            isInited=true;
        }
        //获取被保人
        FamilyMemberInfo familyMemberInfo= FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(getActivity());
        // A changed person goes through updateFragmentInsuredPeople, which already sends one
        // page-show event for the visible page. The else branch sends it otherwise, so each call
        // sends exactly one.
        if(familyMemberInfo!=null&&!familyMemberInfo.equals(currentFamilyMemberInfo)){
            updateFragmentInsuredPeople(familyMemberInfo);
        }else{
            trackPageShow();
        }
        if(selectInsurePeopleView!=null&&selectInsurePeopleView.isVisible()){
            selectInsurePeopleView.onResume();
        }
    }

    @Override
    public void fragmentToGone() {
        super.fragmentToGone();
        if(startTime==0L){
            return;
        }
        GetTrackCommon4CParam.Extend mapExtend=new GetTrackCommon4CParam.Extend();
        mapExtend.pbTypeName= ProductTypeConfig.getInsuranceCategoryName(currentPbType);
        mapExtend.relShip= currentFamilyMemberInfo.getFamilyMemberShip();
        mapExtend.age=String.valueOf(currentFamilyMemberInfo.getAge());
        mapExtend.gender=String.valueOf(currentFamilyMemberInfo.getGender());
        mapExtend.rankName=getSortName(currentSortIndex);
        mapExtend.insScreen=filterStr;
        TrackXYCommon4CManager.trackHideCommon(getActivity(),"DBYC808201",getPageName(),System.currentTimeMillis()-startTime,mapExtend);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isHidden()){
            imEntrancePlayManager.startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        imEntrancePlayManager.endPlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hideInsuredPeopleSelector(true);
            hideSortSelector(true);
            hideFilterSelector(true);
            imEntrancePlayManager.endPlay();
            viewBinding.appointmentLayout.dismissWithNoAnimation();
        } else {
            imEntrancePlayManager.startPlay();
        }
    }

    @Override
    public void onDestroy() {
        hideInsuredPeopleSelector(false);
        hideSortSelector(false);
        hideFilterSelector(false);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //region 被保人选择
    public MainTabSelectInsurePeopleView selectInsurePeopleView;

    /**
     * 显示/收起被保人选择
     */
    public final void showInsuredPeopleSelector() {
        // Closing the other two pickers first keeps at most one popup in flSelector.
        hideSortSelector(true);
        hideFilterSelector(true);

        // The popup is built once and kept. Its size is fixed from the layout at first creation:
        // full screen width, and the height between the bottom of clFilterV1 and the bottom of the
        // pager.
        if (selectInsurePeopleView == null) {
            int screenWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = viewBinding.vpProduct.getBottom() - viewBinding.clFilterV1.getBottom();
            // Runs when the popup is dismissed. It turns refresh back on and collapses the entry,
            // then re-reads the stored person, because the popup may have changed it, for example
            // by adding a member. If the person is unchanged, the entry stays highlighted only for
            // a non-default member.
            selectInsurePeopleView = MainTabSelectInsurePeopleView.newInstance(getActivity(), screenWidth, screenHeight, () -> {
                viewBinding.srlRefresh.setEnabled(true);
                viewBinding.clInsuredPeople.setExpand(false);

                FamilyMemberInfo familyMemberInfo= FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(getActivity());
                if(familyMemberInfo!=null&&!familyMemberInfo.equals(currentFamilyMemberInfo)){
                    updateFragmentInsuredPeople(familyMemberInfo);
                }else{
                    if(!FamilyMemberInfo.isDefaultMember(currentFamilyMemberInfo.getInsuredCode())){
                        viewBinding.clInsuredPeople.setHighLight(true);
                    }else{
                        viewBinding.clInsuredPeople.setHighLight(false);
                    }
                }
            });
        } else if (selectInsurePeopleView.isVisible()) {
            hideInsuredPeopleSelector(true);
            return;
        }

        viewBinding.clInsuredPeople.setExpand(true);
        viewBinding.clInsuredPeople.setHighLight(true);
        // Pull-to-refresh is turned off while a picker is open. Each dismiss lambda turns it back
        // on.
        viewBinding.srlRefresh.setEnabled(false);
        selectInsurePeopleView.show(viewBinding.flSelector, currentFamilyMemberInfo, this::onInsuredPeopleSelected);

        GetTrackCommon4CParam.Extend extendMap=new GetTrackCommon4CParam.Extend();
        extendMap.pbTypeName= ProductTypeConfig.getInsuranceCategoryName(currentPbType);
        // The listener holds the same Extend object, so the rankName assigned two lines below is
        // also present when the add-member click is reported.
        selectInsurePeopleView.setOnAddMemberBtnClickListener(new MainTabSelectInsurePeopleView.OnAddMemberBtnClickListener() {
            @Override
            public void addMemberExtraOpt() {
                TrackXYCommon4CManager.trackClick(getActivity(),"DBYC556000",getPageName(),extendMap);
            }
        });
        extendMap.rankName=getSortName(currentSortIndex);
        TrackXYCommon4CManager.trackClick(getActivity(),"DBYC949131",getPageName(),extendMap);
    }

    /**
     * Does nothing when the popup was never built or is already closed. True uses hide(); false
     * uses hideWithoutCallback().
     */
    public final void hideInsuredPeopleSelector(boolean isNeedCallback) {
        if (selectInsurePeopleView == null || !selectInsurePeopleView.isVisible()) {
            return;
        }
        if (isNeedCallback) {
            selectInsurePeopleView.hide();
        } else {
            selectInsurePeopleView.hideWithoutCallback();
        }
    }

    /**
     * 被保人选择回调
     */
    public final void onInsuredPeopleSelected(FamilyMemberInfo familyMemberInfo) {
        hideInsuredPeopleSelector(true);
        if (familyMemberInfo.equals(currentFamilyMemberInfo)) {
            return;
        }
        FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(getActivity(),familyMemberInfo);
        updateFragmentInsuredPeople(familyMemberInfo);
        trackClick(1,"DBYC841252");
    }
    //endregion

    //region 排序选择
    public MainTabSelectSortView selectSortView;
    /**
     * Index into the sort options: 0 or any value other than 1 or 2 means popularity, 1 means
     * maximum coverage, 2 means price. getSortName and getSortType both map it.
     */
    public int currentSortIndex;

    public final void showSortSelector() {
        hideInsuredPeopleSelector(true);
        hideFilterSelector(true);

        if (selectSortView == null) {
            int screenWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
            // Unlike the insured-person popup, this popup's height is the full pager height.
            int screenHeight = viewBinding.vpProduct.getHeight();
            selectSortView = MainTabSelectSortView.newInstance(getActivity(), screenWidth, screenHeight, () -> {
                viewBinding.srlRefresh.setEnabled(true);
                viewBinding.clSort.setExpand(false);
            });
        } else if (selectSortView.isVisible()) {
            hideSortSelector(true);
            return;
        }
        trackClick(1,"DBYC918057");
        viewBinding.clSort.setExpand(true);
        viewBinding.srlRefresh.setEnabled(false);
        selectSortView.show(viewBinding.flSelector, currentSortIndex, this::onSortClick);
    }

    /**
     * Picking the sort already in use does nothing. Otherwise the index updates the entry label
     * and the sort type sent to the children, for example index 1 becomes the label "最高保额" and the
     * type "maxInsureAmount".
     */
    public final void onSortClick(String sortName, int sortIndex) {
        if (currentSortIndex == sortIndex) {
            return;
        }
        currentSortIndex = sortIndex;
        viewBinding.clSort.setFilterName(getSortName(currentSortIndex));
        updateFragmentSortType(getSortType(currentSortIndex));
        trackClick(0,"DBYC276587");
    }

    public final void hideSortSelector(boolean isNeedCallback) {
        if (selectSortView == null || !selectSortView.isVisible()) {
            return;
        }
        if (isNeedCallback) {
            selectSortView.hide();
        } else {
            selectSortView.hideWithoutCallback();
        }
    }
    //endregion

    //region 保障筛选
    public String filterStr;
    public MainTabSelectFilterView selectFilterView;
    /**
     * The filter popup is built once, like the other two. Its dismiss lambda removes the highlight
     * only if the current child list has no filter applied, so an active filter stays marked after
     * the popup closes.
     */
    public final void showFilterSelector() {
        hideInsuredPeopleSelector(true);
        hideSortSelector(true);

        if (selectFilterView == null) {
            int screenWidth = BaseApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
            int screenHeight = viewBinding.vpProduct.getHeight();
            selectFilterView = MainTabSelectFilterView.newInstance(getActivity(), screenWidth, screenHeight, () -> {
                if (!getCurrentProductListFragment().hasFilter()) {
                    viewBinding.clFilter.setHighLight(false);
                }
                viewBinding.srlRefresh.setEnabled(true);
                viewBinding.clFilter.setExpand(false);
            });
        } else if (selectFilterView.isVisible()) {
            hideFilterSelector(true);
            return;
        }

        viewBinding.clFilter.setExpand(true);
        viewBinding.clFilter.setHighLight(true);
        viewBinding.srlRefresh.setEnabled(false);
        // The popup gets the current category, the person and the current page's selected filters,
        // so it opens with that page's state. This fragment receives its onFilterSelected and
        // onResetClicked calls.
        selectFilterView.show(viewBinding.flSelector, currentPbType, currentFamilyMemberInfo, getCurrentProductListFragment().getSelectedFilterInfoList(), this);
        trackClick(1,"DBYC939813");
    }

    public final void hideFilterSelector(boolean isNeedCallback) {
        if (selectFilterView == null || !selectFilterView.isVisible()) {
            return;
        }
        if (isNeedCallback) {
            selectFilterView.hide();
        } else {
            selectFilterView.hideWithoutCallback();
        }
    }

    @Override
    public void onResetClicked() {
        GetTrackCommon4CParam.Extend mapExt=new GetTrackCommon4CParam.Extend();
        mapExt.rankName=getSortName(currentSortIndex);
        mapExt.relShip=String.valueOf(currentFamilyMemberInfo.getFamilyMemberShip());
        mapExt.age=String.valueOf(currentFamilyMemberInfo.getAge());
        mapExt.gender=String.valueOf(currentFamilyMemberInfo.getGender());
        TrackXYCommon4CManager.trackClick(this,"DBYC517384",getPageName(),mapExt);
    }

    @Override
    public void onFilterSelected(List<ProductFilterChildInfo> filterList) {
        if (filterList != null&&filterList.size()>0) {
            viewBinding.clFilter.setFilterNum(filterList.size());
            viewBinding.clFilter.setHighLight(true);
        } else {
            viewBinding.clFilter.setFilterNum(0);
            viewBinding.clFilter.setHighLight(false);
        }

        boolean hasFilterChange = getCurrentProductListFragment().updateFilterData(filterList);
        getCurrentProductListFragment().onRefresh(false);
        trackFilterEvent(filterList);
        if(hasFilterChange){
            trackPageShow();
        }
    }
    /**
     * Joins the chosen filter values with commas and keeps the result in filterStr. For example,
     * with values a, b and c the counter reaches 1, 2 and 3, and a comma follows only while it is
     * below 3, giving "a,b,c". A null or empty list leaves filterStr at its previous value.
     */
    public final void trackFilterEvent(List<ProductFilterChildInfo> chooseFilter){
        StringBuilder sBuilder=new StringBuilder();
        if(chooseFilter!=null&&chooseFilter.size()>0){
            int filterSize = chooseFilter.size();
            int i=0;
            for(ProductFilterChildInfo productFilterInfo:chooseFilter){
                i=i+1;
                sBuilder.append(productFilterInfo.getFilterChildValue());
                if(i<filterSize){
                    sBuilder.append(",");
                }
            }
            filterStr=sBuilder.toString();
        }
        GetTrackCommon4CParam.Extend mapExt=new GetTrackCommon4CParam.Extend();
        mapExt.selectN=filterStr;
        //首页产品列表保险筛选确认点击
        mapExt.relShip=String.valueOf(currentFamilyMemberInfo.getFamilyMemberShip());
        mapExt.age=String.valueOf(currentFamilyMemberInfo.getAge());
        mapExt.gender=String.valueOf(currentFamilyMemberInfo.getGender());
        mapExt.rankName=getSortName(currentSortIndex);
        TrackXYCommon4CManager.trackClick(getActivity(),"DBYC779956",getPageName(),mapExt);
    }
    //endregion

    //region 被保人/排序/保险筛选
    public FamilyMemberInfo currentFamilyMemberInfo;

    public final void updateInsuredPeopleView() {
        // Falls back to the first entry of the default member list when no person has been set.
        if (currentFamilyMemberInfo == null) {
            currentFamilyMemberInfo = FamilyMemberManager.getInstance().getDefaultMemberListData().get(0);
        }
        setInsuredPeople(currentFamilyMemberInfo);
    }

    /**
     * A default member is shown as age and gender name, for example "30岁·" followed by the gender
     * name, with the stock avatar. It is highlighted only while the picker is open. Any other
     * member is always highlighted and shown by relationship and avatar URL.
     */
    public final void setInsuredPeople(FamilyMemberInfo familyMemberInfo) {
        if(FamilyMemberInfo.isDefaultMember(familyMemberInfo.getInsuredCode())){
            if(selectInsurePeopleView!=null&&selectInsurePeopleView.isVisible()){
                viewBinding.clInsuredPeople.setHighLight(true);
            }else{
                viewBinding.clInsuredPeople.setHighLight(false);
            }
            viewBinding.clInsuredPeople.setFilterName(familyMemberInfo.getAge()+"岁·"+familyMemberInfo.getGenderName());
            viewBinding.clInsuredPeople.setLeftImg(R.drawable.ic_info_default_family_role_avatar);
        }else{
            viewBinding.clInsuredPeople.setHighLight(true);
            viewBinding.clInsuredPeople.setFilterName(familyMemberInfo.getFamilyMemberShip());
            viewBinding.clInsuredPeople.setLeftImg(familyMemberInfo.getAvatarUrl());
        }
    }

    @Override
    public void onRefresh() {
        // The outer spinner is stopped at once; the child list shows its own refresh state. A
        // refresh that is already running is not started again and is not reported.
        viewBinding.srlRefresh.setRefreshing(false);
        MainTabProductListFragment fragment = productPagerAdapter.getItem(viewBinding.vpProduct.getCurrentItem());
        if (fragment.isRefreshing()) {
            return;
        }
        fragment.onRefresh(true);
        trackPageShow();
    }
    //endregion

    public MainTabProductPagerAdapter productPagerAdapter;
    public List<MainTabProductListFragment> childFragmentList;

    public final void initResourceData() {
        currentFamilyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(getActivity());
        // Paired with the unregister in onDestroy. onMessageEvent receives posts only while
        // registered.
        EventBus.getDefault().register(this);
    }


    public ArrayList<ProductTabView> vTabArray;
    public int currentPbType;
    public ImEntrancePlayManager imEntrancePlayManager;
    public void initView() {
        // Built before anything else in initView. updateScrollState checks it for null because
        // child lists may report scrolling before it exists.
        imEntrancePlayManager = new ImEntrancePlayManager(getContext(), viewBinding.imLayout);
        imEntrancePlayManager.fillTrackParams(getPageName());
        viewBinding.appointmentLayout.fillDialogNessceryElement(2, getPageName());
        // Category 1 matches the first tab, which starts selected.
        viewBinding.appointmentLayout.setCurrentPbType(1);
        // 搜索
        viewBinding.vSearch.setOnClickListener(v -> onSearchClick());

        // 保险分类Tab
        String[] tabName = new String[]{"重疾险", "医疗险", "寿险", "意外险"};
        vTabArray = new ArrayList<>(4);
        vTabArray.add(viewBinding.vTab0);
        vTabArray.add(viewBinding.vTab1);
        vTabArray.add(viewBinding.vTab2);
        vTabArray.add(viewBinding.vTab3);
        currentPbType = 1;
        for (int i = 0; i < tabName.length; i++) {
            vTabArray.get(i).setTabName(tabName[i]);
            vTabArray.get(i).updateTabSelected(i == 0);
            // The position is stored as the view tag, so the shared click lambda can read it back
            // as the index for switchTabByIndex.
            vTabArray.get(i).setTag(i);
            vTabArray.get(i).setOnClickListener(v -> switchTabByIndex((int) v.getTag()));
        }

        // 筛选区
        viewBinding.clSort.setFilterName("热度优先");
        viewBinding.clSort.setHighLight(true);
        viewBinding.clFilter.setFilterName("保障筛选");
        viewBinding.clFilter.setHighLight(false);

        viewBinding.flInsuredPeople.setOnClickListener(v -> {
            showInsuredPeopleSelector();
            dismissAppointmentDialog();
        });
        viewBinding.flSort.setOnClickListener(v -> {
            showSortSelector();
            dismissAppointmentDialog();

        });
        viewBinding.flFilter.setOnClickListener(v -> {
            showFilterSelector();
            dismissAppointmentDialog();

        });

        // Page i of the pager is created with the type switchTabByIndex sets for index i, so
        // currentPbType always describes the visible list.
        childFragmentList = new ArrayList<>(4);
        childFragmentList.add(MainTabProductListFragment.newInstance(1, this));
        childFragmentList.add(MainTabProductListFragment.newInstance(3, this));
        childFragmentList.add(MainTabProductListFragment.newInstance(2, this));
        childFragmentList.add(MainTabProductListFragment.newInstance(4, this));

        productPagerAdapter = new MainTabProductPagerAdapter(getChildFragmentManager(), childFragmentList);
        viewBinding.vpProduct.setAdapter(productPagerAdapter);
        // setNoScroll(true) is set on the pager, so tab views select pages through
        // switchTabByIndex.
        viewBinding.vpProduct.setNoScroll(true);

        // 刷新
        viewBinding.srlRefresh.setOnRefreshListener(this);

        // With four pages, a limit of 3 keeps every other page alive from any position. Sort and
        // person updates sent to hidden pages are therefore kept.
        viewBinding.vpProduct.setOffscreenPageLimit(3);
    }

    public final void onSearchClick() {
        hideInsuredPeopleSelector(true);
        hideSortSelector(true);
        hideFilterSelector(true);

        //首页搜索框点击跳转到搜索页
        InfoSearchActivity.start(Objects.requireNonNull(getActivity()), "", InfoSerchManage.SEARCH_SOURCE_TYPE_ALL);
        dismissAppointmentDialog();
    }

    public final void dismissAppointmentDialog() {
        // Dismisses the appointment layout only when it is showing, so callers may invoke this at
        // any time.
        if (viewBinding.appointmentLayout != null && viewBinding.appointmentLayout.isShowing()) {
            viewBinding.appointmentLayout.dismiss();
        }
    }

    public final void switchTabByIndex(int targetIndex) {
        // Tapping the tab already selected does nothing, so no refresh or event is sent.
        if (targetIndex == viewBinding.vpProduct.getCurrentItem()) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            vTabArray.get(i).updateTabSelected(targetIndex == i);
        }
        // Example: index 1 sets type 3, which matches the second child list created with type 3.
        switch (targetIndex) {
            case 0:
                currentPbType = 1;
                break;
            case 1:
                currentPbType = 3;
                break;
            case 2:
                currentPbType = 2;
                break;
            case 3:
                currentPbType = 4;
                break;
        }
        viewBinding.appointmentLayout.setCurrentPbType(currentPbType);
        dismissAppointmentDialog();
        hideInsuredPeopleSelector(true);
        hideSortSelector(true);
        hideFilterSelector(true);
        // The page changes before the filter reset below, so getCurrentProductListFragment already
        // returns the new page. Sort and person carry over, but the coverage filter starts empty
        // on every tab switch.
        viewBinding.vpProduct.setCurrentItem(targetIndex);

        // 清空筛选的保障范围
        viewBinding.clFilter.setHighLight(false);
        viewBinding.clFilter.setFilterNum(0);
        getCurrentProductListFragment().updateFilterData(null);
        getCurrentProductListFragment().onRefresh(true);
        // Type -1 reports only the category, which has just been updated.
        trackClick(-1,"DBYC154685");
        trackPageShow();
    }

    /**
     * Reads the child list from the adapter at the pager's current position. The filter code
     * relies on this after a page change.
     */
    public final MainTabProductListFragment getCurrentProductListFragment() {
        return productPagerAdapter.getItem(viewBinding.vpProduct.getCurrentItem());
    }

    /**
     * Every child list gets the sort type, so later tab switches show the same order. Only the
     * visible page reloads and sends one page-show event.
     */
    public final void updateFragmentSortType(String sortType) {
        int currentPosition = viewBinding.vpProduct.getCurrentItem();
        for (int i = 0; i < childFragmentList.size(); i++) {
            MainTabProductListFragment fragment = childFragmentList.get(i);
            fragment.updateSortType(sortType);
            if (i == currentPosition) {
                fragment.onRefresh(false);
                trackPageShow();
            }
        }
    }

    /**
     * Sets the person and redraws its entry before the children are updated. Like the sort update,
     * only the visible page reloads and sends one page-show event.
     */
    public final void updateFragmentInsuredPeople(FamilyMemberInfo familyMemberInfo) {
        this.currentFamilyMemberInfo = familyMemberInfo;
        updateInsuredPeopleView();
        int currentPosition = viewBinding.vpProduct.getCurrentItem();
        for (int i = 0; i < childFragmentList.size(); i++) {
            MainTabProductListFragment fragment = childFragmentList.get(i);
            fragment.updateFamilyMember(familyMemberInfo);
            if (i == currentPosition) {
                fragment.onRefresh(false);
                trackPageShow();
            }
        }
    }

    /**
     * Delivered on the main thread. After a login or WeChat-binding success, a showing appointment
     * layout books the adviser, but only when CommonPreferences reports the WeChat binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        int eventId = messageEvent.mEnentId;
        if (eventId == R.id.event_login_success || eventId == R.id.event_wx_bind_success) {
            if (viewBinding.appointmentLayout != null && viewBinding.appointmentLayout.isShowing() && CommonPreferences.isBindWx(getActivity())) {
                viewBinding.appointmentLayout.adviserBook();
            }
        }
    }


    //region AddObserverListener
    @Override
    public void onDataRefresh() {
        dismissAppointmentDialog();
    }

    @Override
    public void onSkip2OtherPage() {
        dismissAppointmentDialog();
    }

    @Override
    public void onPage2DataGetSucceed() {
        // Shows the appointment layout after a child list loads data successfully, unless it is
        // already showing.
        if (viewBinding.appointmentLayout != null && !viewBinding.appointmentLayout.isShowing()) {
            viewBinding.appointmentLayout.show();
        }
    }

    @Override
    public void updateScrollState(int scrollState) {
        if (imEntrancePlayManager != null) {
            imEntrancePlayManager.updateScrollState(scrollState);
        }
    }
    //endregion

    /**
     * 埋点
     * @param type -1：仅带险种，0：附带成员与排序信息，1：附带成员信息
     */
    public final void trackClick(int type,String eventCode){
        // Any type other than -1 adds the person fields, and only 0 also adds the sort label. For
        // example, type 1 sends category, relationship, age and gender.
        GetTrackCommon4CParam.Extend mapExtend=new GetTrackCommon4CParam.Extend();
        mapExtend.pbTypeName= ProductTypeConfig.getInsuranceCategoryName(currentPbType);
        if(type!=-1){
            mapExtend.relShip= String.valueOf(currentFamilyMemberInfo.getFamilyMemberShip());
            mapExtend.age= String.valueOf(currentFamilyMemberInfo.getAge());
            mapExtend.gender= String.valueOf(currentFamilyMemberInfo.getGender());
        }
        if(type==0){
            mapExtend.rankName=getSortName(currentSortIndex);
        }
        TrackXYCommon4CManager.trackClick(this,eventCode,getPageName(),mapExtend);
    }


    /**
     * The previous view id comes from the host activity. The cast requires it to be a
     * CommonBaseEventActivity, and requireNonNull throws once the fragment is detached.
     */
    public final void trackPageShow(){
        GetTrackCommon4CParam.Extend mapExtend=new GetTrackCommon4CParam.Extend();
        mapExtend.pbTypeName= ProductTypeConfig.getInsuranceCategoryName(currentPbType);
        TrackXYCommon4CManager.trackShow(getActivity(),"DBYC066894",getPageName(),((CommonBaseEventActivity) Objects.requireNonNull(getActivity())).preViewId,mapExtend);
    }

    /**
     * Index 2 gives "价格", index 1 gives "最高保额", and every other value gives "热度优先". It uses the
     * same indexes as getSortType.
     */
    public final String getSortName(int sortIndex){
        String relSortName;
        switch (sortIndex){
            case 2:
                relSortName = "价格";
                break;
            case 1:
                relSortName = "最高保额";
                break;
            default:
                relSortName = "热度优先";
                break;
        }
        return relSortName;
    }

    /**
     * Returns the sort key given to the child lists. Index 2 gives "trialAmount", index 1 gives
     * "maxInsureAmount", and every other index gives "hot".
     */
    public final String getSortType(int sortIndex){
        String relSortType;
        switch (sortIndex){
            case 2:
                relSortType = "trialAmount";
                break;
            case 1:
                relSortType = "maxInsureAmount";
                break;
            default:
                relSortType = "hot";
                break;
        }
        return relSortType;
    }
}

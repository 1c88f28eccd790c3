/*
 * Shows two insurance products side by side, grouped by duty type, with a tab bar and a floating
 * label that follow the list. The left product comes from the extras written by start. The right
 * product comes back from the product search screen. Each comparison request sends both ids and
 * the current family member's insured code. onSuccess turns the response into listData, one group
 * per duty type, and feeds it to the adapter and the tabs. Tab selection scrolls the list, and
 * list scrolling selects tabs, with stopChange keeping the two from feeding back into each other.
 * isInited decides whether onResume issues the request.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ScreenUtils;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.dialog.BindPhoneDialog;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityProdctComprisonBinding;
import com.fs.module_info.home.constant.ProductSearchHistoryManage;
import com.fs.module_info.home.ui.adapter.GroupedBaseRecyclerViewAdapter;
import com.fs.module_info.home.ui.adapter.ProductComparisonBusinessAdapter;
import com.fs.module_info.home.ui.interfaces.OnFamilyMemberSelectorListener;
import com.fs.module_info.home.ui.popup.SelectInsurePeoplePopupWindow;
import com.fs.module_info.home.ui.view.ProductComparisonMenuPopupWindow;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.CompareItemBean;
import com.fs.module_info.network.info.ProductCompareBusinessData;
import com.fs.module_info.network.info.ProductCompareData;
import com.fs.module_info.network.info.ProductCompareListData;

import java.util.ArrayList;
import java.util.List;

public class ProductComparisonActivity extends CommonBaseEventActivity implements View.OnClickListener, OnRequestListener {
    /**
     * Read from the "pbId" extra, -1 when absent; the adapter's left side and every request use
     * it.
     */
    public Long pbId;
    /**
     * Stays null until a product is picked on the search screen; requestServer passes it as it is,
     * null included.
     */
    public Long comparedPbId;
    public String leftName;
    public String rightName;
    public int comparedPbType;
    public int pbType;

    /**
     * Set by the scroll listener just before it selects a tab in code, so onTabSelected skips
     * scrolling the list back; that callback resets it. The menu popup clears it so its tab
     * selection does scroll.
     */
    public boolean stopChange = false;
    public BindPhoneDialog dialog;
    /**
     * Decides whether onResume requests data. onResume sets it on its first pass. The right-change
     * click sets it so the return from search is left to onActivityResult. The login button clears
     * it so the return from login reloads.
     */
    public boolean isInited;
    public LinearLayoutManager mLayoutManager;
    /**
     * One entry per duty-type group, each holding its flattened compare items; null until the
     * first non-empty response, and tab index i always maps to entry i.
     */
    public List<ProductCompareBusinessData> listData;
    public SelectInsurePeoplePopupWindow popupWindow;
    public ProductComparisonBusinessAdapter mBusinessAdapter;
    /**
     * Reused for every tab jump.
     */
    public RecyclerView.SmoothScroller smoothScroller;

    public ActivityProdctComprisonBinding viewBinding;

    /**
     * The extra keys written here are the ones initializeResources reads back; pdType is stored as
     * "pbType".
     */
    public static void start(Context context,Long pdId,String pdName,int pdType, String pdCompany) {
        Intent intent = IntentManager.createIntent(context, ProductComparisonActivity.class);
        intent.putExtra("pbId",pdId);
        intent.putExtra("pbName",pdName);
        intent.putExtra("pbCompany",pdCompany);
        intent.putExtra("pbType",pdType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializeResources must run first: it creates viewBinding and reads pbId, pbType and
        // leftName, which initView hands to the adapter and initListener attaches to.
        initializeResources();
        initView();
        initListener();
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_prodct_comprison);
        viewBinding.setCallback(this);

        pbId = getIntent().getLongExtra("pbId", -1);
        // pbType falls back to 1 when the extra is missing.
        pbType = getIntent().getIntExtra("pbType", 1);
        leftName = getIntent().getStringExtra("pbName");
        String company = getIntent().getStringExtra("pbCompany");

        // Fills the role label before any network call, using the stored member or the default
        // one.
        FamilyMemberInfo memberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this);
        handleRoleText(memberInfo);
        viewBinding.tvLeftProduct.setText(leftName);
        viewBinding.tvLeftCompany.setText(company);

        // Returns at once when an auth token is stored; otherwise a login prompt covers the
        // screen.
        showLoginDialog();
    }

    public final void initView() {

        popupWindow= SelectInsurePeoplePopupWindow.newInstance(this, -1, -1,
                false);
        // Fully transparent, so the area above the popup is not dimmed.
        popupWindow.setOutsideTopColor(Color.parseColor("#00000000"));


        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // SNAP_TO_START lines the target row up with the top of the list rather than just bringing
        // it into view.
        smoothScroller = new LinearSmoothScroller(this){
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        viewBinding.recycleProduct.setLayoutManager(mLayoutManager);
        mBusinessAdapter = new ProductComparisonBusinessAdapter(this);
        mBusinessAdapter.setLeftName(leftName);
        mBusinessAdapter.setLeftPbId(pbId);
        mBusinessAdapter.setLeftPbType(pbType);
        mBusinessAdapter.setEventListener(new ProductComparisonBusinessAdapter.EventListener() {
        });
        viewBinding.recycleProduct.setAdapter(mBusinessAdapter);
    }

    public final void initListener() {
        // 130dp converted to pixels; the floating label only updates once the app bar has moved up
        // by more than this.
        final  int maxOffset = ScreenUtils.dip2px(this,65 * 2);
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (stopChange) {
                    stopChange = false;
                    return;
                }
                int position = tab.getPosition();
                // Only the group matching the tab is marked checked, so the menu popup can
                // highlight it.
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setChecked(i == position);
                }
                ProductCompareBusinessData item = listData.get(position);
                // The label starts with the sort name of the group's first item.
                viewBinding.textView.setText((item.getCompareItem().get(0)).getInsuranceSortName());
                // A target of 0 means the first group's header, which a plain jump to the top
                // handles. Otherwise the scroller aims one row past the header. For a header at
                // 12, it scrolls to 13 and snaps it to the top.
                int targetPosition = mBusinessAdapter.getPositionForGroupHeader(position);
                if (targetPosition > 0) {
                    smoothScroller.setTargetPosition(targetPosition + 1);
                    mLayoutManager.startSmoothScroll(smoothScroller);
                } else {
                    mLayoutManager.scrollToPosition(0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.recycleProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Maps the first visible adapter row to a group index and a child index within it;
                // either may be -1, which is clamped further down.
                int firstItem = mLayoutManager.findFirstVisibleItemPosition();
                final int groupIndex = mBusinessAdapter.getGroupPositionForPosition(firstItem);
                final int childIndex = mBusinessAdapter.getChildPositionForPosition(groupIndex, firstItem);

                // The tab is only selected when it is not already selected. This matters because
                // stopChange is consumed only when onTabSelected actually fires, and a set flag
                // would swallow the next real tab tap.
                final boolean isSelectTab = viewBinding.tabLayout.getTabAt(groupIndex).isSelected();
                if (!isSelectTab) {
                    stopChange = true;
                    viewBinding.tabLayout.getTabAt(groupIndex).select();
                    for (int i = 0; i < listData.size(); i++) {
                        listData.get(i).setChecked(groupIndex == i);
                    }
                }

                // At the very top the label is hidden. While the app bar has not moved past
                // maxOffset, the label is left as it is.
                if (firstItem == 0) {
                    viewBinding.textView.setVisibility(View.GONE);
                } else if (viewBinding.appbar.getTop() > -maxOffset) {
                } else {
                    if (Utils.isEmptyList(listData)) {
                        return;
                    }
                    String text;

                    // -1 indexes are treated as the first group or first child so the lookups
                    // below stay in range.
                    int gIndex = groupIndex;
                    int cIndex = childIndex;
                    if (groupIndex == -1)
                        gIndex = 0;
                    if (childIndex == -1)
                        cIndex = 0;

                    // On a group header, show the sort name of the previous group's last item
                    if (groupIndex > 0 && cIndex == 0) {
                        List<CompareItemBean> lists = listData.get(gIndex - 1).getCompareItem();
                        int lastChildIndex = lists.size() - 1;
                        // A child index of 0 can also be the first child row, so only a real
                        // header row takes the previous group's last sort name. If row 9 is group
                        // 2's header, the label shows group 1's last item.
                        int itemType = mBusinessAdapter.getItemViewType(firstItem);
                        if (itemType == GroupedBaseRecyclerViewAdapter.TYPE_HEADER) {
                            text = listData.get(gIndex - 1).getCompareItem().get(lastChildIndex).getInsuranceSortName();
                            if (!TextUtils.isEmpty(text)) {
                                viewBinding.textView.setVisibility(View.VISIBLE);
                                viewBinding.textView.setText(text);
                            } else {
                                viewBinding.textView.setVisibility(View.GONE);
                            }
                            return;
                        }
                    }

                    // Every other case uses the sort name of the visible item itself; an empty
                    // name hides the label instead of showing blank text.
                    text = listData.get(gIndex).getCompareItem().get(cIndex).getInsuranceSortName();
                    if (!TextUtils.isEmpty(text)) {
                        viewBinding.textView.setVisibility(View.VISIBLE);
                        viewBinding.textView.setText(text);
                    } else {
                        viewBinding.textView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        viewBinding.switchChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                buttonView.setChecked(isChecked);
                // The toast names the new state, and the checked flag is passed straight to the
                // adapter.
                ToastUtils.show(isChecked?"隐藏同类项":"展示同类项");
                mBusinessAdapter.isSameItemHide(isChecked);
            }
        });

        // All four click targets go through onClick, which branches on view id.
        viewBinding.llLeftChange.setOnClickListener(this::onClick);
        viewBinding.llRightChange.setOnClickListener(this::onClick);
        viewBinding.ivMenu.setOnClickListener(this::onClick);
        viewBinding.llChoiceRole.setOnClickListener(this::onClick);
    }

    public final void requestServer() {
        // Closed again in both onSuccess and onFailure.
        CommonProgressDialog.show(this,true);
        // The insured code is read at call time, so a member just chosen in the popup takes effect
        // in this request.
        ProductApi.newInstance().productCompare(pbId,comparedPbId
                                                ,FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this).getInsuredCode()
                                                ,this);
    }

    public final void showLoginDialog() {
        String token = CommonPreferences.getAuthorToken(BaseApplication.getInstance());
        if (TextUtils.isEmpty(token)) {
        } else {
            return;
        }
        // Created once and reused. The login button clears isInited so onResume reloads after
        // login, and cancel closes this screen.
        if (dialog == null){
            dialog = new BindPhoneDialog(this);
            dialog.setOnViewClickListener(new BindPhoneDialog.OnViewClickListener() {
                @Override
                public void onViewClick(BindPhoneDialog dialog, View view) {
                    isInited = false;
                    LoginManager.startLoginActivity(ProductComparisonActivity.this);
                }

                @Override
                public void onCancelClick(BindPhoneDialog dialog, View view) {
                    finish();
                }
            });
        }
        if (!dialog.isShowing())dialog.show(false);
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_menu) {
            // Built fresh on each tap from the current listData. Picking an item clears stopChange
            // so the tab listener scrolls to that group.
            ProductComparisonMenuPopupWindow window = new ProductComparisonMenuPopupWindow(this, listData, new ProductComparisonMenuPopupWindow.OnPopItemClickListener() {
                @Override
                public void onItemClicked(ProductCompareBusinessData data, int position) {
                    stopChange = false;
                    viewBinding.tabLayout.getTabAt(position).select();
                }
            });

            if (!window.isShowing()) {
                // Placed 48dp below the top of the title bar, at its right edge.
                window.showAtLocation(viewBinding.titlebar, Gravity.RIGHT, 0, ScreenUtils.dip2px(this, 41 + 3 + 4));
            }
        } else if (i == R.id.ll_left_change) {
            MembersManageActivity.start(this);
        } else if (i == R.id.ll_right_change) {
            // onActivityResult requests with the new product before onResume runs, so this flag
            // stops onResume from sending a second request.
            isInited = true;
            // Request code 1000 is the one onActivityResult checks for.
            ProductSearchActivity.start(this, pbId, 1, ProductSearchHistoryManage.COMPRASION_SEARCH_HISTORY, 1000);
        }else if (i==R.id.ll_choice_role){
            popupWindow.showAtLocation(view,getResources().getDimensionPixelSize(R.dimen.dp_48),FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this),new OnFamilyMemberSelectorListener(){

                @Override
                public void onFamilyMemberSelected(FamilyMemberInfo info) {
                    // The choice is saved first, so requestServer and later onResume passes read
                    // the new member; the popup then closes without firing its own dismiss
                    // callback.
                    FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(ProductComparisonActivity.this,info);
                    handleRoleText(info);
                    requestServer();
                    popupWindow.dismissWithoutCallback();
                }
                });
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object o) {
        CommonProgressDialog.close();
        switch (requestCode) {
            // Only request code 170 is handled; for any other code the progress dialog is closed
            // and nothing else happens.
            case 170:
                handleProductCompareList((ProductCompareListData) o);
                // With no groups, the adapter and the tabs are left as they were.
                if (Utils.isEmptyList(listData)) {
                    break;
                }
                mBusinessAdapter.setGroups(listData);

                // Tabs are rebuilt one per group in list order, so a tab's position equals its
                // group index in both listeners.
                viewBinding.tabLayout.removeAllTabs();
                for (int i = 0; i < listData.size(); i++) {
                    viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(listData.get(i).getInsuranceDutyTypeName()), i);
                }
                listData.get(0).isChecked = true;
                break;
        }
    }

    /**
     * Each duty type becomes one group. The compare items of all its guarantees are concatenated
     * in order as the group's children. Each item is tagged with its guarantee's sort and sort
     * name. Only the first item of each guarantee gets the first flag: guarantees of 2 and 3 items
     * give five children flagged true, false, true, false, false.
     */
    public final void handleProductCompareList(
            ProductCompareListData productCompareListData) {
        // An empty response returns without touching listData, so whatever it held before stays.
        if (Utils.isEmptyList(productCompareListData))
            return;

        // A new list replaces the old one on every non-empty response; the items themselves are
        // the response objects, changed in place.
        listData = new ArrayList<>();
        for (int i = 0; i < productCompareListData.size(); i++) {
            ProductCompareData productCompareData = productCompareListData.get(i);
            ProductCompareBusinessData top = new ProductCompareBusinessData();
            top.setInsuranceDutyType(productCompareData.getInsuranceDutyType());
            top.setInsuranceDutyTypeName(productCompareData.getInsuranceDutyTypeName());
            listData.add(top);
            List<ProductCompareData.QuaranteeListBean> quarantees = productCompareData.getQuaranteeList();
            List<CompareItemBean> compareItems = new ArrayList<>();
            for (int j = 0; j < quarantees.size(); j++) {
                ProductCompareData.QuaranteeListBean quarantee = quarantees.get(j);
                List<CompareItemBean> dt = quarantee.getCompareItem();
                for (int k = 0; k < dt.size(); k++) {

                    CompareItemBean item = dt.get(k);
                    item.setSecondSatgeFirst(k == 0);

                    item.setInsuranceSort(quarantee.getInsuranceSort());
                    item.setInsuranceSortName(quarantee.getInsuranceSortName());

                    compareItems.add(item);
                }
            }
            top.setCompareItem(compareItems);
        }
    }


    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        CommonProgressDialog.close();
        // A fallback message is shown when the server sends no text.
        if (TextUtils.isEmpty(errMsg)) {
            ToastUtils.show("出错了，请退出重试！");
            return;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent action) {
        super.onActivityResult(requestCode, resultCode, action);
        // Only a confirmed pick from the search screen counts; a back-out leaves the current right
        // product in place.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (action != null) {
                long id = action.getLongExtra("pbId", -1);
                GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
                extend.pbIdLeft = pbId+"";
                extend.pbIdNext = id+"";
                if(comparedPbId != null){
                    extend.pbIdRight = comparedPbId+"";
                }
                // Updated before requestServer so the request carries the newly picked product.
                comparedPbId = id;
                comparedPbType = action.getIntExtra("pbType", 1);
                String name = action.getStringExtra("pbName");
                String company = action.getStringExtra("companyName");

                requestServer();
                // The adapter's right side is set right after the request is sent; the new rows
                // only show once onSuccess calls setGroups.
                rightName = name;
                mBusinessAdapter.setRightName(rightName);
                mBusinessAdapter.setRightPbId(comparedPbId);
                mBusinessAdapter.setRightPbType(comparedPbType);

                // Swaps the add-product placeholder for the picked product's name and company.
                viewBinding.tvAddRightChange.setVisibility(View.GONE);
                viewBinding.rlRightContent.setVisibility(View.VISIBLE);
                viewBinding.tvRightProduct.setText(name);
                viewBinding.tvRightCompany.setText(company);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes the login prompt once a token exists, meaning the user came back logged in.
        if (dialog != null && !TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))){
            dialog.dismiss();
        }

        // Decided before the async refresh and captured by both callbacks, so later changes to
        // isInited do not affect this pass.
        final boolean needRefresh;
        if (isInited) {
            needRefresh = false;
        } else {
            isInited = true;
            needRefresh = true;
        }
        // Both outcomes request the comparison when needed, so data still loads if the member
        // refresh fails. Only success refreshes the popup and the role label.
        FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
            @Override
            public void onSuccess(FamilyMembersListData data) {
                if(popupWindow!=null)
                    popupWindow.updateViewDisplay();

                FamilyMemberInfo memberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(ProductComparisonActivity.this);
                handleRoleText(memberInfo);
                if (needRefresh) {
                    requestServer();
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                if (needRefresh) {
                    requestServer();
                }
            }
        });
    }

    public final void handleRoleText(FamilyMemberInfo memberInfo){
        // The default member shows age, 岁, a middle dot and gender name. Any other member shows
        // its relationship text.
        if (FamilyMemberInfo.isDefaultMember(memberInfo.getInsuredCode())) {
            viewBinding.tvRole.setText(memberInfo.getAge() + "岁" + "·" +memberInfo.getGenderName());
        } else {
            viewBinding.tvRole.setText(memberInfo.getFamilyMemberShip());
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the member popup, and only leaves the screen when the popup is not
        // showing.
        if (popupWindow.isShowing()){
            popupWindow.dismiss();
        }else {
            super.onBackPressed();
        }
    }

}

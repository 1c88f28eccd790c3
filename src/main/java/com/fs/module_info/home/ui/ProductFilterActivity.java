/*
 * Lets the user pick an insured family member and filter options for one product type, then hands
 * the choices back to the calling screen. The intent supplies the product type, a starting product
 * count, a member and earlier choices as JSON strings. onCreateView reads these, binds the views,
 * then requests the option list and the matching product count. Selections are kept twice: as
 * child objects in selectItemValueArray and as their values in selectFilterIdList. Each selection,
 * reset or member change asks the server again for the count shown on the complete button.
 * Completing saves the member and returns the chosen options as JSON strings.
 */
package com.fs.module_info.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.adapter.FilterMemberAdapter;
import com.fs.module_info.home.ui.interfaces.OnFilterMemberClickListener;
import com.fs.module_info.home.ui.view.ProductFilterCategoryItemView;
import com.fs.module_info.home.ui.view.ProductFilterFirstLevelTitleView;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.FilterProductCountInfo;
import com.fs.module_info.network.info.ProductFilterChildInfo;
import com.fs.module_info.network.info.ProductFilterInfo;
import com.fs.module_info.network.info.ProductFilterListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品筛选页面
 */
public class ProductFilterActivity extends CommonBaseEventActivity implements OnFilterMemberClickListener {

    public RecyclerView rvInsuredPeople;//被保险人列表
    public LinearLayoutManager memberLayoutManager;
    public FilterMemberAdapter memberAdapter;
    public LinearLayout llContent;

    /**
     * One view per category from the last option list response; kept so a reset can clear them and
     * a reload can remove them from llContent.
     */
    public List<ProductFilterCategoryItemView> filterCategoryItemViewList;
    /**
     * Values of the selected child options; this list is sent with each count request and handed
     * to every category view.
     */
    public ArrayList<Long> selectFilterIdList;
    /**
     * Selected child option objects; these are what onFilterComplete serializes and returns.
     */
    public List<ProductFilterChildInfo> selectItemValueArray;

    public TextView tvBtnComplete;

    /**
     * Product type read from the intent, 0 when absent; used for both the option list request and
     * the count request.
     */
    public int pbType;
    /**
     * Count shown on the complete button until the first count response arrives.
     */
    public long initTotalCount;
    /**
     * Member whose insured code goes with each count request; it is saved to FamilyMemberManager
     * only on completion or when initSourceData replaces it.
     */
    public FamilyMemberInfo currentMemberInfo;

    public View vPageLoading;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false);
        setContentView(R.layout.activity_info_product_filter);

        // Source data must be read first, because initViews shows initTotalCount and loadData
        // needs pbType and currentMemberInfo; views are bound before loading since both callbacks
        // write to them.
        initSourceData();
        initViews();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume loadData has already requested the count, so the count is requested
        // again only when the member held here changed or is no longer in the family list.
        boolean memberChanged = false;
        // Fallback used only when the held member's insured code is no longer in the family list,
        // for example after it was removed on the members screen.
        FamilyMemberInfo memberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this);
        FamilyMembersListData membersListData = FamilyMemberManager.getInstance().getMemberDataOrDefault();
        if (membersListData != null) {
            for (FamilyMemberInfo info : membersListData) {
                if (FamilyMemberInfo.isSameMember(info.getInsuredCode(), currentMemberInfo.getInsuredCode())) {
                    memberInfo = info;
                    break;
                }
            }
        }
        // A member picked here but not yet saved survives resume as long as its insured code is
        // still listed, because the loop above matched it.
        if (!currentMemberInfo.equals(memberInfo)) {
            currentMemberInfo = memberInfo;
            memberChanged = true;
        }
        // Runs on every resume so the member row reflects additions or edits made on another
        // screen.
        refreshMemberAdapter();
        if (memberChanged) {
            refreshProductNum();
        }
    }

    //region init

    public final void initSourceData() {
        // Intent extras mirror what the caller passed; missing extras fall back to 0 for type and
        // count and to null for the member.
        pbType = getIntent().getIntExtra("extra_product_type", 0);
        initTotalCount = getIntent().getLongExtra("extra_total_product_count", 0);
        currentMemberInfo = (FamilyMemberInfo) getIntent().getSerializableExtra("extra_member_info");

        // Each entry is a ProductFilterChildInfo in JSON form; with none, both selection lists
        // stay null until handleProductFilterListData creates them.
        ArrayList<String> selectFilterList = getIntent().getStringArrayListExtra("extra_filter_list");
        if (selectFilterList != null && selectFilterList.size() > 0) {
            selectItemValueArray = new ArrayList<>();
            selectFilterIdList = new ArrayList<>();
            for (String filter : selectFilterList) {
                ProductFilterChildInfo childInfo = SerializerFactory.getInstance().fromJson(filter, ProductFilterChildInfo.class);
                selectItemValueArray.add(childInfo);
                selectFilterIdList.add(childInfo.getFilterChildValue());
            }
        }

        // With a non-empty family list, the member becomes the first entry if none was passed or
        // the passed one is not in the list, and that choice is saved; with an empty or null list
        // the passed member is kept as is.
        FamilyMembersListData familyMembersListData = FamilyMemberManager.getInstance().getMemberDataOrDefault();
        if (familyMembersListData != null && familyMembersListData.size() > 0) {
            if (currentMemberInfo == null) {
                currentMemberInfo = familyMembersListData.get(0);
                FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, currentMemberInfo);
            } else {
                boolean contain = false;
                for (FamilyMemberInfo memberInfo : familyMembersListData) {
                    if (FamilyMemberInfo.isSameMember(memberInfo.getInsuredCode(), currentMemberInfo.getInsuredCode())) {
                        contain = true;
                        break;
                    }
                }
                if (!contain) {
                    currentMemberInfo = familyMembersListData.get(0);
                    FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, currentMemberInfo);
                }
            }
        }
    }

    public final void initViews() {
        ProductFilterFirstLevelTitleView membersTitleView = ViewUtil.findById(this, R.id.v_filter_title_insured_people);
        membersTitleView.setOnRightBtnClickListener(v -> onClickModifyMember());

        ProductFilterFirstLevelTitleView insuredTypeTitleView = ViewUtil.findById(this, R.id.v_filter_title_insurance_protection);
        insuredTypeTitleView.setOnRightBtnClickListener(v -> onClickReset());

        rvInsuredPeople = ViewUtil.findById(this, R.id.rv_insure_people);
        memberLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvInsuredPeople.setLayoutManager(memberLayoutManager);

        // The adapter receives this activity, which also serves as its click listener through
        // onFilterMemberClick.
        if (memberAdapter == null) {
            memberAdapter = new FilterMemberAdapter(this, this);
        }
        rvInsuredPeople.setAdapter(memberAdapter);

        llContent = ViewUtil.findById(this, R.id.ll_content);

        tvBtnComplete = ViewUtil.findById(this, R.id.tv_btn_complete);
        tvBtnComplete.setOnClickListener(v -> onFilterComplete());

        vPageLoading = ViewUtil.findById(this, R.id.v_page_loading);

        // Needs tvBtnComplete, so it must come after that view is bound.
        updateProductCountByFilter(initTotalCount);
    }

    //endregion

    //region action

    public final void onFilterComplete() {
        if (currentMemberInfo != null) {
            FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, currentMemberInfo);
        }
        Intent intent = new Intent();
        // With nothing selected an empty list is still returned, so the caller can tell that the
        // filters were cleared.
        ArrayList<String> list = new ArrayList<>();
        if (selectItemValueArray != null) {
            for (ProductFilterChildInfo info : selectItemValueArray) {
                list.add(SerializerFactory.getInstance().toJson(info));
            }
        }

        // The result key differs from the input extra "extra_filter_list"; the caller reads
        // "product_filter".
        intent.putStringArrayListExtra("product_filter", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onClickModifyMember() {
        // Editing members requires a session, so a logged-out user is sent to login instead.
        if (!LoginManager.isLogin()) {
            LoginManager.startLoginActivity(this);
        } else {
            MembersManageActivity.start(this);
        }
    }

    public final void onClickReset() {
        // Lists are cleared in place rather than replaced, so the same selectFilterIdList instance
        // stays shared with the category views and the click callback.
        if (selectItemValueArray != null) {
            selectItemValueArray.clear();
        }

        if (selectFilterIdList != null) {
            selectFilterIdList.clear();
        }
        if (filterCategoryItemViewList != null) {
            for (ProductFilterCategoryItemView categoryItemView : filterCategoryItemViewList) {
                categoryItemView.cancelAllSelected();
            }
        }

        // Requests the count with an empty value list, meaning no option filter.
        refreshProductNum();
    }

    //endregion

    //region getDataList

    public final void getProductFilterListData() {
        ProductApi.newInstance().getProductFilterList(pbType, new OnRequestListener<ProductFilterListData>() {
            @Override
            public void onSuccess(int requestCode, int requestId, ProductFilterListData data) {
                handleProductFilterListData(data);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                ToastUtils.show(errMsg);
                handleProductFilterListData(null);
            }
        });
    }

    //endregion

    //region update

    public final void refreshMemberAdapter() {
        // The adapter highlights currentMemberInfo; the loop then finds its index to bring it into
        // view.
        FamilyMembersListData familyMembersListData = FamilyMemberManager.getInstance().getMemberDataOrDefault();
        memberAdapter.refreshData(familyMembersListData, currentMemberInfo);
        for (int i = 0; i < familyMembersListData.size(); i++) {
            FamilyMemberInfo familyMemberInfo = familyMembersListData.get(i);
            if (FamilyMemberInfo.isSameMember(currentMemberInfo.getInsuredCode(), familyMemberInfo.getInsuredCode())) {
                // Scrolls only when the member lies past the last fully visible item, e.g. index 5
                // with item 3 last fully visible; a member before the visible range is not
                // scrolled to.
                if (memberLayoutManager.findLastCompletelyVisibleItemPosition() < i) {
                    rvInsuredPeople.smoothScrollToPosition(i);
                }
                break;
            }
        }
    }

    public final void handleProductFilterListData(ProductFilterListData data) {
        // Without options nothing can be filtered, so the screen closes without calling setResult
        // and the caller gets RESULT_CANCELED.
        if (data == null || data.getSize() < 1) {
            finish();
            return;
        }

        // On a repeat load the old category views are removed before new ones are added, so
        // categories are not doubled.
        if (filterCategoryItemViewList == null) {
            filterCategoryItemViewList = new ArrayList<>();
        } else {
            for (ProductFilterCategoryItemView itemView : filterCategoryItemViewList) {
                llContent.removeView(itemView);
            }
            filterCategoryItemViewList.clear();
        }

        // Selected objects are rebuilt from this response, matched by value against
        // selectFilterIdList, so the returned objects are the ones now shown.
        if (selectItemValueArray == null) {
            selectItemValueArray = new ArrayList<>();
        } else {
            selectItemValueArray.clear();
        }

        if (selectFilterIdList == null) {
            selectFilterIdList = new ArrayList<>();
        }

        List<ProductFilterInfo> productFilterInfoList = data.getFilterInfoList();
        for (ProductFilterInfo info : productFilterInfoList) {
            // A value present in several categories adds one child object for each match.
            if (selectFilterIdList.size() > 0 && info.getFilterChildSize() > 0) {
                List<ProductFilterChildInfo> childInfoList = info.getFilterChildList();
                for (ProductFilterChildInfo childInfo : childInfoList) {
                    if (selectFilterIdList.contains(childInfo.getFilterChildValue())) {
                        selectItemValueArray.add(childInfo);
                    }
                }
            }
            ProductFilterCategoryItemView categoryItemView = new ProductFilterCategoryItemView(this);
            llContent.addView(categoryItemView);
            filterCategoryItemViewList.add(categoryItemView);
            categoryItemView.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_30), getResources().getDimensionPixelSize(R.dimen.dp_15), 0,
                    getResources().getDimensionPixelSize(R.dimen.dp_15));
            // The category view gets the shared value list and this response's category data.
            categoryItemView.updateData(info, selectFilterIdList);
            categoryItemView.setOnFilterItemClickListener(view -> {
                ProductFilterChildInfo filterChildInfo = (ProductFilterChildInfo) view.getTag();
                // The tapped view carries its ProductFilterChildInfo as tag, and its selected
                // state decides whether the option is added or removed.
                if (view.isSelected()) {
                    selectItemValueArray.add(filterChildInfo);
                    selectFilterIdList.add(filterChildInfo.getFilterChildValue());
                } else {
                    // Removal from ArrayList goes by equals, so the match depends on
                    // ProductFilterChildInfo.equals.
                    selectItemValueArray.remove(filterChildInfo);
                    selectFilterIdList.remove(filterChildInfo.getFilterChildValue());
                }
                refreshProductNum();
            });
        }
    }

    public final void updateProductCountByFilter(long count) {
        // The count is formatted into the button label through a string resource.
        tvBtnComplete.setText(getString(R.string.info_how_many_product_by_filter, count));
    }

    public final void showLoadingView() {
        vPageLoading.setVisibility(View.VISIBLE);
    }

    public final void hideLoadingView() {
        vPageLoading.setVisibility(View.GONE);
    }

    public final void refreshProductNum() {
        // The loading view stays shown until either callback hides it.
        showLoadingView();
        ProductApi.newInstance().getProductCountByFilter(currentMemberInfo.getInsuredCode(), pbType, selectFilterIdList, new OnRequestListener<FilterProductCountInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, FilterProductCountInfo data) {
                hideLoadingView();
                // A missing response body is shown as 0 products.
                updateProductCountByFilter(data == null ? 0 : data.getProductCount());
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                hideLoadingView();
                ToastUtils.show(errMsg);
                // On failure the count shows 0 rather than the last value.
                updateProductCountByFilter(0);
            }
        });
    }

    public final void loadData() {
        // Both requests start at once; their callbacks touch separate views, so the order in which
        // they finish does not matter.
        getProductFilterListData();
        refreshProductNum();
    }

    //endregion


    @Override
    public void onFilterMemberClick(FamilyMemberInfo memberInfo, int position) {
        // The member picked here is only held locally; it is saved when the filter is completed.
        rvInsuredPeople.smoothScrollToPosition(position);
        currentMemberInfo = memberInfo;
        refreshProductNum();
    }
}

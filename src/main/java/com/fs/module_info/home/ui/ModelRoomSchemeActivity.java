/*
 * Shows the signed-in user's insured members, the model-room plans for the chosen member, and the
 * products of the chosen plan, in three linked lists. Each onResume calls requestServer to fetch
 * the member list, and onSuccess sends it to handleMembersData by request code 172. That method
 * picks a member and asks for its plans, which come back under code 173 to handlePlanData, and
 * that method picks a plan for fillProductData. The fields currentInsuredCode, currentPlatId and
 * mSchemeMemberInfo hold the selection across these calls and across reloads. The click handler
 * uses that selection to open plan details or to switch the app's current family member.
 */
package com.fs.module_info.home.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityModelRoomSchemeBinding;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.ui.adapter.SchemeMembersAdapter;
import com.fs.module_info.home.ui.adapter.SchemePlanAdapter;
import com.fs.module_info.home.ui.adapter.SchemeProductAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.ModelRoomSchemeData;
import com.fs.module_info.network.info.ModelRoomSchemeListData;
import com.fs.module_info.network.info.SchemeMemberInfo;
import com.fs.module_info.network.info.SchemeMembersListData;

import java.util.List;

/**
 * 样板房方案
 */

public class ModelRoomSchemeActivity extends CommonBaseEventActivity implements OnRequestListener, View.OnClickListener {

    /**
     * Assigned in initializeResources, so every later method, including initListener, needs that
     * method to have run first.
     */
    public ActivityModelRoomSchemeBinding viewBinding;

    public SchemeMembersAdapter membersAdapter;
    public SchemePlanAdapter planAdapter;
    public SchemeProductAdapter productAdapter;

    /**
     * Starts at 0 and keeps the last chosen plan id even when the member changes, so
     * handlePlanData keeps that plan selected if the new member's plans still contain it.
     */
    public long currentPlatId;
    /**
     * Seeded from the "insuredCode" intent extra and replaced when a member is tapped or when
     * handlePlanData's sibling handleMembersData falls back to the first member.
     */
    public String currentInsuredCode;

    /**
     * Stays null until a member list with entries arrives or a member is tapped; the "more" click
     * does nothing while it is null.
     */
    public SchemeMemberInfo mSchemeMemberInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false);
        initializeResources();
        initListener();
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_model_room_scheme);
        viewBinding.setCallback(this);

        Intent intent = getIntent();
        currentInsuredCode = intent.getStringExtra("insuredCode");

        initRecycleMembersSetting();
        initRecyclePlanSetting();
        initRecycleSetting();
    }

    public final void initRecycleMembersSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerMembers.setLayoutManager(linearLayoutManager);

        // Tapping a member records it and reloads plans for its insured code; the reply arrives in
        // onSuccess as code 173.
        membersAdapter = new SchemeMembersAdapter(this, new SchemeMembersAdapter.OnMembersSelectedListener() {
            @Override
            public void onMembersSelected(SchemeMemberInfo data) {
                // 选中成员
                currentInsuredCode = data.getInsuredCode();
                mSchemeMemberInfo = data;
                CommonProgressDialog.show(ModelRoomSchemeActivity.this, true);
                ProductApi.newInstance().getPlateByInsuredCode(data.getInsuredCode(), ModelRoomSchemeActivity.this);
            }

            // With no stored author token the user is sent to login instead of the add-member web
            // page.
            @Override
            public void onAddMembersSelected() {
                // 添加成员 H5
                String authorToken = CommonPreferences.getAuthorToken(BaseApplication.getInstance());
                if (TextUtils.isEmpty(authorToken)) {
                    LoginManager.startLoginActivity(ModelRoomSchemeActivity.this);
                    return;
                }
                String url = H5AddressConfig.getMemberAddH5Url();
                WebViewMineXYActivity.start(ModelRoomSchemeActivity.this, url, "添加成员");
            }
        });

        viewBinding.recyclerMembers.setAdapter(membersAdapter);
    }

    public final void initRecyclePlanSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclePlan.setLayoutManager(linearLayoutManager);

        planAdapter = new SchemePlanAdapter(this, new SchemePlanAdapter.OnPlanSelectedListener() {
            @Override
            public void onPlanSelected(ModelRoomSchemeData data) {
                currentPlatId = data.getId();
                fillProductData(data);
            }
        });

        viewBinding.recyclePlan.setAdapter(planAdapter);
    }

    /**
     * Vertical list of the selected plan's products, with a shared empty layout.
     */
    public final void initRecycleSetting() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycle.setLayoutManager(linearLayoutManager);
        viewBinding.recycle.setEmptyView(R.layout.view_empty_common);
        productAdapter = new SchemeProductAdapter(this);
        viewBinding.recycle.setAdapterWithProgress(productAdapter);
    }

    public final void initListener() {
        viewBinding.tvSure.setOnClickListener(this::onClick);
        viewBinding.tvMore.setOnClickListener(this::onClick);
        viewBinding.llFind.setOnClickListener(this::onClick);
    }

    public final void requestServer() {
        ProductApi.newInstance().getInsuredList(this);
    }

    /**
     * Dispatches on request code: 172 carries the member list and 173 carries the plan list for
     * one insured code.
     */
    @Override
    public void onSuccess(int requestCode, int requestId, Object value) {
        CommonProgressDialog.close();
        if (requestCode == 172) {

            SchemeMembersListData listData = (SchemeMembersListData) value;
            handleMembersData(listData);

        } else if (requestCode == 173) {
            ModelRoomSchemeListData listData = (ModelRoomSchemeListData) value;
            handlePlanData(listData);
        }
    }

    /**
     * Rebuilds the member list, keeps the current member if the server still has it and otherwise
     * selects the first, then requests that member's plans. An add-member entry is always appended
     * last.
     */
    public final void handleMembersData(SchemeMembersListData schemeMembersListData) {
        // 添加成员数据
        membersAdapter.clear();

        // 第一次进入提醒
        boolean isFirstInfo = CommonPreferences.getBooleanPreference(BaseApplication.getInstance(), "pref_scheme_modelroom_first_in", true);
        // The intro overlay shows once: the preference defaults to true and is cleared when shown.
        // For a logged-in user who already has family members nothing is shown and the flag stays
        // true, so the check repeats on each reload.
        String authorToken = CommonPreferences.getAuthorToken(this);
        if (isFirstInfo) {
            if (TextUtils.isEmpty(authorToken)) {
                viewBinding.layoutFirstIn.setVisibility(View.VISIBLE);
                CommonPreferences.setBooleanPreference(BaseApplication.getInstance(), "pref_scheme_modelroom_first_in", false);
            } else {
                if (Utils.isEmptyList(FamilyMemberManager.getInstance().getMemberData())) {
                    viewBinding.layoutFirstIn.setVisibility(View.VISIBLE);
                    CommonPreferences.setBooleanPreference(BaseApplication.getInstance(), "pref_scheme_modelroom_first_in", false);
                }
            }
        }

        // 默认选中当前的 insuredCode 如无则选第一个
        if (!Utils.isEmptyList(schemeMembersListData)) {
            // Example: with codes [A, B, C] and currentInsuredCode "B", the loop stops at index 1
            // and the list scrolls there; with "X" nothing matches and A is selected.
            int currentPosition = 0;
            SchemeMemberInfo data = new SchemeMemberInfo();
            boolean hasFind = false;

            for (int i = 0; i < schemeMembersListData.size(); i++) {
                data = schemeMembersListData.get(i);
                if (String.valueOf(data.getInsuredCode()).equals(currentInsuredCode)) {
                    currentPosition = i;
                    hasFind = true;
                    break;
                }
            }

            // insuredCode 在服务器上存在
            if (hasFind) {
                membersAdapter.setCurrentInsuredCode(currentInsuredCode);
                mSchemeMemberInfo = data;
                viewBinding.recyclerMembers.scrollToPosition(currentPosition);
            } else {
                // Selection happens before the add-member entry is appended, so falling back to
                // index 0 never picks that entry.
                currentInsuredCode = schemeMembersListData.get(0).getInsuredCode();
                mSchemeMemberInfo = schemeMembersListData.get(0);
                membersAdapter.setCurrentInsuredCode(currentInsuredCode);
            }
            // 查询样板房方法
            CommonProgressDialog.show(this, true);
            ProductApi.newInstance().getPlateByInsuredCode(currentInsuredCode, this);

        }

        // 添加成员 选项
        if (schemeMembersListData == null) {
            // A null reply still gets a list so the add-member entry can be shown alone.
            schemeMembersListData = new SchemeMembersListData();
        }
        SchemeMemberInfo addModeInfo = new SchemeMemberInfo();
        // The entry uses the string "none" as its insured code, so it cannot match a real
        // selection in the loop above.
        addModeInfo.setInsuredCode("none");
        addModeInfo.setMemberName("添加成员");
        addModeInfo.setFamilyMemberShip("添加成员");
        schemeMembersListData.add(addModeInfo);

        membersAdapter.addAll(schemeMembersListData);
    }

    /**
     * Keeps the current plan if its id is still in the new list, otherwise selects the first; an
     * empty list hides the content and shows the empty layout, leaving the old products in place.
     */
    public final void handlePlanData(ModelRoomSchemeListData modelRoomSchemeListData) {
        // 样板房数据
        planAdapter.clear();
        if (!Utils.isEmptyList(modelRoomSchemeListData)) {
            boolean hasFind = false;
            // Because the loop breaks on a match, data ends up holding the matching plan.
            ModelRoomSchemeData data = null;

            for (int i = 0; i < modelRoomSchemeListData.size(); i++) {
                data = modelRoomSchemeListData.get(i);
                if (data.getId() == currentPlatId) {
                    hasFind = true;
                    break;
                }
            }

            if (hasFind) {
                planAdapter.setCurrentId(currentPlatId);
            } else {
                // Example: ids [11, 12] with currentPlatId 0 selects 11; with currentPlatId 12 the
                // loop finds it and keeps 12.
                currentPlatId = modelRoomSchemeListData.get(0).getId();
                planAdapter.setCurrentId(currentPlatId);
                data = modelRoomSchemeListData.get(0);
            }

            viewBinding.llContent.setVisibility(View.VISIBLE);
            viewBinding.rlEmpty.setVisibility(View.GONE);

            planAdapter.addAll(modelRoomSchemeListData);

            fillProductData(data);

        } else {
            viewBinding.llContent.setVisibility(View.GONE);
            viewBinding.rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the product rows and totals with those of one plan; a null plan leaves the screen
     * unchanged.
     */
    public final void fillProductData(ModelRoomSchemeData data) {
        if (null == data) {
            return;
        }

        System.currentTimeMillis();

        List<ModelRoomSchemeData.ProductListBean> listBeans = data.getProductList();

        productAdapter.clear();
        productAdapter.addAll(listBeans);

        // Example: moreCnt 3 shows "还有更多3个产品"; 0 or less hides the row.
        int moreCnt = data.getMoreCnt();
        if (moreCnt > 0) {
            viewBinding.llMoreProduct.setVisibility(View.VISIBLE);
            viewBinding.tvMoreProductDesc.setText("还有更多" + (moreCnt) + "个产品");
        } else {
            viewBinding.llMoreProduct.setVisibility(View.GONE);
        }

        // The suggested total gets the "万" unit appended.
        viewBinding.tvbeTotal.setText(data.getTotalPremiumSuggest() + "万");
        viewBinding.tvNjbfTotal.setText(String.valueOf(data.getTotalAnnualPremiumEstimate()));
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        CommonProgressDialog.close();
        ToastUtils.show(errMsg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            // 第一次进入 确定
            viewBinding.layoutFirstIn.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_more) {
            // 更多方案
            long selectedId = planAdapter.getCurrentId();

            // Details open only once a member is known, because the URL needs that member's age.
            if (null != mSchemeMemberInfo) {
                String url = H5AddressConfig.getModelSchemeDetailH5Url(String.valueOf(selectedId));
                // The insured code goes into the URL only when an author token is stored;
                // otherwise 0 is sent.
                url = url + "&age=" + mSchemeMemberInfo.getAge()
                        + "&insuredCode=" + (TextUtils.isEmpty(CommonPreferences.getAuthorToken(this)) ? 0 : currentInsuredCode);

                WebviewInfoActivity.start2ModelSchemeDetail(this, url, mSchemeMemberInfo, String.valueOf(selectedId));
            }

        } else if (v.getId() == R.id.ll_find) {
            // 切换到当前选中的成员并返回

            List<FamilyMemberInfo> memberInfoList = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();

            // If no family member matches currentInsuredCode, this empty object is what gets
            // checked below.
            FamilyMemberInfo targetMemberInfo = new FamilyMemberInfo();

            if (!Utils.isEmptyList(memberInfoList)) {
                for (FamilyMemberInfo memberInfo : memberInfoList) {
                    if (FamilyMemberInfo.isSameMember(memberInfo.getInsuredCode(), currentInsuredCode)) {
                        targetMemberInfo = memberInfo;
                        break;
                    }
                }
            }

            // The matched member becomes the app's current family member unless isDefaultMember
            // reports its insured code as the default one.
            if (!FamilyMemberInfo.isDefaultMember(targetMemberInfo.getInsuredCode())) {
                FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, targetMemberInfo);
            }

            // post 刷新
            EventBusHelper.post(R.id.event_update_tab, Integer.valueOf(5));

            finish();
        }
    }

    /**
     * Reloading on every resume picks up members added or a login done on pages opened from here;
     * currentInsuredCode keeps the selection.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestServer();
    }
}

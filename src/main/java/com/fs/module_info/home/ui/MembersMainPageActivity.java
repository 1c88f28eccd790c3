/*
 * Shows the family members in a horizontal list with an extra "管理" entry at the end, and below it
 * a paged list of products for the selected member. Each onResume refreshes the members;
 * handleDataDis then picks the selected member and asks for product page 1, and the results arrive
 * in onSuccess with requestCode 187. currentPage is shared by the member selection, load-more and
 * failure paths: selection resets it to 1, load-more raises it and a failed later page lowers it
 * again. The "find" button stores the selected member, tells the main screen to switch to its
 * product tab and closes this page.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityMembersMainPageBinding;
import com.fs.module_info.home.ui.adapter.MainPageMembersAdapter;
import com.fs.module_info.home.ui.adapter.MembersMainPageProductAdapter;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.product.ProductInfoListDataV1;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MembersMainPageActivity extends CommonBaseEventActivity implements OnRequestListener, View.OnClickListener, RecyclerArrayAdapter.OnLoadMoreListener {


    public ActivityMembersMainPageBinding viewBinding;
    public MainPageMembersAdapter membersAdapter;
    public MembersMainPageProductAdapter productAdapter;

    public FamilyMemberInfo currentFamilyMemberInfo;
    /**
     * Insured code of the selected member; starts from the launch extra and is replaced when the
     * user picks a member or when handleDataDis cannot find it.
     */
    public String currentInsuredCode;

    //当前页面
    public int currentPage;

    public static void start(Context context, String memberCode) {
        Intent intent = IntentManager.createIntent(context, MembersMainPageActivity.class);
        intent.putExtra("currentInsuredCode", memberCode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false);
        initializeResources();

        initListener();
    }


    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_members_main_page);
        viewBinding.setCallback(this);

        currentInsuredCode = getIntent().getStringExtra("currentInsuredCode");

        initRecycleMembersSetting();

        initRecycleSetting();

    }


    /**
     * 成员列表
     */
    public final void initRecycleMembersSetting() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerMembers.setLayoutManager(layoutManager);
        membersAdapter = new MainPageMembersAdapter(this, new MainPageMembersAdapter.OnMembersSelectedListener() {
            @Override
            public void onMembersSelected(FamilyMemberInfo info) {//选择成员信息
                // The progress dialog is closed in onSuccess or onFailure; the page resets to 1 so
                // the new member's products replace the old list.
                CommonProgressDialog.show(MembersMainPageActivity.this, true);
                currentInsuredCode = info.getInsuredCode();
                currentFamilyMemberInfo = info;

                currentPage = 1;
                ProductApi.newInstance().getProductPremiumcalculationList(info.getInsuredCode(), currentPage, MembersMainPageActivity.this);
            }

            @Override
            public void onAddMembersSelected() {  //新建成员
                MembersManageActivity.start(MembersMainPageActivity.this);
            }
        });

        viewBinding.recyclerMembers.setAdapter(membersAdapter);

    }

    public final void initRecycleSetting() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recycle.setLayoutManager(layoutManager);

        viewBinding.recycle.setEmptyView(R.layout.view_empty_common);

        // Built during onCreate, before any member data has loaded, so currentFamilyMemberInfo is
        // still null when passed here.
        productAdapter = new MembersMainPageProductAdapter(this,currentFamilyMemberInfo);

        productAdapter.setMore(R.layout.view_loadmore, this);

        // Both error callbacks resume loading, so showing or tapping the error view retries the
        // next page.
        productAdapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                productAdapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                productAdapter.resumeMore();
            }
        });

        viewBinding.recycle.setAdapterWithProgress(productAdapter);
    }

    public final void initListener() {

        viewBinding.llFind.setOnClickListener(this::onClick);

        viewBinding.image.setOnClickListener(this::onClick);
    }


    public final void requestServer() {
        // On failure the cached member list without the default entry is shown, so the member row
        // is still filled from local data.
        FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
            @Override
            public void onSuccess(FamilyMembersListData familyMembers) {
                handleDataDis(familyMembers);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                FamilyMembersListData noDefaultdata = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();
                handleDataDis(noDefaultdata);
            }
        });

    }



    /**
     * 处理家庭成员数据
     */
    public final void handleDataDis(FamilyMembersListData data) {
        // A null list is treated as empty, so the row still gets the "管理" entry.
        if (data == null) {
            data = new FamilyMembersListData();
        }
        membersAdapter.clear();
        membersAdapter.addAll(data);

        // 额外添加最后一个管理
        FamilyMemberInfo lastMember = new FamilyMemberInfo();
        lastMember.setInsuredCode("-1");
        lastMember.setFamilyMemberShip("管理");
        membersAdapter.add(lastMember);

        boolean isFound = false;
        FamilyMemberInfo currentInfo = null;
        int index = 0;
        // Finds the stored member in the list; for example, with codes A, B, C and
        // currentInsuredCode B, index becomes 1 and the row scrolls to position 1.
        for (int i = 0; i < data.size(); i++) {
            if (FamilyMemberInfo.isSameMember(data.get(i).getInsuredCode(), currentInsuredCode)) {
                isFound = true;
                currentInfo = data.get(i);
                index = i;
                break;
            }
        }
        if (isFound) {
            membersAdapter.setCurrentInsuredCode(currentInsuredCode);
            currentFamilyMemberInfo = currentInfo;
            viewBinding.recyclerMembers.scrollToPosition(index);
        } else if (!Utils.isEmptyList(data)) {
            currentInsuredCode = data.get(0).getInsuredCode() + "";
            currentFamilyMemberInfo = data.get(0);
            // 选择第一个
            membersAdapter.setCurrentInsuredCode(currentInsuredCode);
        }

        membersAdapter.notifyDataSetChanged();

        currentPage =1;

        // With no members no product request is sent, so the product list keeps whatever it showed
        // before.
        if(!Utils.isEmptyList(data)){
            ProductApi.newInstance().getProductPremiumcalculationList(currentInsuredCode, currentPage, MembersMainPageActivity.this);
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object object) {
        CommonProgressDialog.close();
        // The progress dialog is closed for any request, but only 187 fills the product list.
        if (requestCode == 187) {
            ProductInfoListDataV1 listData = (ProductInfoListDataV1) object;
            viewBinding.llFind.setVisibility(View.GONE);

            // Page 1 replaces the list; the "find" view is hidden for every result and shown again
            // only when the first page comes back empty.
            if (currentPage == 1) {
                productAdapter.clear();

                if(Utils.isEmptyList(listData.getProductInfoList())){
                    viewBinding.llFind.setVisibility(View.VISIBLE);
                }
            }

            productAdapter.setCurrentInsuredCode(currentInsuredCode);
            productAdapter.addAll(listData.getProductInfoList());
        }
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        CommonProgressDialog.close();
        if (requestCode == 187) {
            // A failed later page lowers the counter so the next load-more asks for the same page
            // again, and pausing shows the error view; a failed first page changes nothing.
            if (currentPage > 1) {
                currentPage--;
                productAdapter.pauseMore();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so members added in the manage screen appear when the user comes
        // back.
        requestServer();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_find) {

            // Looks up the selected member in the cached list; if none matches, an empty
            // FamilyMemberInfo is used.
            FamilyMembersListData familyMembers = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();
            FamilyMemberInfo familyMemberInfo = new FamilyMemberInfo();
            for (FamilyMemberInfo info : familyMembers) {
                if (FamilyMemberInfo.isSameMember(info.getInsuredCode(), currentInsuredCode)) {
                    familyMemberInfo = info;
                    break;
                }
            }
            // 存在当前选中被保人信息 缓存
            if (!FamilyMemberInfo.isDefaultMember(familyMemberInfo.getInsuredCode())) {
                FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, familyMemberInfo);
            }


            //切换到产品tab
            EventBusHelper.post(R.id.event_update_tab, Integer.valueOf(5));
            finish();
        }
        else if (view.getId()==R.id.image){//智能规划
            WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(MembersMainPageActivity.this, H5AddressConfig.getSmartSelectH5Url());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 4096 and RESULT_OK closes this page as well.
        if (requestCode == 4096 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onLoadMore() {
        // The next page is requested for the insured code held by the members adapter; onFailure
        // lowers currentPage again if it fails.
        currentPage++;
        ProductApi.newInstance().getProductPremiumcalculationList(membersAdapter.getCurrentInsuredCode(), currentPage, MembersMainPageActivity.this);
    }




}

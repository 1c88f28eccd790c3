/*
 * Runs a premium trial screen for one product and one insured family member: it loads the quote
 * options, lets the user pick a plan and the currentBE, currentBZQX and currentJFQX values from
 * tab rows, prices each pick on the server, and can save the result or open a chat carrying it. A
 * request from requestServer comes back through onSuccess with code 168, which drives
 * handleViewStatus, then handleDefaultValue, fillOption and trialAction, whose reply with code 169
 * writes the price. The four current* strings are the shared selection state: the fill methods,
 * the tab listeners, trialAction, addPremiumCalculation and the consult message all read them. The
 * family member picked here replaces the manager's current member while the screen is open, and
 * originMemberInfo is put back on back or title-bar exit. Only a successful save with code 188
 * keeps the new member.
 */
package com.fs.module_info.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.dialog.BindPhoneDialog;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam.Extend;
import com.fs.libcommon4c.util.FontUtils;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.databinding.ActivityPremiumCalculationBinding;
import com.fs.module_info.home.ProductDetailWebActivity;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.constant.ProductSearchHistoryManage;
import com.fs.module_info.home.constant.ProductTypeConfig;
import com.fs.module_info.home.ui.popup.SelectInsurePeoplePopupWindow4Trial;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.TrialActionData;
import com.fs.module_info.network.info.TrialOptionData;
import com.fs.module_info.home.ui.view.SmartFlowLayout;
import com.heytap.mcssdk.utils.LogUtil;

import java.util.List;

public class PremiumCalculationActivity extends CommonBaseEventActivity implements View.OnClickListener, OnRequestListener {
    /**
     * Sentinel product id for the "no product chosen" state. Checks against it use both == and >,
     * so a real product id is expected to be above -1.
     */
    public static long NONE_PBID = -1L;
    /**
     * Shown in tvPrice and tvComplete when no quote exists; the consult branch compares tvPrice
     * text against it to tell a missing price from a real one.
     */
    public static String NONE_PRICE = "无报价";
    /**
     * Request code passed to ProductSearchActivity and matched again in onActivityResult.
     */
    public static int RESULT_PRODUCT_SELECTION = 1000;

    public long pbId;
    /**
     * Never reassigned after initData, so tv_jump can tell whether onActivityResult has since
     * switched pbId to another product.
     */
    public long pbOriginId;//初始产品id，用于判断从详情页进入后是否切换过产品
    public int pbType;
    public String pbName;
    /**
     * Read from the intent extra "sourceName", which start() does not set, so it is null for that
     * entry path and both sourceName comparisons in onClick fail.
     */
    public String sourceName;

    /**
     * Set in each onResume so that onPause can report how long the page stayed visible.
     */
    public long enterTime;

    /**
     * Member the quote is computed for; requestServer sends its insured code. It can differ from
     * originMemberInfo after a pick in the popup or after a member refresh in onResume.
     */
    public FamilyMemberInfo changedMemberInfo;
    public FamilyMemberInfo originMemberInfo;
    public SelectInsurePeoplePopupWindow4Trial popupWindow;
    /**
     * The four selection strings start empty and are filled by handleDefaultValue, then corrected
     * by the fill methods when a default is not among the offered tabs.
     */
    public String currentPlan = "";
    public String currentBE = "";
    public String currentBZQX = "";
    public String currentJFQX = "";
    public CommonXYDialog dialog;
    public ActivityPremiumCalculationBinding viewBinding;
    public TrialOptionData mTrialOptionData;
    public RelativeLayout rlEmpty;
    public BindPhoneDialog loginDialog;
    /**
     * False until the first onResume. It is reset to false when the login flow starts, so the next
     * onResume requests the options again.
     */
    public boolean isInited;

    /**
     * Builds the intent with only pbName, pbType and pbId; pbId should be NONE_PBID to open the
     * screen without a product.
     */
    public static void start(Context activity, long pbId, String pbName, int pbType) {
        Intent intent = IntentManager.createIntent(activity, PremiumCalculationActivity.class);
        intent.putExtra("pbName", pbName);
        intent.putExtra("pbType", pbType);
        intent.putExtra("pbId", pbId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeResources();
        initData();
        initView();
    }

    public final void initializeResources() {
        // Inflates the layout and keeps the generated binding; every later view access goes
        // through viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_premium_calculation);
        viewBinding.setCallback(this);
    }

    public final void initData() {
        // Both ids start equal. A missing extra yields NONE_PBID, which puts initView into the "no
        // product chosen" state.
        pbOriginId = pbId = getIntent().getLongExtra("pbId", NONE_PBID);
        pbType = getIntent().getIntExtra("pbType", 0);
        pbName = getIntent().getStringExtra("pbName");
        sourceName = getIntent().getStringExtra("sourceName");
        // Both fields point at the same member object at first; they only diverge when
        // changedMemberInfo is reassigned.
        originMemberInfo = changedMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this);
        fillBasicInfo(changedMemberInfo);
        // Shows a blocking login prompt when no auth token is stored. Without a token the options
        // request would still be sent from onResume.
        showLoginDialog();
    }

    public final void initView() {
        popupWindow = SelectInsurePeoplePopupWindow4Trial.newInstance(this, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Half-transparent black outside the popup content.
        popupWindow.setOutsideColor(Color.parseColor("#80000000"));
        // On dismiss, hideSelectorMemberView compares the manager's current member with
        // changedMemberInfo and reloads options if they differ.
        popupWindow.setOnDismissListener(this::hideSelectorMemberView);
        viewBinding.flowPlan.setDefaultDisplayMode(SmartFlowLayout.DISPLAY_MODE_GRID);
        viewBinding.flowBe.setDefaultDisplayMode(SmartFlowLayout.DISPLAY_MODE_GRID);
        viewBinding.flowBeqx.setDefaultDisplayMode(SmartFlowLayout.DISPLAY_MODE_GRID);
        viewBinding.flowJfqx.setDefaultDisplayMode(SmartFlowLayout.DISPLAY_MODE_GRID);
        FontUtils.setTypeFaceDINBold(viewBinding.tvPrice);
        rlEmpty = ViewUtil.findById(this, R.id.rl_empty);
        // Without a product, the price area shows a grey placeholder and both bottom buttons are
        // disabled. The consult button also gets the grey border, so it cannot be tapped until a
        // product arrives through onActivityResult.
        if (pbId==NONE_PBID){//未选择产品界面
            viewBinding.tvYuan.setVisibility(View.GONE);
            viewBinding.tvPrice.setText("未选择产品");
            viewBinding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
            viewBinding.tvPrice.setTextColor(getResources().getColor(R.color.c_999999));
            viewBinding.tvComplete.setEnabled(false);
            viewBinding.tvComplete.setAlpha(0.5f);
            viewBinding.tvConsult.setEnabled(false);
            viewBinding.tvConsult.setTextColor(getResources().getColor(R.color.c_cccccc));
            viewBinding.tvConsult.setBackground(getResources().getDrawable(R.drawable.shape_border_dd_radius20));
        }else {
            // Buttons start enabled in the quote style; handleViewStatus may switch them to the
            // no-quote style once the options response arrives.
            handleBottomSucceedTrialView();
            viewBinding.tvConsult.setEnabled(true);
            viewBinding.tvConsult.setTextColor(getResources().getColor(R.color.xy_main_color));
            viewBinding.tvConsult.setBackground(getResources().getDrawable(R.drawable.shape_4b32ff_border_radious20));
        }
        viewBinding.tvComplete.setOnClickListener(this::onClick);
        viewBinding.tvConsult.setOnClickListener(this::onClick);
        viewBinding.tvProduct.setOnClickListener(this::onClick);
        viewBinding.tvJump.setOnClickListener(this::onClick);
        viewBinding.vBgMemberInfo.setOnClickListener(this::onClick);
        viewBinding.clTitle.setLeftOnClickListener(new CommonTitleBarView.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(PremiumCalculationActivity.this, originMemberInfo);
                finish();
            }
        });
    }

    /**
     * Seeds the selection from the server defaults. It finds the option whose plan equals the
     * default plan, takes its default duration and amount, then takes the default payment period
     * of the item whose duration matches. Later matches overwrite earlier ones. If nothing
     * matches, the previous current* values stay, and the fill methods fall back to the first tab.
     * getPlan() must be non-null here, since equals is called on it.
     */
    public final void handleDefaultValue() {
        currentPlan = mTrialOptionData.getDefaultPlan();
        List<TrialOptionData.InsuranceOptionsBean> options = mTrialOptionData.getInsuranceOptions();
        for (int x = 0; x < options.size(); x++) {
            TrialOptionData.InsuranceOptionsBean insuranceOptionsBean = options.get(x);
            if (insuranceOptionsBean.getPlan().equals(currentPlan)) {
                currentBZQX = insuranceOptionsBean.getDefaultInsureDuration();
                currentBE = insuranceOptionsBean.getDefaultInsureAmount();
                List<TrialOptionData.InsuranceOptionsBean.ItemBean> items = insuranceOptionsBean.getItem();
                for (int y = 0; y < items.size(); y++) {
                    if (items.get(y).getInsureDuration().equals(currentBZQX)) {
                        currentJFQX = items.get(y).getDefaultPaymentPeriod();
                    }
                }
            }
        }
    }

    public final void showLoginDialog() {
        // A stored non-empty token means the user is logged in, so no prompt is needed.
        if (!TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))) {
            return;
        }
        // The dialog is built once and reused on later calls.
        if (loginDialog == null) {
            loginDialog = new BindPhoneDialog(this);
            loginDialog.setOnViewClickListener(new BindPhoneDialog.OnViewClickListener() {
                @Override
                public void onViewClick(BindPhoneDialog dialog, View v) {
                    // Forces onResume to request the options again after the login screen returns.
                    isInited = false;
                    LoginManager.startLoginActivity(PremiumCalculationActivity.this);
                }

                @Override
                public void onCancelClick(BindPhoneDialog dialog, View v) {
                    // Declining login leaves the page, since the trial needs an account.
                    finish();
                }
            });
        }
        if (!loginDialog.isShowing()) {
            // The false argument is passed through to BindPhoneDialog.show, and the isShowing
            // guard stops a second show on a repeat call.
            loginDialog.show(false);
        }
    }

    public final void requestServer() {
        // No product means nothing to quote; callers may invoke this freely.
        if (pbId==NONE_PBID) return;
        // Reply arrives in onSuccess or onFailure with request code 168, given the cast done
        // there. changedMemberInfo must be non-null at this point.
        ProductApi.newInstance().trialOption(String.valueOf(pbId), changedMemberInfo.getInsuredCode(), this);
    }

    /**
     * Prices the current selection for the birthday and gender stored in mTrialOptionData. The
     * price comes back as request code 169. The current* strings must be settled before the call,
     * which is why each listener updates them first.
     */
    public final void trialAction() {//试算方法
        ProductApi.newInstance().trialAction(pbId, mTrialOptionData.getBirthday(), currentBE, currentBZQX,
                currentJFQX, currentPlan, String.valueOf(mTrialOptionData.getGender()), this);
    }

    /**
     * Called when the popup closes by any path other than the pick callback. It refreshes the
     * header and reloads only if the stored current member differs from changedMemberInfo.
     */
    public final void hideSelectorMemberView() {
        FamilyMemberInfo memberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this);
        if (!changedMemberInfo.equals(memberInfo)) {
            fillBasicInfo(memberInfo);
            requestServer();
        }
    }

    public final void showInsureSelectView() {
        // The popup opens preselected on the stored current member. The lambda runs when the user
        // picks a member.
        popupWindow.showAtLocation(viewBinding.llMain, FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this), changedMemberInfoDto -> {
            changedMemberInfo = changedMemberInfoDto;
            // Saved right away so that later reads of the current member, such as the
            // default-member check in onClick and the refresh in onResume, see this pick.
            FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, changedMemberInfo);
            fillBasicInfo(changedMemberInfo);
            // Closes without the dismiss callback, so hideSelectorMemberView does not run a second
            // requestServer for the same change.
            popupWindow.dismissWithoutCallback();
            requestServer();
            Extend extend = new Extend();
            extend.relShip = changedMemberInfoDto.getFamilyMemberShip();
            extend.age = String.valueOf(changedMemberInfoDto.getAge());
            extend.gender = changedMemberInfoDto.getGenderName();
            TrackXYCommon4CManager.trackClick(this,"DBYC907654",getPageName(),extend);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_complete) {//保存测算
            // Saving needs loaded options, because addPremiumCalculation reads the insured code,
            // gender and birthday from mTrialOptionData.
            if (mTrialOptionData == null) return;
            if (originMemberInfo == null) return;
            Extend extend = new Extend();
            extend.pbId = String.valueOf(pbId);
            extend.plan = currentPlan;
            extend.amount = currentBE;
            extend.insureDuration = currentBZQX;
            extend.paymentPeriod = currentJFQX;
            if (changedMemberInfo!=null){
                extend.gender = changedMemberInfo.getGenderName();
                extend.age = String.valueOf(changedMemberInfo.getAge());
                extend.relShip = changedMemberInfo.getFamilyMemberShip();
            }
            trackClickWithExtend("DBYC337693",extend);
            // The default member is not a real insured person, so the user is asked to add one
            // instead of saving.
            if (FamilyMemberInfo.isDefaultMember(FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this).getInsuredCode())) {
                showAddMembersDialog();
                return;
            }
            // 从产品对比页进入且切换了成员时，先弹窗确认
            if (changedMemberInfo != null && !FamilyMemberInfo.isSameMember(changedMemberInfo.getInsuredCode(), originMemberInfo.getInsuredCode())
                    && ProductComparisonActivity.class.getSimpleName().equals(sourceName)) {
                showDialog(changedMemberInfo);
                return;
            }
            addPremiumCalculation();
        } else if (view.getId() == R.id.tv_consult) {//一键咨询
            Extend extend = new Extend();
            extend.pbId = String.valueOf(pbId);
            extend.relShip = changedMemberInfo!=null ? changedMemberInfo.getFamilyMemberShip() : "默认";
            trackClickWithExtend("DBYC663074", extend);
            // Status 3 or missing data (no quote) and status 2 (rate image) both send the same
            // plain text message, because there is no selected option set to describe.
            if (mTrialOptionData == null || mTrialOptionData.getProductRateStatus() == 3) {//无报价
                String str = "我对 " + pbName + " 这款产品进行了保费测算，想要进一步咨询";
                BaseApplication.getInstance().gotoChatActivity(this, MessageBuildUtil.buildTextMessage(str), getPageName());
            } else if (mTrialOptionData.getProductRateStatus() == 2) {
                String str = "我对 " + pbName + " 这款产品进行了保费测算，想要进一步咨询";
                BaseApplication.getInstance().gotoChatActivity(this, MessageBuildUtil.buildTextMessage(str), getPageName());
            } else {
                String insureName = "-";
                // The full quote message needs member details; without a member nothing is sent.
                if (changedMemberInfo == null) return;
                if (FamilyMemberInfo.isDefaultMember(changedMemberInfo.getInsuredCode())) {
                    // The default member has no real profile, so fixed age, birthday and zodiac
                    // values are written onto that member object before the message is built.
                    changedMemberInfo.setAge(30);
                    changedMemberInfo.setBirthday("1990-01-08");
                    changedMemberInfo.setShengxiao("马");
                }
                String birthday = changedMemberInfo.getBirthday();
                StringBuilder sb = new StringBuilder();
                // Takes the price shown on screen. The no-quote text becomes "-", and any other
                // value gets the yearly-payment suffix.
                String pirce = viewBinding.tvPrice.getText().toString().trim();
                if (NONE_PRICE.equals(pirce)) {
                    pirce = "-";
                } else {
                    pirce = pirce + "元(年缴)";
                }
                // Builds "birthday|age岁|zodiac", skipping the empty parts. For example, an empty
                // birthday, age 30 and no zodiac give just "30岁".
                if (!TextUtils.isEmpty(birthday)) {
                    sb.append(birthday);
                    sb.append("|");
                }
                sb.append(changedMemberInfo.getAge());
                sb.append("岁");
                String shengxiao = changedMemberInfo.getShengxiao();
                if (!TextUtils.isEmpty(shengxiao)) {
                    sb.append("|");
                    sb.append(shengxiao);
                }
                // Integer division by 10000 shows the amount in 万 units, so "500000" becomes
                // "50万". An empty or non-numeric currentBE throws, which leaves insureName as "-".
                try {
                    insureName = Long.parseLong(currentBE) / 10000 + "万";
                } catch (Exception ignore) {
                }

                BaseApplication.getInstance().gotoChatActivity(this, MessageBuildUtil.buildCalculateMessage(pbId, pbType, ProductTypeConfig.getInsuranceCategoryName(pbType),
                        pbName, changedMemberInfo.getGenderName(), sb.toString(),
                        currentPlan, insureName, currentBZQX, currentJFQX, pirce), getPageName());
            }

        } else if (view.getId() == R.id.v_bg_member_info) {//选择成员信息
            TrackXYCommon4CManager.trackClick(this, "DBYC846608", getPageName(), null);
            // Choosing a member needs an account, so a missing token routes to login; the isInited
            // flag is left as is on this path.
            if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))) {
                LoginManager.startLoginActivity(this);
            } else {
                showInsureSelectView();
            }
        } else if (view.getId() == R.id.tv_jump) {//产品详情页面跳转
            // The jump button is hidden without a product, but this guard also covers a stray
            // click.
            if (pbId ==NONE_PBID) return;
            Extend extend = new Extend();
            extend.pbId = String.valueOf(pbId);
            trackClickWithExtend("DBYC787150", extend);
            // Opened from the detail page and still on the same product: finishing returns to that
            // page instead of stacking a second copy.
            if (pbId == pbOriginId && ProductDetailWebActivity.class.getSimpleName().equals(sourceName)) {
                finish();
            } else {
                RouterUtils.gotoProductDetailByMaterialTypeWithInsureCode(this, pbType, changedMemberInfo.getInsuredCode(), pbId);
            }
        } else if (view.getId() == R.id.tv_product) {//选择产品
            Extend extend = new Extend();
            extend.pbId = String.valueOf(pbId);
            trackClickWithExtend("DBYC504840", extend);
            // The picked product comes back in onActivityResult under RESULT_PRODUCT_SELECTION.
            ProductSearchActivity.start(PremiumCalculationActivity.this, NONE_PBID, 0,
                    ProductSearchHistoryManage.TRIAL_SEARCH_HISTORY, RESULT_PRODUCT_SELECTION);
        }
    }

    /**
     * Stores the quote with the current selection and the price text shown on screen.
     * Long.parseLong requires the insured code in mTrialOptionData to be numeric text and throws
     * otherwise. The reply arrives with request code 188.
     */
    public final void addPremiumCalculation() {
        ProductApi.newInstance().addPremiumCalculation(Long.parseLong(mTrialOptionData.getInsuredCode()), mTrialOptionData.getGender(), mTrialOptionData.getBirthday(),
                pbId, currentPlan, currentBE, currentBZQX, currentJFQX, viewBinding.tvPrice.getText().toString().trim(), this);
    }

    /**
     * Renders the member header and product name. A null member leaves the screen unchanged. The
     * default member gets the placeholder avatar with no relationship label, while other members
     * show their relationship and a circle-cropped avatar.
     */
    public final void fillBasicInfo(FamilyMemberInfo memberInfo) {
        if (memberInfo == null) return;
        if (FamilyMemberInfo.isDefaultMember(memberInfo.getInsuredCode())) {
            viewBinding.ivMemberAvatar.setImageResource(R.drawable.ic_info_default_family_role_avatar);
            viewBinding.tvMemberName.setVisibility(View.GONE);
        } else {
            viewBinding.tvMemberName.setVisibility(View.VISIBLE);
            viewBinding.tvMemberName.setText(memberInfo.getFamilyMemberShip());
            GlideAppUtil.displayImage(PremiumCalculationActivity.this, memberInfo.getAvatarUrl(), viewBinding.ivMemberAvatar, new RequestOptions().circleCrop());
        }
        int age = memberInfo.getAge();
        String gender = memberInfo.getGenderName();
        viewBinding.tvMemberOtherInfo.setText(age + "岁·" + gender);
        viewBinding.tvProduct.setText(pbName);
        // The detail-page link only makes sense when a product is set.
        viewBinding.tvJump.setVisibility((pbId != NONE_PBID) ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds all four tab rows from the current selection. It first clears the price and every
     * row, then picks the option whose plan equals currentPlan (index 0 if none does). The amount
     * and duration rows come from that option. The payment row comes from the first item whose
     * default payment period equals currentJFQX (index 0 otherwise), so the row is chosen by
     * default period, not by currentBZQX.
     */
    public final void fillOption() {
        if (mTrialOptionData == null || Utils.isEmptyList(mTrialOptionData.getInsuranceOptions())) return;
        handleDefaultViewStatus();
        fillPlanOptions(mTrialOptionData);
        List<TrialOptionData.InsuranceOptionsBean> options = mTrialOptionData.getInsuranceOptions();
        viewBinding.flowBe.removeAllViews();
        if (Utils.isEmptyList(options)) return;
        int planIndex = 0;
        for (int i = 0; i < options.size(); ++i) {
            if (!TextUtils.isEmpty(options.get(i).getPlan()) && options.get(i).getPlan().equals(currentPlan)) {
                planIndex = i;
                break;
            }
        }
        List<String> be = options.get(planIndex).getInsureAmount();
        fillBEOptions(be);
        List<TrialOptionData.InsuranceOptionsBean.ItemBean> items = options.get(planIndex).getItem();
        fillBZQXOptions(items);
        viewBinding.flowJfqx.removeAllViews();
        if (Utils.isEmptyList(items)) return;
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            TrialOptionData.InsuranceOptionsBean.ItemBean bzqxItem = items.get(i);
            if (!TextUtils.isEmpty(bzqxItem.getDefaultPaymentPeriod()) && bzqxItem.getDefaultPaymentPeriod().equals(currentJFQX)) {
                index = i;
                break;
            }
        }
        // fillJFQXOptions may replace currentJFQX with the first tab if the current value is not
        // in this list.
        List<String> jfqx = items.get(index).getPaymentPeriod();
        fillJFQXOptions(jfqx);
    }

    /**
     * One tab per option, tagged with its plan name; the tag is what the click loop compares to
     * mark the selection.
     */
    public final void fillPlanOptions(TrialOptionData trialOptionData) {
        viewBinding.flowPlan.removeAllViews();
        List<TrialOptionData.InsuranceOptionsBean> options = trialOptionData.getInsuranceOptions();
        if (Utils.isEmptyList(options)) return;
        for (TrialOptionData.InsuranceOptionsBean bean : options) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_tab_premiun_calculation_plan, null);
            final TextView checkBox = view.findViewById(R.id.tv_tab);
            checkBox.setText(bean.getPlan());
            checkBox.setTag(bean.getPlan());
            checkBox.setSelected(bean.getPlan().equals(currentPlan));
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assigned before the isSelected check so that fillOption, run when the tab
                    // was not already selected, builds the rows for the new plan.
                    currentPlan = bean.getPlan();
                    LogUtil.d("currentPlan", currentPlan);
                    // A tap on the already selected plan skips the rebuild and the price request.
                    if (!checkBox.isSelected()) {
                        // fillOption replaces every row, this one included. Selections not offered
                        // by the new plan fall back to each row's first tab before trialAction
                        // reads them.
                        fillOption();
                        trialAction();
                    }
                    // Marks only the tab whose tag equals the tapped plan as selected.
                    for (int i = 0; i < viewBinding.flowPlan.getChildCount(); i++) {
                        RelativeLayout child = (RelativeLayout) viewBinding.flowPlan.getChildAt(i);
                        TextView childCheckBox = child.findViewById(R.id.tv_tab);
                        childCheckBox.setSelected(bean.getPlan().equals(childCheckBox.getTag()));
                    }
                }
            });
            viewBinding.flowPlan.addView(view);
        }
    }

    /**
     * Builds the payment-period tabs. An empty list clears currentJFQX. If currentJFQX matches no
     * tab, the first tab is selected and its tag becomes currentJFQX, so the value sent in
     * trialAction is always one of the shown tabs or empty.
     */
    public final void fillJFQXOptions(List<String> jfqxOptions) {
        viewBinding.flowJfqx.removeAllViews();
        if (Utils.isEmptyList(jfqxOptions)) {
            currentJFQX = "";
            return;
        }
        boolean hasSelected = false;
        for (String jfqx : jfqxOptions) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_tab_premiun_calculation_others, null);
            final TextView checkBox = view.findViewById(R.id.tv_tab);
            checkBox.setText(jfqx);
            checkBox.setTag(jfqx);
            // Tabs are compared by exact text, so only a value equal to currentJFQX starts out
            // selected.
            checkBox.setSelected(jfqx.equals(currentJFQX));
            if (!hasSelected) {
                hasSelected = jfqx.equals(currentJFQX);
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentJFQX = jfqx;
                    LogUtil.d("currentJFQX", currentJFQX);
                    // Re-pricing only happens on a real change; tapping the selected tab just
                    // reselects it.
                    if (!checkBox.isSelected()) {
                        trialAction();
                    }
                    for (int i = 0; i < viewBinding.flowJfqx.getChildCount(); i++) {
                        RelativeLayout child = (RelativeLayout) viewBinding.flowJfqx.getChildAt(i);
                        TextView childCheckBox = child.findViewById(R.id.tv_tab);
                        childCheckBox.setSelected(jfqx.equals(childCheckBox.getTag()));
                    }
                }
            });
            viewBinding.flowJfqx.addView(view);
        }
        if (!hasSelected) {
            TextView checkBox = viewBinding.flowJfqx.getChildAt(0).findViewById(R.id.tv_tab);
            checkBox.setSelected(true);
            currentJFQX = (String) checkBox.getTag();
        }
    }

    /**
     * Builds the duration tabs from the option's items. An empty list clears currentBZQX, and an
     * unmatched currentBZQX falls back to the first item's duration. getInsureDuration() must be
     * non-null for every item, since equals is called on it.
     */
    public final void fillBZQXOptions(List<TrialOptionData.InsuranceOptionsBean.ItemBean> bzqxOptions) {
        viewBinding.flowBeqx.removeAllViews();
        if (Utils.isEmptyList(bzqxOptions)) {
            currentBZQX = "";
            return;
        }
        boolean hasSelected = false;
        for (TrialOptionData.InsuranceOptionsBean.ItemBean itemBean : bzqxOptions) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(PremiumCalculationActivity.this).inflate(R.layout.item_tab_premiun_calculation_others, null);
            final TextView checkBox = view.findViewById(R.id.tv_tab);
            checkBox.setText(itemBean.getInsureDuration());
            checkBox.setTag(itemBean.getInsureDuration());
            checkBox.setSelected(itemBean.getInsureDuration().equals(currentBZQX));
            if (!hasSelected) {
                hasSelected = itemBean.getInsureDuration().equals(currentBZQX);
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentBZQX = itemBean.getInsureDuration();
                    // Each duration has its own payment periods, so the payment row is rebuilt
                    // before pricing; fillJFQXOptions also settles currentJFQX.
                    List<String> jfqxOptions = itemBean.getPaymentPeriod();
                    if (Utils.isEmptyList(jfqxOptions)) {
                        currentJFQX = "";
                    }
                    fillJFQXOptions(jfqxOptions);
                    LogUtil.d("currentBZQX", currentBZQX);
                    // trialAction comes after fillJFQXOptions so that the request carries a
                    // payment period that is valid for the new duration.
                    if (!checkBox.isSelected()) {
                        trialAction();
                    }
                    for (int i = 0; i < viewBinding.flowBeqx.getChildCount(); i++) {
                        RelativeLayout child = (RelativeLayout) viewBinding.flowBeqx.getChildAt(i);
                        TextView childCheckBox = child.findViewById(R.id.tv_tab);
                        childCheckBox.setSelected(itemBean.getInsureDuration().equals(childCheckBox.getTag()));
                    }
                }
            });
            viewBinding.flowBeqx.addView(view);
        }
        if (!hasSelected) {
            TextView checkBox = viewBinding.flowBeqx.getChildAt(0).findViewById(R.id.tv_tab);
            checkBox.setSelected(true);
            currentBZQX = (String) checkBox.getTag();
        }
    }

    /**
     * Builds the amount tabs, keeping the raw string as tag and value, while the label shows 万
     * units from 10000 upward. For example, "250000" shows "25万", "15000" shows "1万" after integer
     * division, and "5000" stays "5000". Every entry must parse as an int, or Integer.valueOf
     * throws.
     */
    public final void fillBEOptions(List<String> beOptions) {
        viewBinding.flowBe.removeAllViews();
        if (Utils.isEmptyList(beOptions)) {
            currentBE = "";
            return;
        }
        boolean hasSelected = false;
        for (final String key : beOptions) {
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(PremiumCalculationActivity.this).inflate(R.layout.item_tab_premiun_calculation_others, null);
            final TextView checkBox = view.findViewById(R.id.tv_tab);
            final Integer key_int = Integer.valueOf(key);
            String showKey = key;
            if (key_int >= 10000) {
                showKey = (key_int / 10000) + "万";
            }
            checkBox.setText(showKey);
            checkBox.setTag(key);
            checkBox.setSelected(key.equals(currentBE));
            if (!hasSelected) {
                hasSelected = key.equals(currentBE);
            }
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentBE = key;
                    LogUtil.d("currentBE", currentBE);
                    if (!checkBox.isSelected()) {
                        trialAction();
                    }
                    for (int i = 0; i < viewBinding.flowBe.getChildCount(); i++) {
                        RelativeLayout child = (RelativeLayout) viewBinding.flowBe.getChildAt(i);
                        TextView childCheckBox = child.findViewById(R.id.tv_tab);
                        childCheckBox.setSelected(key.equals(childCheckBox.getTag()));
                    }
                }
            });
            viewBinding.flowBe.addView(view);
        }

        // No tab matched currentBE, so the first amount becomes the selection.
        if (!hasSelected) {
            TextView checkBox = viewBinding.flowBe.getChildAt(0).findViewById(R.id.tv_tab);
            checkBox.setSelected(true);
            currentBE = (String) checkBox.getTag();
        }
    }

    /**
     * Shown when saving with the default member. The right button opens the add-member web page,
     * and the member list is refreshed in onResume when the user comes back.
     */
    public final void showAddMembersDialog() {
        CommonXYDialog dialog = new CommonXYDialog(this);
        dialog.setTitleStr("添加被保人");
        dialog.setTvContentMargin(getResources().getDimensionPixelSize(R.dimen.dp_24), getResources().getDimensionPixelSize(R.dimen.dp_24),
                getResources().getDimensionPixelSize(R.dimen.dp_14), getResources().getDimensionPixelSize(R.dimen.dp_28));
        dialog.setContentStr(getString(R.string.add_identity_prompt));
        dialog.setCancelStr(getString(R.string.prompt_wait_moment));
        dialog.setSureStr(getString(R.string.prompt_add));
        dialog.setOnClickListener(new CommonXYDialog.OnDialogClickListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                WebViewMineXYActivity.start(PremiumCalculationActivity.this,
                        H5AddressConfig.getMemberAddH5Url(), "添加成员");
            }
        });
        dialog.show();
    }

    /**
     * A new dialog is built unless one is already showing, so repeated taps do not stack dialogs.
     */
    public final void showDialog(FamilyMemberInfo selectMemberInfo) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CommonXYDialog(this);
            dialog.setContentStr(getString(R.string.change_identity_prompt));
            dialog.setCancelStr(getString(R.string.prompt_i_cancel));
            dialog.setSureStr("确定");
            dialog.setOnClickListener(new CommonXYDialog.OnDialogClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    // The progress dialog stays up until onSuccess calls
                    // CommonProgressDialog.close() when the save reply arrives.
                    CommonProgressDialog.show(PremiumCalculationActivity.this, true);
                    addPremiumCalculation();
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An array so the anonymous callback below can set the flag; a plain local would have to
        // be effectively final.
        boolean needRequestServer[] = {false};
        if (!isInited) {
            isInited = true;
            needRequestServer[0] = true;
        }
        // Returning from login with a token: the blocking prompt is no longer needed.
        if (loginDialog != null && !TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))) {
            loginDialog.dismiss();
        }

        // Refreshes the member list asynchronously, so the options request may fire after onResume
        // returns. On failure nothing is requested.
        FamilyMemberManager.getInstance().refreshFamilyMember(new FamilyMemberManager.OnMemberCallback() {
            @Override
            public void onSuccess(FamilyMembersListData data) {
                if (popupWindow != null) {
                    popupWindow.updateViewDisplay();
                }
                FamilyMemberInfo currentMember = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(PremiumCalculationActivity.this);
                // The stored current member may have changed while away, for example after adding
                // a member. The screen then switches to it and reloads.
                if (!changedMemberInfo.equals(currentMember)) {
                    changedMemberInfo = currentMember;
                    needRequestServer[0] = true;
                }
                if (needRequestServer[0]) {
                    requestServer();
                }
                fillBasicInfo(currentMember);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
            }
        });
        enterTime = System.currentTimeMillis();
        Extend extend = null;
        // A product id is attached to the exposure event only when a product is set.
        if (pbId>NONE_PBID){
            extend= new Extend();
            extend.pbId = String.valueOf(pbId);
        }
        TrackXYCommon4CManager.trackShow(this, "DBYC368184", getPageName(), preViewId,extend);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is sent only when a product is set. The duration is measured from the
        // enterTime set in onResume.
        TrackXYCommon4CManager.trackHideCommon(this, "DBYC177859", (pbId>NONE_PBID) ? getPageName() : "", System.currentTimeMillis() - enterTime);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the member popup, which triggers hideSelectorMemberView through the
        // dismiss listener.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }else {
            super.onBackPressed();
            // Same restore as the title-bar back button: an unsaved member pick does not remain
            // the current member.
            FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(PremiumCalculationActivity.this, originMemberInfo);
        }
    }

    /**
     * Switches the screen by rate status from the options reply: 3 or missing data shows the empty
     * view, 2 shows the rate image, and 1 fills the option rows. Any other status only re-enables
     * the consult button.
     */
    public final void handleViewStatus() {
        viewBinding.tvConsult.setEnabled(true);
        viewBinding.tvConsult.setTextColor(getResources().getColor(R.color.xy_main_color));
        viewBinding.tvConsult.setBackground(getResources().getDrawable(R.drawable.shape_4b32ff_border_radious20));
        if (mTrialOptionData == null || mTrialOptionData.getProductRateStatus() == 3) {//无报价
            handleDefaultViewStatus();
            rlEmpty.setVisibility(View.VISIBLE);
            viewBinding.image.setVisibility(View.GONE);
            viewBinding.llContent.setVisibility(View.GONE);
            handleBottomErrorTrialView();
        } else if (mTrialOptionData.getProductRateStatus() == 2) {//展示费率图片
            handleDefaultViewStatus();
            rlEmpty.setVisibility(View.GONE);
            viewBinding.llContent.setVisibility(View.GONE);
            viewBinding.image.setVisibility(View.VISIBLE);
            GlideAppUtil.displayImage(this, mTrialOptionData.getRateImgUrl(), viewBinding.image,
                    new RequestOptions().placeholder(R.drawable.icon_large_default).error(R.drawable.icon_large_default));
            handleBottomErrorTrialView();
        } else if (mTrialOptionData.getProductRateStatus() == 1) {//有报价
            rlEmpty.setVisibility(View.GONE);
            viewBinding.image.setVisibility(View.GONE);
            viewBinding.llContent.setVisibility(View.VISIBLE);
            if (Utils.isEmptyList(mTrialOptionData.getInsuranceOptions())) {
                handleBottomErrorTrialView();
                handleDefaultViewStatus();
                return;
            }
            // Order matters: defaults must be set before fillOption selects tabs by them, and
            // trialAction must run last so it prices the values the fill methods settled on.
            handleBottomSucceedTrialView();
            handleDefaultValue();
            fillOption();
            trialAction();
        }
    }

    /**
     * Clears the price and all four tab rows; it does not reset the current* strings.
     */
    public final void handleDefaultViewStatus() {
        viewBinding.tvPrice.setText("");
        viewBinding.flowPlan.removeAllViews();
        viewBinding.flowBe.removeAllViews();
        viewBinding.flowBeqx.removeAllViews();
        viewBinding.flowJfqx.removeAllViews();
    }

    /**
     * No-quote style: hides the unit, shows the no-quote text in small grey, and disables saving.
     */
    public final void handleBottomErrorTrialView() {
        viewBinding.tvYuan.setVisibility(View.GONE);
        viewBinding.tvPrice.setText(NONE_PRICE);
        viewBinding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_12));
        viewBinding.tvPrice.setTextColor(getResources().getColor(R.color.c_999999));
        viewBinding.tvComplete.setEnabled(false);
        viewBinding.tvComplete.setText(NONE_PRICE);
        viewBinding.tvComplete.setAlpha(0.5f);
    }

    /**
     * Quote style: re-enables saving and restores the large red price. It does not set the price
     * text itself.
     */
    public final void handleBottomSucceedTrialView() {
        viewBinding.tvYuan.setVisibility(View.VISIBLE);
        viewBinding.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dp_20));
        viewBinding.tvPrice.setTextColor(getResources().getColor(R.color.c_ff4d4f));
        viewBinding.tvComplete.setEnabled(true);
        viewBinding.tvComplete.setText("保存测算");
        viewBinding.tvComplete.setAlpha(1f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed product pick with data switches the product. pbOriginId is kept, so
        // tv_jump then opens the new product's detail page.
        if (requestCode == RESULT_PRODUCT_SELECTION && resultCode == Activity.RESULT_OK && data != null) {
            pbId = data.getLongExtra("pbId", PremiumCalculationActivity.NONE_PBID);
            // A missing type defaults to 1 here, while initData defaults it to 0.
            pbType = data.getIntExtra("pbType", 1);
            pbName = data.getStringExtra("pbName");
            fillBasicInfo(changedMemberInfo);
            requestServer();
            //选择产品后的埋点
            Extend extend = new Extend();
            extend.pbId = String.valueOf(pbId);
            extend.pbName = pbName;
            extend.pbTypeName = ProductTypeConfig.getInsuranceCategoryName(pbType);
            trackClickWithExtend("DBYC605346", extend);
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object result) {
        CommonProgressDialog.close();
        // Code 168 carries the options reply, cast to TrialOptionData.
        if (requestCode == 168) {
            mTrialOptionData = (TrialOptionData) result;
            handleViewStatus();
        } else if (requestCode == 169) {
            TrialActionData trialActionData = (TrialActionData) result;
            // A null amount means the selection has no price, so the no-quote style is shown.
            if (trialActionData.getTrialAmount() == null) {
                handleBottomErrorTrialView();
                return;
            }
            viewBinding.tvPrice.setText(String.valueOf(trialActionData.getTrialAmount()));
            handleBottomSucceedTrialView();
        } else if (requestCode == 188) {
            ToastUtils.show("保存测算成功");
            // Save succeeded: the new member is kept as the current member. finish() does not run
            // onBackPressed, so the origin member is not put back.
            if (changedMemberInfo != null && !changedMemberInfo.equals(originMemberInfo)) {
                FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(PremiumCalculationActivity.this, changedMemberInfo);
            }
            finish();
        }
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        // Options failure clears all rows and shows no quote. A failed price or save only shows
        // the server message, and a failed save keeps the page open.
        if (requestCode == 168) {
            handleDefaultViewStatus();
            handleBottomErrorTrialView();
        } else if (requestCode == 169) {
            handleBottomErrorTrialView();
            ToastUtils.show(errMsg);
        } else if (requestCode == 188) {
            ToastUtils.show(errMsg);
        }
    }
    /**
     * Sends a click event tagged with this page's name.
     */
    public final void trackClickWithExtend(String even,Extend extend){
        TrackXYCommon4CManager.trackClick(this, even, getPageName(), extend);
    }
}

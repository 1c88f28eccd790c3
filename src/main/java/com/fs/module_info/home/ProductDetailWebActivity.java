/*
 * Shows a product or article detail H5 page in the inherited WebView and ties it to the app's
 * current family member. initIntentExtras fills insuredId, pbId, title and icon from either a
 * deep-link URI or Intent extras. loadData may switch the current member to match insuredId before
 * loading the product URL. The page later reports its type and article code through changeWebPage,
 * and that flag decides the share dialog content, the reload call made on resume and which show
 * event is tracked.
 */
package com.fs.module_info.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Utils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.home.ui.PremiumCalculationActivity;
import com.fs.module_info.home.ui.WebViewBaseActivity;
import com.fs.module_info.home.ui.js.CommonJavascriptInterface;
import com.fs.module_info.home.ui.view.ShareDialog;
import com.fs.module_info.network.info.ShareParamsData;

import java.util.ArrayList;

/**
 *  产品详情
 */

public class ProductDetailWebActivity extends WebViewBaseActivity {

    public String insuredId;
    public String pbId;
    /**
     * Page type, null until changeWebPage sets it; while null, onResume does not refresh the page.
     */
    public String webPageFlag;
    /**
     * 文章编码，例如"articleCode=AR0000005568^FF"，调用H5刷新方法的时候处理一下格式
     */
    public String articleCode;

    /**
     * 用于跳转的起始页
     * @param context
     * @param insuredId
     * @param pbId
     */
    public static void start(Context context, String insuredId, String pbId) {

        // Carries only insuredId and pbId, so titleStr stays null on this path and initViews never
        // makes the share button visible.
        Intent intent = IntentManager.createIntent(context, ProductDetailWebActivity.class);
        intent.putExtra("extra_insured_code", insuredId);
        intent.putExtra("extra_pb_id", pbId);
        context.startActivity(intent);
    }

    @Override
    public void loadData() {

        // 非默认成员时，将与 insuredId 相同的成员设为当前成员
        if (!FamilyMemberInfo.isDefaultMember(insuredId)) {
            ArrayList<FamilyMemberInfo> familyMemberData = FamilyMemberManager.getInstance().getMemberDataWithoutDefault();
            // An empty list or no matching insured code leaves the current member unchanged; only
            // the first match is saved.
            if(!Utils.isEmptyList(familyMemberData)) {
                for (FamilyMemberInfo info : familyMemberData) {
                    if (FamilyMemberInfo.isSameMember(info.getInsuredCode(), insuredId)) {
                        FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(this, info);
                        break;
                    }
                }
            }
        }

        wvContent.loadUrl(H5AddressConfig.getProductDetailH5Url(pbId, insuredId));
    }

    @Override
    public void initViews() {
        super.initViews();
        // Default title, replaced below when titleStr is non-empty; only then is the share button
        // made visible, although its click handler is always set.
        clTitleBar.setTitle("产品详情");
        rlMenuShare.setOnClickListener(v -> {
            showShareSelectorView();
        });
        if (!TextUtils.isEmpty(titleStr)) {
            rlMenuShare.setVisibility(View.VISIBLE);
            clTitleBar.setTitle(titleStr);
        }
    }

    @Override
    public void initIntentExtras() {
        super.initIntentExtras();

        Intent intent = getIntent();
        // A launch URI with the custom scheme supplies the product id, short name and picture as
        // query parameters, while the insured code comes from the current member rather than the
        // URI. Otherwise all four values come from Intent extras and may be null.
        if (intent.getData() != null && "fsdby".equals(intent.getData().getScheme())) {
            Uri url = intent.getData();
            //获取当前 FamilyMemberInfo 实例
            FamilyMemberInfo mFamilyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this);
            // 被保险人
            insuredId = mFamilyMemberInfo.getInsuredCode();
            // 产品id
            pbId = url.getQueryParameter("pbId");
            //  产品简称
            titleStr = url.getQueryParameter("nameAbbreviation");
            // 产品icon
            pbIcon = url.getQueryParameter("productPic");

        } else {
            insuredId = getIntent().getStringExtra("extra_insured_code");
            pbId = getIntent().getStringExtra("extra_pb_id");
            titleStr = getIntent().getStringExtra("extra_pb_name");
            pbIcon = getIntent().getStringExtra("extra_pb_icon");
        }
    }

    /**
     * 分享弹窗
     */
    public final void showShareSelectorView() {
        // shareParamsJson is not assigned in this class; when it is empty, no dialog is built.
        if (TextUtils.isEmpty(shareParamsJson)) {
            return;
        }
        ShareParamsData shareParamsData = SerializerFactory.getInstance().fromJson(shareParamsJson, ShareParamsData.class);
        ShareDialog dialog = new ShareDialog(this);
        // Article pages share the supplied picture and title, while product pages use the product
        // icon and a title built from titleStr. For any other flag the dialog is created but never
        // shown.
        if ("文章详情页".equals(webPageFlag)) {
            dialog.show(shareParamsData.getLinkUrl(), shareParamsData.getSharePic(), shareParamsData.getShareTitle(), shareParamsData.getShareDesc());
        } else if ("产品详情页".equals(webPageFlag)) {
            dialog.show(shareParamsData.getLinkUrl(), pbIcon, "多保鱼帮您分析「"+titleStr +"」的优劣势", shareParamsData.getShareDesc());
        }

    }

    @Override
    public CommonJavascriptInterface getJSInterface() {
        // Extends the common bridge with a product-only method. pbId must hold a decimal long, or
        // Long.parseLong throws NumberFormatException, including for null.
        return new CommonJavascriptInterface(this) {

            /**
             * 调用保费计算器
             */
            @Deprecated
            @JavascriptInterface
            public void gotoInsurancePriceComputer() {
                PremiumCalculationActivity.start(ProductDetailWebActivity.this, Long.parseLong(pbId), titleStr, 1);
            }
        };
    }

    public final void callJsRefresh() {
        FamilyMemberInfo mFamilyMemberInfo = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(this);
        //当前的token
        String token = CommonPreferences.getAuthorToken(this);
        String url;
        // Article pages reload with the extracted article code and the auth token. Product pages
        // first copy the current member's insured code into insuredId and reload with that.
        if (!TextUtils.isEmpty(articleCode)) {//文章详情的切换
            url = "javascript:(window.H5.reloadData('" + splitArticleCode() + "','" + token + "'))";
            wvContent.loadUrl(url);
        } else {//产品详情的切换
            insuredId = mFamilyMemberInfo.getInsuredCode();
            url = "javascript:(window.H5.reloadData('" + insuredId + "','" + token + "'))";
            wvContent.loadUrl(url);
        }

    }

    /**
     * 格式化articleCode的值，例如"articleCode=AR0000005568^FF"，拿到articleCode的值
     */
    public final String splitArticleCode() {
        if (TextUtils.isEmpty(articleCode)) {
            return "";
        }
        // Example: "articleCode=AR0000005568^FF" splits into "articleCode=AR0000005568" and "FF".
        // "=" sits at index 11 and the first part has length 24, so substring(12, 24) returns
        // "AR0000005568". Without "=", indexOf gives -1 and the whole first part is returned.
        String[] splitValue = articleCode.split("\\^");//匹配特殊字符
        int startIndex = splitValue[0].indexOf("=");
        int endIndex = splitValue[0].length();
        return articleCode.substring(startIndex + 1, endIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page data on each resume once a page type is known. A show event is then
        // recorded only for pages that sent tracking JSON: article pages report the article id,
        // all others the product id.
        if (!TextUtils.isEmpty(webPageFlag)) {
            callJsRefresh();
        }

        if(TextUtils.isEmpty(webTrackJson)){//非埋点类H5
            return;
        }
        if ("文章详情页".equals(webPageFlag)) {
            String artId = splitArticleCode();
            GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
            extend.artId = artId;
            TrackXYCommon4CManager.trackShow(this, "DBYC128746", getPageName(), preViewId, extend);
        } else {
            GetTrackCommon4CParam.Extend extend = new GetTrackCommon4CParam.Extend();
            extend.pbId = pbId;
            TrackXYCommon4CManager.trackShow(this, "DBYC066603", getPageName(), preViewId, extend);
        }
    }

    @Override
    public void uploadStayTime() {
        // An enterTime of 0 means no visit is being timed. Example: entry at 1000 ms and a call at
        // 6000 ms reports 5000 ms. Only the tracked branch resets enterTime to 0.
        if (enterTime == 0) return;
        //当前页停留时间
        long mStayTime = System.currentTimeMillis() - enterTime;

        if(TextUtils.isEmpty(webTrackJson)){//非埋点类H5
            TrackXYCommon4CManager.trackHideCommon(this, "DBYC444038", getPageName(), mStayTime);
        } else {//产品详情的埋点
            GetTrackCommon4CParam  mGetTrackCommon4CParam = SerializerFactory.getInstance().fromJson(webTrackJson, GetTrackCommon4CParam.class);
            TrackXYCommon4CManager.trackHideWeb(this, getPageName(), mGetTrackCommon4CParam, mStayTime);
            enterTime = 0;
        }
    }

    @Override
    public void changeWebPage(String webPageFlag, String articleCode) {
        // articleCode is kept only for article pages, so callJsRefresh takes its product branch
        // for every other page.
        if ("文章详情页".equals(webPageFlag)) {
            this.articleCode = articleCode;
        } else {
            this.articleCode = null;
        }

        // The first report only records the flag; later reports mean the H5 page switched, so its
        // data is reloaded. The reload is posted to the main thread because WebView calls must run
        // there.
        if (TextUtils.isEmpty(this.webPageFlag)) {
            this.webPageFlag = webPageFlag;
        } else {//页面切换时刷新H5数据
            this.webPageFlag = webPageFlag;
            runOnUiThread(this::callJsRefresh);
        }

    }
}

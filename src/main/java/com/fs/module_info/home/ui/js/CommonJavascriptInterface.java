/*
 * Exposes methods that scripts in a WebView page can call. Each one either forwards to the host
 * page through an optional H5Callback or opens another screen, a dialog or chat from the held
 * activity. Scripts invoke these methods on a WebView background thread, not the UI thread. Only
 * changeWebPage and the unknown-product dialog are posted to the UI thread with runOnUiThread;
 * setTitle and shareParamsTransfer reach the callback on the calling thread. The forwarding
 * methods do nothing until setH5Callback has supplied a non-null callback.
 */
package com.fs.module_info.home.ui.js;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.PageUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.home.ui.PremiumCalculationActivity;
import com.fs.module_info.home.ui.ProductComparisonActivity;
import com.fs.module_info.home.ui.ProductListActivity;
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.home.ui.QuestionDetailActivity;
import com.fs.module_info.home.ui.TopicDetailNewActivity;
import com.fs.module_info.home.ui.WebViewIntelligentPlanningActivity;
import com.fs.module_info.home.ui.WebviewInfoActivity;

/**
 * 通用H5 JavaScript通讯处理类
 */
public class CommonJavascriptInterface
{
    /**
     * Host activity used as the context for every navigation, for finish and setResult, and as the
     * source of the page name passed to chat.
     */
    public final CommonBaseEventActivity activity;
    /**
     * Held until another setH5Callback call replaces it; passing null turns forwarding off again.
     */
    public H5Callback                    callback;

    public CommonJavascriptInterface(CommonBaseEventActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 设置Callback
     */
    public void setH5Callback(H5Callback h5Callback) {
        this.callback = h5Callback;
    }

    /**
     * 设置页面标题
     */
    @JavascriptInterface
    public void setTitle(String title, String subTitle) {
        if (callback != null) {
            callback.setTitle(title, subTitle);
        }
    }

    /**
     * 设置页面标题
     */
    @JavascriptInterface
    public void setTitle(String title) {
        if (callback != null) {
            callback.setTitle(title);
        }
    }

    /**
     * 点击产品
     */
    @JavascriptInterface
    public void onClickProductItem(long productId, int productType, String productName, String productIcon, String productRemark, String insuredCode) {
        // A product id of zero is treated as unknown. Instead of opening a detail page, it shows a
        // dialog whose right button opens chat with a prefilled message naming the product; the
        // left button does nothing.
        if (productId == 0) {
            // The dialog is built inside runOnUiThread because this method is entered on the
            // script thread.
            activity.runOnUiThread(() ->
                    RouterUtils.showUnknownProductDialog(activity, new CommonXYDialog.OnDialogClickListener()
                    {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            BaseApplication.getInstance().gotoChatActivity(activity, MessageBuildUtil.buildTextMessage("我看了“" + productName + "”这款产品，想要进一步咨询~"), activity.getPageName());
                        }
                    }));
        } else {
            // The page's insured code is replaced by the current or default family member's code
            // when it is empty or when no family member list is held.
            boolean haveFamilyListOk = FamilyMemberManager.getInstance().hasFamilyMember();
            if (TextUtils.isEmpty(insuredCode) || !haveFamilyListOk) {
                insuredCode = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(activity).getInsuredCode();
            }
            RouterUtils.gotoProductDetailByMaterialTypeWithInsureCode(activity, productType, insuredCode, productId);
        }
    }

    /**
     * 点击专题
     */
    @JavascriptInterface
    public void onClickSubjectItem(String larkId) {
        TopicDetailNewActivity.start(activity, larkId);
    }

    /**
     * 点击视频
     */
    @JavascriptInterface
    public void onClickVideoItem(String videoArticleId) {
        ProductVideoActivity.start(activity, videoArticleId, null);
    }

    /**
     * 去登录
     */
    @JavascriptInterface
    public void toLogin() {
        // Starts login with request code 1000 only when no author token is stored; with a token,
        // the call does nothing.
        if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(activity))) {
            LoginManager.startLoginActivity(activity, 1000);
        }
    }

    @JavascriptInterface
    public void gotoChat(String autoSendText) {
        // Opens chat from this page, passing the script's text along with the activity's page
        // name.
        BaseApplication.getInstance().gotoChatActivity(activity, autoSendText, activity.getPageName());
    }

    @JavascriptInterface
    public void changeWebPage(String productId, String productName, String autoSendText) {
        if (callback != null) {
            // Posted to the UI thread, unlike the other callback forwards.
            activity.runOnUiThread(() -> callback.changeWebPage(productId, productName, autoSendText));
        }
    }

    @JavascriptInterface
    public void gotoLeaderBoard(int productType) {
        ProductListActivity.startActivity4LeaderBoard(activity, productType);
    }

    @JavascriptInterface
    public void exit() {
        // Closes the host activity without setting a result, unlike gotoProductList.
        activity.finish();
    }

    @JavascriptInterface
    public void gotoProductList() {
        // Marks the result OK and posts the tab update event with value 5 before finish is called,
        // so the event goes out while this activity is still open.
        activity.setResult(Activity.RESULT_OK);
        EventBusHelper.post(R.id.event_update_tab, 5);
        activity.finish();
    }

    /**
     * js前端埋点上传埋点信息
     */
    @JavascriptInterface
    public void trackEventUpload4Js(String trackEventJsonString) {
        if (!TextUtils.isEmpty(trackEventJsonString)) {
            // Empty strings are skipped; otherwise the JSON is mapped onto GetTrackCommon4CParam
            // and handed to the web tracking call.
            GetTrackCommon4CParam getTrackCommon4CParam= SerializerFactory.getInstance().fromJson(trackEventJsonString, GetTrackCommon4CParam.class);
            TrackXYCommon4CManager.trackWeb(activity, getTrackCommon4CParam);
        }
    }

    /**
     * 打开一个地址
     */
    @JavascriptInterface
    public void gotoHttpUrl(String url) {
        // This method and openFileByUriPath both hand the parsed Uri to PageUtil.openUriFile, so a
        // web link and a file path go through the same opener.
        PageUtil.openUriFile(activity, Uri.parse(url));
    }

    /**
     * 打开一个文件
     */
    @JavascriptInterface
    public void openFileByUriPath(final String uriPath) {
        PageUtil.openUriFile(activity, Uri.parse(uriPath));
    }

    /**
     * 去选险详情
     *
     * @param isTrial 是否试一试过
     * @param params  H5参数
     */
    @JavascriptInterface
    public void gotoIntelligentSelectionDetail(boolean isTrial, String params) {
        // Opens the smart selection page at the address taken from H5AddressConfig.
        WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(activity, H5AddressConfig.getSmartSelectH5Url());
    }

    /**
     * 去问答
     */
    @JavascriptInterface
    public void gotoQuestionDetail(String articleId) {
        QuestionDetailActivity.start(activity, articleId);
    }

    /**
     * 去文章
     */
    @JavascriptInterface
    public void gotoArticle(String articleId) {
        // Builds the article page address from the article id and opens it in WebviewInfoActivity.
        WebviewInfoActivity.start2ArticleDetail(activity, H5AddressConfig.getArticleDetailH5Url(articleId));
    }

    @JavascriptInterface
    public void gotoProductListContainSpecialInsuranceProtection(int productType, long[] protectionId) {
        // A null or empty protection id array shows a toast instead of opening the list, so the
        // list screen only starts with at least one id.
        if (protectionId == null || protectionId.length < 1) {
            ToastUtils.show("无包含此保险保障的产品");
        } else {
            ProductListActivity.startActivity4ContainSpecialProtection(activity, productType, protectionId);
        }
    }

    @JavascriptInterface
    public void gotoInsurancePriceComputer(String productId, int productType, String productName) {
        // productId arrives as a string and is parsed with Long.parseLong, which throws
        // NumberFormatException for null or non-numeric text.
        PremiumCalculationActivity.start(activity, Long.parseLong(productId), productName, productType);
    }

    @JavascriptInterface
    public void gotoProductCompare(String productId, String productName, String productSkuQuoteId) {
        // Uses the same parsing as gotoInsurancePriceComputer; the fixed 1 is passed as the third
        // argument of ProductComparisonActivity.start.
        ProductComparisonActivity.start(activity, Long.parseLong(productId), productName, 1, productSkuQuoteId);
    }

    @JavascriptInterface
    public void shareParamsTransfer(String params) {
        if (callback != null) {
            callback.shareParamsTransfer(params);
        }
    }


    /**
     * 回调接口
     */
    public interface H5Callback
    {
        /**
         * 设置页面标题
         */
        void setTitle(String title, String subTitle);

        /**
         * 设置页面标题
         */
        void setTitle(String title);


        void changeWebPage(String productId, String productName, String autoSendText);

        void shareParamsTransfer(String params);
    }
}

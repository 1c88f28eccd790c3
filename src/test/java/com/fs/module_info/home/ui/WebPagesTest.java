/*
 * Checks the WebView screens, each started through its own launcher. The loaded URL, the
 * JavaScript interface registered as XY and the WebViewClient are all reached through
 * ShadowWebView. The bridge is called directly, as the page's script would call it. Its effects
 * show up as title text, as a javascript: URL loaded into the same WebView, or as an intent
 * started from the activity. The share test first registers a WeChat package carrying the
 * signature the SDK checks. It then follows the share dialog to the intent sent to that package
 * and rebuilds the request from the intent's extras.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.config.AppConfig;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.ProductDetailWebActivity;
import com.fs.module_info.home.WebViewMineXYActivity;
import com.fs.module_info.home.ui.js.CommonJavascriptInterface;
import com.fs.module_info.home.ui.view.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Web pages load their H5 address, answer the page's JavaScript bridge and share to WeChat. */
public class WebPagesTest extends AppTestBase {

    /**
     * Intents sent through the application context, such as the one bound for WeChat, are read
     * from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private WebviewInfoActivity openArticle(String articleCode) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The article address comes from H5AddressConfig, so the expected URL below is derived the
        // same way rather than written out.
        WebviewInfoActivity.start2ArticleDetail(from, H5AddressConfig.getArticleDetailH5Url(articleCode));
        return Robolectric.buildActivity(WebviewInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    @Test
    public void articlePageLoadsItsAddressAndAnswersTheBridge() {
        WebviewInfoActivity page = openArticle("5001");
        ShadowWebView web = shadowOf(page.wvContent);
        // Before loading, the screen appends getUserInfo=false, originType=2 and the current H5
        // version as client_version to the article address.
        assertEquals(H5AddressConfig.getArticleDetailH5Url("5001") + "&getUserInfo=false&originType=2&client_version="
                + AppConfig.getInstance().getH5Version(), web.getLastLoadedUrl());

        CommonJavascriptInterface bridge = (CommonJavascriptInterface) web.getJavascriptInterface("XY");
        bridge.setTitle("重疾险保额买多少才够？");
        assertEquals("重疾险保额买多少才够？", page.clTitleBar.viewBinding.tvTitle.getText().toString());
        bridge.changeWebPage("文章详情页", "articleCode=5001^FF", null);
        // After the call with 5002, the last loaded URL is a javascript: call to H5.reloadData
        // with 5002 and an empty second argument. A change of article therefore reloads data
        // inside the same page rather than loading a new address.
        bridge.changeWebPage("文章详情页", "articleCode=5002^FF", null);
        assertEquals("javascript:(window.H5.reloadData('5002',''))", web.getLastLoadedUrl());

        // gotoQuestionDetail starts the question screen from the page's activity, with the code in
        // the questionCode extra.
        bridge.gotoQuestionDetail("7001");
        Intent question = shadowOf(page).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("7001", question.getStringExtra("questionCode"));
    }

    @Test
    public void productPlanningAndMinePagesLoadTheirAddresses() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // pbType 1 with pbId 2001 routes to ProductDetailWebActivity. That screen loads the
        // product detail address built with "0" as its second argument.
        RouterUtils.gotoProductDetailByPbType(from, 1, 2001L);
        ProductDetailWebActivity product = Robolectric.buildActivity(ProductDetailWebActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals(H5AddressConfig.getProductDetailH5Url("2001", "0"), shadowOf(product.wvContent).getLastLoadedUrl());

        WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(from, H5AddressConfig.getSmartSelectH5Url());
        // This launcher starts the screen for a result, so its intent comes from
        // getNextStartedActivityForResult.
        WebViewIntelligentPlanningActivity planning = Robolectric.buildActivity(WebViewIntelligentPlanningActivity.class,
                shadowOf(from).getNextStartedActivityForResult().intent).setup().get();
        assertEquals(H5AddressConfig.getDetailH5Url(H5AddressConfig.getSmartSelectH5Url()), shadowOf(planning.wvContent).getLastLoadedUrl());
        CommonJavascriptInterface bridge = (CommonJavascriptInterface) shadowOf(planning.wvContent).getJavascriptInterface("XY");
        // navigateTo is reached by reflection on the bridge's runtime class, with access checks
        // turned off, instead of being called directly.
        Method navigateTo = bridge.getClass().getMethod("navigateTo", String.class, String.class);
        navigateTo.setAccessible(true);
        navigateTo.invoke(bridge, "https://h5/result", "result");
        Intent result = shadowOf(planning).getNextStartedActivity();
        // From the planning page, navigateTo opens a new web screen with page type PLAN4 and the
        // given URL as extras.
        assertEquals("PLAN4", result.getStringExtra("key_page_type"));
        assertEquals("https://h5/result", result.getStringExtra("key_webview_url"));

        WebViewMineXYActivity.start(from, H5AddressConfig.getMemberAddH5Url(), "添加成员");
        WebViewMineXYActivity mine = Robolectric.buildActivity(WebViewMineXYActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The member page loads the address exactly as passed, with no added query, and shows the
        // passed title.
        assertEquals(H5AddressConfig.getMemberAddH5Url(), shadowOf(mine.mWebView).getLastLoadedUrl());
        assertEquals("添加成员", mine.clTitle.viewBinding.tvTitle.getText().toString());
    }

    /** A link on the page's own site loads in place; a link to another site opens outside, away from the bridge. */
    @Test
    public void linkToAnotherSiteOpensOutside() {
        String elsewhere = "https://elsewhere.example/page";
        WebviewInfoActivity page = openArticle("5001");
        // This address is built by the same config as the open article, so it counts as the page's
        // own site.
        String sameSite = H5AddressConfig.getArticleDetailH5Url("5002");
        shadowOf(page.wvContent).getWebViewClient().shouldOverrideUrlLoading(page.wvContent, sameSite);
        assertEquals(sameSite, shadowOf(page.wvContent).getLastLoadedUrl());
        // The link to another site leaves the last loaded URL at sameSite and instead becomes an
        // ACTION_VIEW intent carrying the link as its data.
        shadowOf(page.wvContent).getWebViewClient().shouldOverrideUrlLoading(page.wvContent, elsewhere);
        assertEquals(sameSite, shadowOf(page.wvContent).getLastLoadedUrl());
        Intent outside = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(elsewhere, outside.getDataString());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewMineXYActivity.start(from, H5AddressConfig.getMemberAddH5Url(), "添加成员");
        WebViewMineXYActivity mine = Robolectric.buildActivity(WebViewMineXYActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The member page handles it the same way: its WebView keeps the member address and the
        // link goes out as an intent.
        shadowOf(mine.mWebView).getWebViewClient().shouldOverrideUrlLoading(mine.mWebView, elsewhere);
        assertEquals(H5AddressConfig.getMemberAddH5Url(), shadowOf(mine.mWebView).getLastLoadedUrl());
        assertEquals(elsewhere, shadowOf(mine).getNextStartedActivity().getDataString());
    }

    @Test
    public void pageWithoutAddressIsRefused() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // A null address makes the screen show a toast, finish, and load nothing.
        WebviewInfoActivity.start2CommonLinkDetail(from, "网页", null);
        WebviewInfoActivity page = Robolectric.buildActivity(WebviewInfoActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page.wvContent).getLastLoadedUrl());
    }

    @Test
    public void shareBuildsTheWeChatRequest() throws Exception {
        // Installed before the page opens, so the share path finds WeChat present.
        installWeChat();
        WebviewInfoActivity page = openArticle("5001");
        CommonJavascriptInterface bridge = (CommonJavascriptInterface) shadowOf(page.wvContent).getJavascriptInterface("XY");
        // The share parameters are pushed through the bridge as JSON: link, picture, title and an
        // empty description. The picture URL is on the server's base URL, so a thumbnail can be
        // fetched from it.
        bridge.shareParamsTransfer("{\"linkUrl\":\"" + server.getBaseUrl() + "h5/article/5001\",\"sharePic\":\"" + server.getBaseUrl()
                + "img/share.png\",\"shareTitle\":\"重疾险保额买多少才够？\",\"shareDesc\":\"\"}");
        page.rlMenuShare.performClick();
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        // Earlier intents are cleared so the next one read is the share request, not the article
        // launch.
        shadowOf(app).clearNextStartedActivities();
        dialog.findViewById(R.id.ll_wxcircle_share).performClick();
        settle();

        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        // The ll_wxcircle_share entry sends to the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("重疾险保额买多少才够？", req.message.title);
        // An empty shareDesc is replaced by a fixed default description.
        assertEquals("示例应用从第三方中立角度分析产品，帮您选保险", req.message.description);
        assertEquals(server.getBaseUrl() + "h5/article/5001", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        // The thumbnail bytes come from the sharePic picture and are checked only after settle().
        assertTrue(req.message.thumbData.length > 0);
    }

    /** The WeChat app on the device, signed as the SDK checks before it hands a request over. */
    private void installWeChat() throws Exception {
        // The expected signature is read from the SDK's own private field, so the installed
        // package matches the value the SDK compares against.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }
}

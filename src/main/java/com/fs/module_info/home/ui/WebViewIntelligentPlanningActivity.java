/*
 * Hosts the intelligent planning web pages, whose stage (PLAN1 to PLAN4) is put in the
 * key_page_type extra by each starter, and the code branches on pageType. The H5 page drives
 * navigation through navigateTo in the JavaScript bridge, which reopens this activity at the next
 * stage and may finish the current one. pageType then decides the title colour, whether H5 back is
 * allowed, and whether a later resume reloads the page with the stored author token.
 */
package com.fs.module_info.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Log;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.js.CommonJavascriptInterface;

public class WebViewIntelligentPlanningActivity extends WebViewBaseActivity {

    public static final String TAG = WebViewIntelligentPlanningActivity.class.getSimpleName();

    /**
     * Set to false on the first onResume, so the initial display skips the refresh and tracking
     * that every later resume performs.
     */
    public boolean isFirstResume = true;

    /*
    * pageTypeEnd
    * PLAN2(测评页面), PLAN3(结果页-动画), PLAN4(结果页-静态).
    * 非PLAN1页面跳转到PLAN3或PLAN4时关闭当前页面
    * */
    public static void startInsurancePlan(Context context, String pageType, String pageTypeEnd, String h5Source) {
        // pageTypeEnd becomes the new page's stage, while pageType, the caller's stage, only
        // decides whether the caller closes.
        Intent intent = IntentManager.createIntent(context, WebViewIntelligentPlanningActivity.class);
        intent.putExtra("key_page_type", pageTypeEnd);
        intent.putExtra("key_webview_url", h5Source);
        intent.putExtra("key_webview_title", "智能规划");
        context.startActivity(intent);
        // Finishes the caller only when it is not a PLAN1 page and the target is a result page.
        // For example, PLAN2 going to PLAN4 closes the PLAN2 page, but PLAN1 going to PLAN3 keeps
        // PLAN1 below it. The context must be an Activity in that case because of the cast.
        if ((!"PLAN1".equals(pageType) && "PLAN3".equals(pageTypeEnd))
                || !"PLAN1".equals(pageType) && "PLAN4".equals(pageTypeEnd)) {
            ((Activity) context).finish();
        }

    }

    /**
     * 以PLAN1类型打开智能规划页面，并等待返回结果
     */
    public static void start2IntelligentSelectionDetail(Context context, String h5Source) {
        // Always opens at PLAN1. The context must be an Activity, and the result comes back to it
        // with request code 4096.
        Intent intent = IntentManager.createIntent(context, WebViewIntelligentPlanningActivity.class);
        intent.putExtra("key_page_type", "PLAN1");
        intent.putExtra("key_webview_url", h5Source);
        intent.putExtra("key_webview_title", "智能规划");
        ((Activity) context).startActivityForResult(intent, 4096);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume : " + isFirstResume);
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            // 刷新数据
            callJsRefresh();
            //页面展示打点
            if (!TextUtils.isEmpty(webTrackJson)) {
                // Show tracking runs only when webTrackJson holds a payload, which is parsed again
                // on each such resume.
                TrackXYCommon4CManager.trackShowWeb(this,
                        SerializerFactory.getInstance().fromJson(webTrackJson, GetTrackCommon4CParam.class),
                        getPageName(), preViewId);
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        rlMenuShare.setVisibility(View.GONE);
        //设置状态栏模式
        StatusBarUtil.setStatusBarMode(this, false);
        //设置根布局背景色
        rlRoot.setBackgroundColor(getResources().getColor(R.color.c_141b4d));
        //设置顶部标题栏样式
        clTitleBar.setTitleBackground(R.color.c_141b4d);
        clTitleBar.setBottomDividerGone(true);
        // Title text is white only on PLAN2 and PLAN4. On PLAN1 and PLAN3 it is fully transparent,
        // so the bar shows just its background and back icon.
        if ("PLAN2".equals(pageType) || "PLAN4".equals(pageType)) {
            clTitleBar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        } else {
            clTitleBar.setTitleTextColor(Color.parseColor("#00000000"));
        }
        clTitleBar.setLeftIcon(R.drawable.common_ic_btn_back_light);
    }

    /**
     * 询问webView是否能返回
     */
    @Override
    public boolean isWebViewCanBack() {
        // PLAN2页面禁用H5返回
        if ("PLAN2".equals(pageType)) {
            // Reporting false on PLAN2 keeps back presses out of the page's own history, whatever
            // that history holds.
            return false;
        } else {
            return super.isWebViewCanBack();
        }
    }

    /**
     * Page-change reports from the web content are ignored here; refresh depends on pageType
     * alone.
     */
    @Override
    public void changeWebPage(String webPageFlag, String articleCodeStr) {

    }

    @Override
    public CommonJavascriptInterface getJSInterface() {
        CommonJavascriptInterface commonJSInterface = new CommonJavascriptInterface(this) {
            /**
             * @param url 路由跳转的url
             * @param moduleName H5跳转的目标页面
             */
            @JavascriptInterface
            public void navigateTo(final String url, final String moduleName) {
                Log.d(TAG, "navigateTo : " + moduleName);
                // Names not listed match no case, and nothing happens. Each listed name reopens
                // this activity at the next stage and passes the current pageType, so
                // startInsurancePlan can decide whether to close this page.
                switch (moduleName) {
                    case "sii":
                    case "lifeInsurance":
                    case "medicalInsurance":
                    case "accidentInsurance":
                        //测评页面
                        startInsurancePlan(WebViewIntelligentPlanningActivity.this, pageType, "PLAN2", url);
                        break;
                    case "resultAnimation":
                        //结果页-动画
                        startInsurancePlan(WebViewIntelligentPlanningActivity.this, pageType, "PLAN3", url);
                        break;
                    case "result":
                        //结果页-静态
                        startInsurancePlan(WebViewIntelligentPlanningActivity.this, pageType, "PLAN4", url);
                }
            }


            @JavascriptInterface
            public void goToSelectFamily() {
                // Closes this page and returns to whatever screen lies below it.
                WebViewIntelligentPlanningActivity.this.finish();

            }

        };

        return commonJSInterface;
    }

    /**
     * 页面刷新
     */
    public final void callJsRefresh() {

        String authorToken = CommonPreferences.getAuthorToken(this);
        if ("PLAN1".equals(pageType)) {
            //刷新数据
            Log.d(TAG, "reloadData");
            // Only PLAN1 pages reload. The first argument is an empty literal and the second is
            // the author token, both escaped so that their text stays inside the quotes.
            String call = "javascript:(window.H5.reloadData(" + toJsStringLiteral("") + "," + toJsStringLiteral(authorToken) + "))";
            wvContent.loadUrl(call);
        }

    }

    /**
     * 将字符串转换为JavaScript单引号字符串字面量
     */
    private static String toJsStringLiteral(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 2).append('\'');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '_' || c == '.') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.append('\'').toString();
    }
}

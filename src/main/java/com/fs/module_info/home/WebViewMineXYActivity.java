/*
 * Hosts an H5 page whose URL and title arrive in the Intent, adding the auth token and one
 * optional query parameter before loading. onCreate must inflate the layout, find the views,
 * configure the WebView and only then load the URL, since each step relies on the one before. The
 * page talks back through the "XY" JavaScript bridge to close the screen, restart stay timing with
 * tracking JSON and upload events. Stay time runs from onResume, or from the bridge's
 * changeWebPage, to onPause. Back presses go through callJSMethod, which lets one guide page
 * handle back in its own script.
 */
package com.fs.module_info.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.PageUtil;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;

/**
 * Description:保险保障页面
 */

public class WebViewMineXYActivity extends CommonBaseEventActivity {

    public WebView mWebView;
    public CommonTitleBarView clTitle;

    /**
     * Start of the current timed visit in epoch millis; 0 means nothing is being timed.
     */
    public long enterTime;
    /**
     * Tracking JSON sent by the page; stay time is reported only while it is non-empty.
     */
    public String mWebTrackJson;

    /**
     * 跳转到Activity
     * @param activity
     * @param url webview url地址
     * @param titleStr 标题内容
     */
    public static void start(Context activity, String url, String titleStr) {
        Intent intent = IntentManager.createIntent(activity, WebViewMineXYActivity.class);
        intent.putExtra("key_webview_url", url);
        intent.putExtra("key_webview_title", titleStr);
        activity.startActivity(intent);

    }

    /*
     * 提供保障保险H5跳转，因为需要拼接参数
     * */
    public static void startInsuranceProtection(Context activity, String pbId, String insuredCode, boolean isAll, String titleStr) {
        // The query parameters are built by H5AddressConfig; everything else matches the
        // three-argument start.
        String url = H5AddressConfig.getInsuranceProtectionH5Url(pbId, insuredCode, isAll);
        Intent intent = IntentManager.createIntent(activity, WebViewMineXYActivity.class);
        intent.putExtra("key_webview_url", url);
        intent.putExtra("key_webview_title", titleStr);
        activity.startActivity(intent);
    }

    /**
     * 带附加 url 参数的跳转
     */
    public static void start(Context activity, String url, String titleStr, String paramName, String param) {
        Intent intent = IntentManager.createIntent(activity, WebViewMineXYActivity.class);
        intent.putExtra("key_webview_url", url);
        intent.putExtra("key_webview_title", titleStr);
        // initVariables appends paramName and param as one query pair; an empty or missing
        // paramName skips it.
        intent.putExtra("paramName", paramName);
        intent.putExtra("param", param);
        activity.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_webview_mine);

        initializeResources();

        initWebViewSettings();

        initVariables();
    }

    /**
     * 初始化View方法调用
     */
    public final void initializeResources() {
        clTitle = findViewById(R.id.cl_title);
        mWebView = findViewById(R.id.wv_mine);
    }

    /**
     * 初始化 WebView相关设置
     */
    public final void initWebViewSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setBuiltInZoomControls(true);//显示或隐藏系统缩放控制，通常为true
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);               //不使用缓存
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);  //排版的自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheEnabled(false);        // 不支持 缓存
        webSettings.setDomStorageEnabled(false);     // 不支持 DOM 存储
        // 设置混合模式，HTTPS页面中不加载HTTP资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Exposes the JavaScript class to page scripts as window.XY. Only its @JavascriptInterface
        // methods are callable, and they run on a WebView background thread rather than the main
        // thread.
        mWebView.addJavascriptInterface(new JavaScript(), "XY");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links on the page's own host load here, beside the JS bridge; others open outside.
                PageUtil.openLink(WebViewMineXYActivity.this, view, url);
                // Returning true keeps the WebView from loading the URL itself, so every
                // navigation goes through PageUtil.openLink.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A progress dialog covers each page load and is closed when the page finishes or
                // on an SSL error.
                CommonProgressDialog.show(WebViewMineXYActivity.this, true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CommonProgressDialog.close();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error.
                handler.cancel(); //拒绝无效证书
                CommonProgressDialog.close();
            }

        });
    }

    public String mUrlStr;
    public String mTitleStr;

    /**
     * 初始化参数对象，WebView加载数据
     */
    public final void initVariables() {
        // The URL extra is required: if it is missing, new StringBuilder(null) throws
        // NullPointerException.
        mUrlStr = getIntent().getStringExtra("key_webview_url");
        mTitleStr = getIntent().getStringExtra("key_webview_title");
        String paramName = getIntent().getStringExtra("paramName");
        String param = getIntent().getStringExtra("param");


        clTitle.setTitle(mTitleStr);

        StringBuilder sb = new StringBuilder(mUrlStr);
        // The token is added only when the URL text contains no "token" anywhere and a token is
        // stored; "?" or "&" is chosen by whether a query already exists. Example: "page" with
        // token "abc", paramName "a" and param "1" becomes "page?token=abc&a=1".
        if (!mUrlStr.contains("token") && !TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))) {
            if (mUrlStr.contains("?")) {
                sb.append("&token=");
                sb.append(CommonPreferences.getAuthorToken(this));
            } else {
                sb.append("?token=");
                sb.append(CommonPreferences.getAuthorToken(this));
            }
        }

        if(!TextUtils.isEmpty(paramName)) {
            // Checks the builder rather than mUrlStr, so a "?" added with the token is seen here.
            sb.append(sb.indexOf("?") >= 0 ? "&" : "?");
            sb.append(paramName);
            sb.append("=");
            sb.append(param);
        }

        mWebView.loadUrl(sb.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new timed visit, overwriting any earlier start that was not
        // reported.
        enterTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        uploadStayTime();
    }

    public final void uploadStayTime() {
        // Example: a visit started at 1000 ms and paused at 4000 ms reports 3000 ms. Without
        // tracking JSON nothing is sent, and enterTime is kept until the next resume replaces it.
        if(enterTime == 0) return;
        //当前页停留时间
        long mStayTime = System.currentTimeMillis() - enterTime;

        if(!TextUtils.isEmpty(mWebTrackJson)){
            GetTrackCommon4CParam  mGetTrackCommon4CParam = SerializerFactory.getInstance().fromJson(mWebTrackJson, GetTrackCommon4CParam.class);
            TrackXYCommon4CManager.trackHideWeb(this, getPageName(), mGetTrackCommon4CParam, mStayTime);
            enterTime = 0;
        }
    }
    
    /**
     * Bridge object for page scripts. Its changeWebPage ignores the first two arguments and only
     * restarts timing and stores the tracking JSON.
     */
    public class JavaScript {
        // js关闭webview页面
        @android.webkit.JavascriptInterface
        public void exit() {
            WebViewMineXYActivity.this.finish();
        }

        /**
         * 进入页面时丸监听打点
         */
        @android.webkit.JavascriptInterface
        public void changeWebPage(String webPageFlag, String articleCode, String webTrackJson) {
            enterTime = System.currentTimeMillis();
            mWebTrackJson = webTrackJson;
        }
        /**
         *  H5 所需跟踪丸
         */
        @android.webkit.JavascriptInterface
        public void trackEventUpload4Js(String trackJson) {
            if(!TextUtils.isEmpty(trackJson)) {
                // Empty JSON is dropped; otherwise it is parsed into the tracking parameter and
                // uploaded at once.
                GetTrackCommon4CParam mTrack = SerializerFactory.getInstance().fromJson(trackJson, GetTrackCommon4CParam.class);
                TrackXYCommon4CManager.trackWeb(WebViewMineXYActivity.this, mTrack);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the system never handles it; callJSMethod decides
        // whether to close.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            callJSMethod();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 返回
     *
     * @param view
     */
    public void onBack(View view) {
        callJSMethod();
    }

    /**
     * 调用js方法
     */
    public final void callJSMethod() {
        // Any page other than the self-help guide closes at once. On the guide page, the page's
        // pre() function is called instead and its result is ignored, through evaluateJavascript
        // from API 19 or a javascript: URL before that.
        if (!mUrlStr.contains("/littlefish2c/#/selfHelpGuide/guide")) {
            finish();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mWebView.evaluateJavascript("javascript:pre()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            } else {
                mWebView.loadUrl("javascript:pre()");
            }
        }
    }
}

/*
 * Hosts a web page in a WebView that is created in code inside a FrameLayout. The page address,
 * title and page type come from intent extras, and subclasses implement changeWebPage to react
 * when the page switches content. onCreate calls its steps in a fixed order: read the extras,
 * build the views and the WebView, configure settings and the "XY" JavaScript bridge, then load
 * the address through H5AddressConfig. Stay time works through enterTime and webTrackJson:
 * onResume and the bridge's changeWebPage restart the timer and store tracking data, and onPause
 * reports the elapsed time once tracking data exists.
 */
package com.fs.module_info.home.ui;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.PageUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.js.CommonJavascriptInterface;

/**
 * WebView 父类
 */
public abstract class WebViewBaseActivity extends CommonBaseEventActivity {
    /**
     * The left button goes back in the WebView history while there is any, otherwise it finishes
     * the activity; the right button is shown only while shareParamsJson is non-empty.
     */
    public CommonTitleBarView clTitleBar;

    /**
     * Holds the WebView created in resetWebView, not one declared in the layout.
     */
    public FrameLayout flContainer;
    public RelativeLayout rlRoot;
    public RelativeLayout rlMenuShare;
    public WebView wvContent;

    public String urlStr;

    public String titleStr;
    public String pageType;
    public String pbIcon;
    public String shareParamsJson;
    public String webTrackJson;

    /**
     * Start of the current page view in milliseconds; 0 means there is nothing left to report.
     */
    public long enterTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read before initViews, which shows titleStr, and initViews must
        // create wvContent before initWebViewSettings and loadData use it.
        setContentView(R.layout.activity_webview_info);
        initIntentExtras();
        initViews();
        initWebViewSettings(wvContent);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        enterTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the progress dialog opened in onPageStarted so it does not stay up while the page
        // is paused.
        CommonProgressDialog.close();
        uploadStayTime();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the WebView history first, as the title bar's left button does; the
        // key is handled by the activity only when there is no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isWebViewCanBack()) {
            wvContent.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean isWebViewCanBack() {
        return wvContent != null && wvContent.canGoBack();
    }

    /**
     * Subclasses may return their own bridge; a null return skips registering any "XY" interface.
     */
    public CommonJavascriptInterface getJSInterface() {
        return new CommonJavascriptInterface(this);
    }

    public void initViews() {
        clTitleBar = findViewById(R.id.title);
        rlRoot = findViewById(R.id.ll_main);
        rlMenuShare = findViewById(R.id.rl_share);
        flContainer = findViewById(R.id.fl_container);

        clTitleBar.setLeftOnClickListener(() -> {
            if (isWebViewCanBack()) {
                wvContent.goBack();
            } else {
                finish();
            }
        });

        if (!TextUtils.isEmpty(titleStr)) {
            clTitleBar.setTitle(titleStr);
        }

        resetWebView();
    }

    /**
     * Destroys and detaches any existing WebView, then adds a new one that fills flContainer.
     */
    public void resetWebView() {
        if (wvContent != null) {
            wvContent.destroy();
            flContainer.removeView(wvContent);
        }
        wvContent = new WebView(this);
        wvContent.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        flContainer.addView(wvContent);
    }

    public void initIntentExtras() {
        urlStr = getIntent().getStringExtra("key_webview_url");
        titleStr = getIntent().getStringExtra("key_webview_title");
        pageType = getIntent().getStringExtra("key_page_type");
    }


    @SuppressLint("SetJavaScriptEnabled")//控件是否支持js
    public final void initWebViewSettings(WebView view) {
        WebSettings settings = view.getSettings();
        //支持JS
        settings.setJavaScriptEnabled(true);
        //将图片调整到适合WebView的大小
        settings.setUseWideViewPort(true);
        //设置窗口支持javascript代码喜欢自动打开
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置缓存的工作方式：不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置 应用缓存api 是否可用
        settings.setAppCacheEnabled(false);
        //设置当前的js是否能操作本地存储
        settings.setDomStorageEnabled(false);
        // 设置混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        CommonJavascriptInterface jsInterface = getJSInterface();
        if (jsInterface != null) {
            jsInterface.setH5Callback(new CommonJavascriptInterface.H5Callback() {
                @Override
                public void changeWebPage(String url, String origin, String webTrackJson) {
                    // A page switch inside the WebView restarts the stay timer and replaces the
                    // tracking data that uploadStayTime will send.
                    enterTime = System.currentTimeMillis();
                    WebViewBaseActivity.this.webTrackJson = webTrackJson;
                    WebViewBaseActivity.this.changeWebPage(url, origin);
                }

                @Override
                public void shareParamsTransfer(String shareParamsJson) {
                    WebViewBaseActivity.this.shareParamsJson = shareParamsJson;
                    // Bridge methods run off the UI thread, so the title bar change is posted to
                    // it.
                    runOnUiThread(() -> {
                        if (TextUtils.isEmpty(WebViewBaseActivity.this.shareParamsJson)){
                            clTitleBar.setRightVisibility(View.GONE);
                        } else {
                            clTitleBar.setRightVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void setTitle(String title, String pbIcon) {
                    runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(title)) {
                            // A non-empty title also reveals the share menu; an empty title leaves
                            // both the menu and the shown title as they were.
                            rlMenuShare.setVisibility(View.VISIBLE);
                            titleStr = title;
                            clTitleBar.setTitle(title);
                        }
                        if (!TextUtils.isEmpty(pbIcon)) {
                            WebViewBaseActivity.this.pbIcon = pbIcon;
                        }
                    });
                }

                @Override
                public void setTitle(String title) {
                    runOnUiThread(() -> clTitleBar.setTitle(title));
                }
            });
            wvContent.addJavascriptInterface(jsInterface, "XY");
        }

        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使当前WebView控件有浏览网页功能
                // Only links on the page's own host load here, beside the JS bridge; others open outside.
                PageUtil.openLink(WebViewBaseActivity.this, view, url);
                // Returning true stops the WebView from loading the URL itself; PageUtil.openLink
                // decides where it goes.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                CommonProgressDialog.show(WebViewBaseActivity.this, true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                CommonProgressDialog.close();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the page whose certificate failed, so the dialog opened in
                // onPageStarted is closed here.
                handler.cancel();
                CommonProgressDialog.close();
            }
        });

    }

    public void loadData() {
        // A null or empty address shows a toast and finishes; the return keeps loadUrl from
        // running.
        if (TextUtils.isEmpty(urlStr)) {
            ToastUtils.show("地址不能为空");
            finish();
            return;
        }
        wvContent.loadUrl(H5AddressConfig.getDetailH5Url(urlStr));
    }

    /**
     * Called on the bridge thread after enterTime and webTrackJson have been updated.
     */
    public abstract void changeWebPage(String url, String origin);

    /**
     * 上传页面停留时间
     */
    public void uploadStayTime() {
        // A zero enterTime means the time was already reported, or no page view has started.
        if (enterTime == 0) {
            return;
        }
        // Resumed at 10,000 ms and paused at 25,000 ms, this gives 15,000 ms.
        long stayTime = System.currentTimeMillis() - enterTime;
        if (!TextUtils.isEmpty(webTrackJson)) {
            GetTrackCommon4CParam param = SerializerFactory.getInstance().fromJson(webTrackJson, GetTrackCommon4CParam.class);
            TrackXYCommon4CManager.trackHideWeb(this, getPageName(), param, stayTime);

            // The timer is cleared only after a report; without tracking data, enterTime stays set
            // until the next onResume overwrites it.
            enterTime = 0;
        }

    }
}

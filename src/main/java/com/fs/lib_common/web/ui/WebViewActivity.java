package com.fs.lib_common.web.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fs.lib_common.R;
import com.fs.lib_common.base.ui.BaseActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

/**
 * Plain web page: loads the URL from "key_webview_url" under the title from "key_webview_title",
 * or under the page's own title when none is given.
 */
public class WebViewActivity extends BaseActivity {
    public CommonTitleBarView clTitle;
    public WebView wvContent;
    public String titleStr;

    public static void start(Context context, String url) {
        start(context, url, null);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("key_webview_url", url);
        intent.putExtra("key_webview_title", title);
        // A context that is not an activity needs a new task to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lib_common_webview);
        clTitle = findViewById(R.id.cl_title);
        wvContent = findViewById(R.id.wv_content);

        titleStr = getIntent().getStringExtra("key_webview_title");
        if (!TextUtils.isEmpty(titleStr)) {
            clTitle.setTitle(titleStr);
        }
        // Back in the bar steps back through the page history before closing.
        clTitle.setLeftOnClickListener(this::onBackPressed);

        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setDomStorageEnabled(true);
        // Links open inside this page, not in a browser.
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(titleStr) && !TextUtils.isEmpty(title)) {
                    clTitle.setTitle(title);
                }
            }
        });

        String url = getIntent().getStringExtra("key_webview_url");
        if (!TextUtils.isEmpty(url)) {
            wvContent.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (wvContent != null && wvContent.canGoBack()) {
            wvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (wvContent != null) {
            wvContent.destroy();
        }
        super.onDestroy();
    }
}

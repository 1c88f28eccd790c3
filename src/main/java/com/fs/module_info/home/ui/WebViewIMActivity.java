/*
 * Shows an IM chat page in a WebView, started through startChat with a message, title and tag.
 * onResume rebuilds the WebView and loads the chat address once per received intent, because
 * initIntent sets isNewPage and onResume clears it. The address is built from the message,
 * preViewId and the tag, and its host is kept so that same-host links stay in the view. The page
 * talks to the app through the "XY" bridge: it can open products, login, articles and other pages,
 * report tracking data and switch pages. For file inputs, MyChromeWebClient stores the page's
 * callback, asks for camera or storage permission if needed, and opens the camera or gallery.
 * onRequestPermissionsResult and onActivityResult then finish that flow and send the chosen URIs
 * back to the stored callback.
 */
package com.fs.module_info.home.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.PageUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.databinding.ActivityWebviewImBinding;

import java.io.File;

public class WebViewIMActivity extends CommonBaseEventActivity {

    /**
     * Codes 10 and 11 are permission request codes, matched in onRequestPermissionsResult; 100 and
     * 120 are activity request codes, matched in onActivityResult.
     */
    private static final int RESULT_CODE_TAKE_PHOTO = 10;
    private static final int RESULT_CODE_PICK_PHOTO = 11;

    private static final int RESULT_CODE_IMAGE_CHOOSE = 100;
    private static final int RESULT_CODE_FILE_CHOOSE = 120;
    /**
     * The output location given to the camera in takePhoto; it is returned to the page when the
     * camera result carries no intent data.
     */
    public Uri imageUri;


    /**
     * The page's pending file chooser callback, stored by onShowFileChooser and cleared to null
     * after a value is delivered.
     */
    public ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * The single-URI callback, used in onActivityResult only when mUploadCallbackAboveL is null.
     */
    public ValueCallback<Uri> mUploadMessage;

    public ActivityWebviewImBinding viewBinding;
    public WebView wvContent;
    public String imMsg;
    /**
     * True at start and after each initIntent, so the next onResume builds a new WebView and loads
     * the chat address once.
     */
    public boolean isNewPage = true;

    public String title;
    public String chatTag;
    /**
     * The last URL reported by the bridge's changeWebPage; it stays empty until the page first
     * calls it.
     */
    public String webPageFlag;

    public String mWebTrackJson;

    public long enterTime;

    /**
     * The host of the loaded chat address, compared in shouldOverrideUrlLoading.
     */
    private String imPageHost;

    /**
     * The message travels in the "key_webview_url" extra, which initIntent reads into imMsg;
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the page.
     */
    public static void startChat(Context context, String title, String imMsg, String tag) {
        Intent intent = IntentManager.createIntent(context, WebViewIMActivity.class);
        intent.putExtra("key_webview_url", imMsg);
        intent.putExtra("key_webview_title", title);
        intent.putExtra("key_webview_tag", tag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview_im);
        initIntent(getIntent());
        // The connecting overlay stays visible until the first page load finishes or the activity
        // pauses.
        viewBinding.groupConnecting.setVisibility(View.VISIBLE);
        viewBinding.clTitle.setLeftOnClickListener(this::finish);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(title)) {
            viewBinding.clTitle.setTitle(title);
        }

        // Runs only for a fresh intent, so an ordinary resume does not reload the chat.
        if (isNewPage) {
            isNewPage = false;
            initWebView();
            String imMsg = MessageBuildUtil.buildIMPageUrl(this.imMsg, preViewId, chatTag);
            String imPageUrl = H5AddressConfig.getDetailH5Url(imMsg);
            // The host is recorded before loading so that redirects of the first load are already
            // compared against it.
            imPageHost = Uri.parse(imPageUrl).getHost();
            wvContent.loadUrl(imPageUrl);
        }
        if(!TextUtils.isEmpty(webPageFlag)) {
            callJsRefresh();
        }
        // The stay timer starts after any reload, at each resume.
        enterTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopIMLoading();
        uploadStayTime();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the extras are replaced here; the reload happens in the onResume that follows.
        initIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeIm();
    }

    public final void startIMLoading() {
        viewBinding.groupConnecting.setVisibility(View.VISIBLE);
        // The image view's drawable must be an AnimationDrawable; start is skipped while it runs
        // so the animation is not restarted.
        AnimationDrawable animationDrawable = (AnimationDrawable) viewBinding.ivImWaitAnimation.getDrawable();
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    public final void stopIMLoading() {
        AnimationDrawable animationDrawable = (AnimationDrawable) viewBinding.ivImWaitAnimation.getDrawable();
        animationDrawable.stop();
        viewBinding.groupConnecting.setVisibility(View.GONE);
    }

    public final void closeIm() {
        // 通知页面关闭IM后销毁WebView
        final WebView webView = wvContent;
        // The page is first told to close IM, and the WebView is destroyed only in the script's
        // result callback.
        webView.evaluateJavascript("window.H5.closeIM()", value -> webView.destroy());
    }

    /**
     * 初始化 intent
     */
    public void initIntent(Intent intent) {
        if(intent != null) {
            isNewPage = true;
            imMsg = intent.getStringExtra("key_webview_url");
            title = intent.getStringExtra("key_webview_title");
            chatTag = intent.getStringExtra("key_webview_tag");
        }
    }



    @SuppressLint("SetJavaScriptEnabled")//控件是否支持js
    public final void initWebView() {
        // An old WebView is closed through closeIm and taken out of the container before its
        // replacement is added.
        if (wvContent != null) {
            closeIm();
            viewBinding.flContent.removeAllViews();
        }
        wvContent = new WebView(this);
        wvContent.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        wvContent.setBackgroundColor(Color.parseColor("#F2F2F2"));
        viewBinding.flContent.addView(wvContent);

        final WebSettings settings = wvContent.getSettings();

        // 支持JS
        settings.setJavaScriptEnabled(true);
        // 将图片调整到适合WebView的大小
        settings.setUseWideViewPort(true);
        // 设置窗口支持javascript代码喜欢自动打开
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存的工作方式：不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        // 设置当前的js是否能操作本地存储
        settings.setDomStorageEnabled(true);
        // 设置文件getContentUri权限
        settings.setAllowContentAccess(true);
        // 设置文件访问权限
        settings.setAllowFileAccess(true);
        // 设置js是否能打开本地文件
        settings.setAllowFileAccessFromFileURLs(false);
        // 设置js是否能打开跨域请求
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 设置混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }


        // The inner JavaScript class becomes window.XY for the page; its methods run on a
        // background thread.
        wvContent.addJavascriptInterface(new JavaScript(), "XY");
        wvContent.setWebChromeClient(new MyChromeWebClient());
        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //使当前WebView控件有浏览网页功能
                Uri uri = Uri.parse(url);
                // Links on the chat host load in this WebView; any other host, or a null
                // imPageHost, goes to PageUtil.openUriFile, and the true return stops the default
                // load.
                if (imPageHost != null && imPageHost.equals(uri.getHost())) {
                    view.loadUrl(url);
                } else {
                    PageUtil.openUriFile(WebViewIMActivity.this, uri);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startIMLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                stopIMLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
                stopIMLoading();
            }
        });
    }

    public final void callJsRefresh() {
    }

    public class JavaScript {
        @JavascriptInterface
        public void onClickProductItem(long productId, int materialType, String productName, String productLogo, String price, String insureCode) {
            // A product id of 0 is ignored.
            if (productId == 0) {
                return;
            }

            boolean hasFamilyMember = FamilyMemberManager.getInstance().hasFamilyMember();
            String familyMemberInsuredCode;
            // The page's insure code is used only when it is non-empty and a family member exists;
            // otherwise the current member's code, or the default one, is used.
            if (TextUtils.isEmpty(insureCode) || !hasFamilyMember) {
                familyMemberInsuredCode = FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(WebViewIMActivity.this).getInsuredCode();
            } else {
                familyMemberInsuredCode = insureCode;
            }

            RouterUtils.gotoProductDetailByMaterialTypeWithInsureCode(WebViewIMActivity.this,materialType,familyMemberInsuredCode,productId);
        }

        @JavascriptInterface
        public void toLogin() {
            String userToken = CommonPreferences.getAuthorToken(WebViewIMActivity.this);
            // The login screen opens, with request code 1000, only when no auth token is stored.
            if (TextUtils.isEmpty(userToken)) {
                LoginManager.startLoginActivity(WebViewIMActivity.this, 1000);
            }
        }

        /**
         * 跳转智选
         */
        @JavascriptInterface
        public void gotoIntelligentSelectionDetail(boolean familySelected, String familyId) {
            // Opens the smart select page at the H5 address from H5AddressConfig.
            WebViewIntelligentPlanningActivity.start2IntelligentSelectionDetail(WebViewIMActivity.this, H5AddressConfig.getSmartSelectH5Url());
        }

        /**
         * 跳转问答详情
         */
        @JavascriptInterface
        public void gotoQuestionDetail(String questionId) {
            QuestionDetailActivity.start(WebViewIMActivity.this, questionId);
        }

        /**
         * 跳转文章
         */
        @JavascriptInterface
        public void gotoArticle(String articleCode) {
            WebviewInfoActivity.start2ArticleDetail(WebViewIMActivity.this, H5AddressConfig.getArticleDetailH5Url(articleCode));
        }

        @JavascriptInterface
        public void changeWebPage(String url, String title, String webTrackJson) {
            // Each page switch restarts the stay timer and replaces the tracking data that
            // uploadStayTime sends.
            enterTime = System.currentTimeMillis();
            mWebTrackJson = webTrackJson;
            // 首页第一次调用
            if(TextUtils.isEmpty(webPageFlag)) {
                webPageFlag = url;
                return;
            }
            // Later calls store the new URL and post callJsRefresh to the UI thread, since bridge
            // calls arrive off it.
            webPageFlag = url;
            runOnUiThread(WebViewIMActivity.this::callJsRefresh);
        }

        @JavascriptInterface
        public void exit() {
            WebViewIMActivity.this.finish();
        }

        /**
         * 跳转到保险，切换到保险的Tab
         */
        @JavascriptInterface
        public void gotoProductList() {
            // The result is set before finishing, and the tab update event carries 5 as its value.
            WebViewIMActivity.this.setResult(RESULT_OK);
            EventBusHelper.post(R.id.event_update_tab, Integer.valueOf(5));
            WebViewIMActivity.this.finish();
        }

        @JavascriptInterface
        public void trackEventUpload4Js(String webTrackJson) {
            // Empty tracking data is skipped; anything else is parsed into a GetTrackCommon4CParam
            // and reported.
            if(!TextUtils.isEmpty(webTrackJson)) {
                GetTrackCommon4CParam param = SerializerFactory.getInstance().fromJson(webTrackJson, GetTrackCommon4CParam.class);
                TrackXYCommon4CManager.trackWeb(WebViewIMActivity.this, param);
            }
        }

        @JavascriptInterface
        public void gotoHttpUrl(String url) {
            // The URL is handed to PageUtil.openUriFile instead of loading in this WebView.
            Uri uri = Uri.parse(url);
            PageUtil.openUriFile(WebViewIMActivity.this, uri);
        }
    }

    public class MyChromeWebClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> fileChooserCallback, FileChooserParams fileChooserParams) {
            // The callback is stored before any permission check so that a later permission or
            // activity result can still complete it.
            mUploadCallbackAboveL = fileChooserCallback;
            // Below Lollipop nothing is launched, and the method still returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (fileChooserParams.isCaptureEnabled()) {
                    // 拍照权限
                    boolean needCameraPermission = PermissionChecker.checkSelfPermission(WebViewIMActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
                    // 存储权限
                    boolean needStoragePermission = PermissionChecker.checkSelfPermission(WebViewIMActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                    // 需要申请权限
                    String[] permissions = null;
                    // Only the missing permissions are requested, under code 10; returning true
                    // keeps the callback pending until onRequestPermissionsResult.
                    if (needCameraPermission && needStoragePermission) {
                        permissions = new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    } else if (needCameraPermission) {
                        permissions = new String[]{Manifest.permission.CAMERA};
                    } else if (needStoragePermission) {
                        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    }
                    if (null != permissions) {
                        ActivityCompat.requestPermissions(WebViewIMActivity.this,
                                permissions, RESULT_CODE_TAKE_PHOTO);
                        return true;
                    }
                    // 两个权限都有
                    takePhoto();
                } else {
                    // 存储权限
                    boolean needStoragePermission = PermissionChecker.checkSelfPermission(
                            WebViewIMActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED;
                    if (needStoragePermission) {
                        ActivityCompat.requestPermissions(WebViewIMActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_CODE_PICK_PHOTO);
                        return true;
                    }
                    // The gallery pick uses code 120, which onActivityResult handles with
                    // FileChooserParams.parseResult.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, RESULT_CODE_FILE_CHOOSE);
                }
            }
            // Returning true tells the WebView that this client will deliver the result through
            // the callback.
            return true;
        }
    }

    /**
     * 拍照
     */
    public final void takePhoto() {
        // 指定拍照存储位置的方式调起相机
        File imageStorageDir = new File(Environment.getExternalStorageDirectory().getPath()
                + File.separator
                + SystemClock.currentThreadTimeMillis() + ".jpg");

        // The file name uses SystemClock.currentThreadTimeMillis, which is thread CPU time rather
        // than wall clock. From Android N on, a FileProvider content URI replaces the file URI,
        // because file URIs passed to other apps are refused there; the authority must match a
        // provider declared under the package name plus ".fileprovider".
        imageUri = Uri.fromFile(imageStorageDir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider",
                    imageStorageDir);
        }
        // The camera result comes back with request code 100 in onActivityResult.
        PHotoUtils.takePicture(this, imageUri, RESULT_CODE_IMAGE_CHOOSE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission state is checked again instead of reading grantResults, and camera is checked
        // before storage, so each refusal shows its own toast and cancels the chooser.
        if (requestCode == RESULT_CODE_TAKE_PHOTO) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请先去设置页面开启相机权限");
                cancelFileChooser();
            } else if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请先去设置页面开启存储权限");
                cancelFileChooser();
            } else {
                // 两个权限都有了
                takePhoto();
            }
        } else if (requestCode == RESULT_CODE_PICK_PHOTO) {
            // The gallery path needs only storage permission; once it is granted, the picker opens
            // as in onShowFileChooser.
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show("请先去设置页面开启存储权限");
                cancelFileChooser();
            } else {
                // 存储权限
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, RESULT_CODE_FILE_CHOOSE);
            }
        }
    }

    /**
     * A refused permission ends the page's file choice with no file, so the page can ask again.
     */
    public final void cancelFileChooser() {
        // Sending null ends the chooser with no file, and clearing the field stops a second
        // delivery.
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * 上传页面停留时间
     */
    public final void uploadStayTime() {
        // This works as in the base page: zero means already reported, and enterTime is cleared
        // only when tracking data exists.
        if (enterTime == 0) {
            return;
        }
        long stayTime = System.currentTimeMillis() - enterTime;
        if (!TextUtils.isEmpty(mWebTrackJson)) {
            GetTrackCommon4CParam param = SerializerFactory.getInstance().fromJson(mWebTrackJson, GetTrackCommon4CParam.class);
            TrackXYCommon4CManager.trackHideWeb(this, getPageName(), param, stayTime);

            enterTime = 0;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera result: nothing is done when neither callback is pending.
        if (requestCode == RESULT_CODE_IMAGE_CHOOSE) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            // This single URI is used only for mUploadMessage; the array callback gets its value
            // from onActivityResultAboveL.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == RESULT_CODE_FILE_CHOOSE) {
            if (mUploadCallbackAboveL != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // parseResult builds the URI array from the result code and intent, and
                    // returns null when the pick was cancelled.
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode,
                            intent);
                    mUploadCallbackAboveL.onReceiveValue(results);
                }
                // The callback is cleared on every version, even when no value was sent.
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                        : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Acts only on a camera result with a pending array callback.
        if (requestCode != RESULT_CODE_IMAGE_CHOOSE || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // A successful result with no intent is taken as the camera having written to
            // imageUri.
            if (intent == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections come through ClipData, one URI per item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri item = clipData.getItemAt(i).getUri();
                        results[i] = item;
                    }
                }
                // A data string replaces any ClipData result; for example, two clip items plus a
                // data string give a single URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
                // When neither source gives a URI, the camera file is used.
                if (results == null)
                    results = new Uri[]{imageUri};
            }
        }
        // A result that is not RESULT_OK sends null, which ends the chooser with no file.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    /**
     * Finishes the activity, as the title bar's left button does.
     */
    public void onBack(View view) {
        this.finish();
    }
}

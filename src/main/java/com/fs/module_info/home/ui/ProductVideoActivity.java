/*
 * Plays the video attached to an article with an AliyunVodPlayerView set to loop, auto-play and
 * cache to disk. The article is fetched by code through ProductApi. onCreate binds the layout,
 * clears the cache folder, reads the intent extras, configures the player and sends the request.
 * When onSuccess picks a video entry, initPlayerView must run before changePlayVidSource, because
 * the latter returns early while currentPlayerView is null. The static PlayParameter fields and
 * mIsInBackground are shared state. The static nested listeners hold the activity only through
 * weak references and return quietly once it has been collected.
 */
package com.fs.module_info.home.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.Log;
import com.fs.lib_common.util.StatusBarUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.Utils;
import com.fs.lib_videoplayer.constants.PlayParameter;
import com.fs.lib_videoplayer.listener.LockPortraitListener;
import com.fs.lib_videoplayer.tipsview.ErrorInfo;
import com.fs.lib_videoplayer.view.gesturedialog.BrightnessDialog;
import com.fs.lib_videoplayer.widget.AliyunVodPlayerView;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityProductVideoBinding;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.ArticleContentData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Implements OnRequestListener so that ProductApi reports the article request back through
 * onSuccess and onFailure on this instance.
 */
public class ProductVideoActivity extends CommonBaseEventActivity implements OnRequestListener {

    public static final String TAG = ProductVideoActivity.class.getSimpleName();

    public ActivityProductVideoBinding viewBinding;

    public String articleCode;
    public String categoryCode;

    public ArticleContentData articleContentData;
    /**
     * Assigned only in onSuccess, either to the first play-info entry or to a placeholder, so it
     * stays null until a response with data arrives.
     */
    public ArticleContentData.VideoInfoBean.PlayInfoListBean videoBean; // 要播放的视频资源

    public AliyunVodPlayerView currentPlayerView;
    /**
     * Read by onCompletion to decide whether to show the no-network tip.
     */
    public ErrorInfo currentError = ErrorInfo.Normal;

    /**
     * Set true in onStop and false in onResume; changePlayVidSource reads it so that a source
     * loaded while the page is stopped does not start playing.
     */
    public boolean mIsInBackground = false; // 是否处于后台
    public String videoDir;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this page from a context that is not an Activity;
     * both codes travel as intent extras read back in initData.
     */
    public static void start(Context context, String articleCode, String categoryCode) {
        Intent intent = IntentManager.createIntent(context, ProductVideoActivity.class);
        intent.putExtra("articleCode", articleCode);
        intent.putExtra("categoryCode", categoryCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setNavigationBarColor only exists from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }

        // The init order matters: initData and the player setup both use viewBinding, the player
        // setup also uses videoDir, and requestServer needs articleCode from initData.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, false);
        initializeResources();
        initData();
        initAliyunPlayerViewSettig();
        requestServer();
    }

    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_video);
        viewBinding.setCallback(this);

        // The player's playing cache is given this same folder, and it is emptied on every create
        // so no cached data carries over between visits.
        videoDir = getCacheDir() + "/dby_video_cache";
        deleteVideoCache(new File(videoDir));
    }

    /**
     * Recurses into directories and deletes only regular files, so the folder tree itself remains;
     * a path that does not exist matches neither branch and nothing happens.
     */
    public final void deleteVideoCache(File file) {
        if (file == null) {
            return;
        }

        if (file.isDirectory()) {
            File[] list = file.listFiles();
            for (int i = 0; i < list.length; i++) {
                deleteVideoCache(list[i]);
            }

        } else if (file.exists()) {
            file.delete();
        }
    }

    public final void initData() {
        articleCode = getIntent().getStringExtra("articleCode");
        categoryCode = getIntent().getStringExtra("categoryCode");
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置播放器
     */
    public final void initAliyunPlayerViewSettig() {
        // PlayParameter fields are static and shared with the player library; changePlayVidSource
        // writes this type again with the rest of the parameters.
        PlayParameter.PLAY_PARAM_TYPE = "localSource";

        // 设置属性
        String basePath = videoDir;
        // 保持屏幕开启
        viewBinding.videoView.setKeepScreenOn(true);
        // 开启缓存
        viewBinding.videoView.setPlayingCache(true, basePath, 1200, 200);
        viewBinding.videoView.setAutoPlay(true);
        // 循环播放
        viewBinding.videoView.setCirclePlay(true);
        // 启动看门狗
        viewBinding.videoView.startWatchDog();
        // 关闭重力感应
        viewBinding.videoView.setIsOrientationWatch(false);
        viewBinding.videoView.setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);

        // 设置监听
        viewBinding.videoView.setOnPreparedListener(new MyPrepareListener());
        viewBinding.videoView.setOnCompletionListener(new MyCompletionListener(ProductVideoActivity.this));
        viewBinding.videoView.setOnScreenBrightness(new MyOnScreenBrightnessListener(ProductVideoActivity.this));
        viewBinding.videoView.setOnErrorListener(new MyOnErrorListener(ProductVideoActivity.this));
        // Starts the player's brightness from the activity's current window brightness so its
        // gesture dialog begins at the real level.
        viewBinding.videoView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        viewBinding.videoView.setOnPlayStateBtnClickListener(new MyOnPlayStateBtnClickListener(ProductVideoActivity.this));
        viewBinding.videoView.setOnVideoSizeChangedListener((width, height) -> Log.d(TAG, "OnVideoSizeChanged : " + width + " * " + height));

        viewBinding.videoView.disableNativeLog(); // 关闭native日志
    }

    public final void requestServer() {
        // Without an article code there is nothing to fetch, so the user is told playback failed
        // and the page closes.
        if (TextUtils.isEmpty(articleCode)) {
            ToastUtils.show("播放出错!");
            finish();
            return;
        }

        // Passing this as the listener routes the result into onSuccess or onFailure.
        ProductApi.newInstance().getContentByArticleCode(articleCode, categoryCode, ProductVideoActivity.this);
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object data) {
        // Only results tagged with request code 123 are treated as article content; any other code
        // is ignored.
        if (requestCode == 123) {
            articleContentData = (ArticleContentData) data;
            // A null result leaves the player without a source; no message is shown.
            if (articleContentData == null) {
                return;
            }

            // An empty VideoInfoBean is substituted so the play-list lookup below needs no null
            // check.
            if (articleContentData.getVideoInfo() == null) {
                articleContentData.setVideoInfo(new ArticleContentData.VideoInfoBean());
            }

            List<ArticleContentData.VideoInfoBean.PlayInfoListBean> videoPlayInfos = articleContentData.getVideoInfo().getPlayInfoList();
            // With no play entries, a placeholder with URL "#" keeps videoBean non-null so the
            // player is still handed a source.
            if (Utils.isEmptyList(videoPlayInfos)) {
                videoBean = new ArticleContentData.VideoInfoBean.PlayInfoListBean();
                videoBean.setPlayURL("#");

            } else {
                // Only the first play entry is used; any others are ignored.
                videoBean = videoPlayInfos.get(0);
            }

            // 初始化播放器
            initPlayerView();
            // Must follow initPlayerView, which assigns currentPlayerView.
            changePlayVidSource();
        }
    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
        // Only closes a progress dialog; the page stays open with no source loaded.
        CommonProgressDialog.close();
    }

    /**
     * Reached through MyCompletionListener; it shows the tip only when currentError is
     * UnConnectInternet, and otherwise completion does nothing here.
     */
    public final void onCompletion() {
        if (currentError == ErrorInfo.UnConnectInternet) {
            currentPlayerView.showErrorTipView(4014, "-1", "当前网络不可用");
        }
    }

    /**
     * 初始化播放器
     */
    public final void initPlayerView() {
        // Guards calls made before a response has chosen a video.
        if (videoBean == null) {
            return;
        }

        currentPlayerView = viewBinding.videoView;
        currentPlayerView.setLockPortraitMode(new MyLockPortraitListener());

        // The cover is set only when the whole chain down to the video base exists; otherwise the
        // player keeps its default cover.
        if (articleContentData != null && articleContentData.getVideoInfo() != null
                && articleContentData.getVideoInfo().getVideoBase() != null) {
            String coverUri = articleContentData.getVideoInfo().getVideoBase().getCoverURL();
            currentPlayerView.setCoverUri(coverUri);
        }
    }

    /**
     * 切换播放视频源
     */
    public final void changePlayVidSource() {
        if (videoBean == null) {
            return;
        }

        if (currentPlayerView == null) {
            return;
        }

        // The shared parameters are rewritten before the source is set, so they describe the
        // current video. The size is scaled down by a factor of one million, for example 5,000,000
        // becomes 5.
        PlayParameter.PLAY_PARAM_TYPE = "localSource";
        PlayParameter.PLAY_PARAM_URL = videoBean.getPlayURL();
        PlayParameter.PLAY_PARAM_SIZE = videoBean.getSize() / 1000 / 1000;
        PlayParameter.PLAY_PARAM_ARTICLE_NAME = articleContentData.getArticleName();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(videoBean.getPlayURL());

        // If the response arrives after onStop, the source loads without starting; onResume later
        // turns auto-play back on.
        currentPlayerView.setAutoPlay(!mIsInBackground);

        // 设置网络策略
        PlayerConfig playerConfig = currentPlayerView.getPlayerConfig();
        // The player's existing config is read, only the maximum delay is changed to 3000, and it
        // is written back so its other settings are kept.
        playerConfig.mMaxDelayTime = 3000;
        currentPlayerView.setPlayerConfig(playerConfig);

        currentPlayerView.setLocalSource(urlSource);
    }

    /**
     * 设置播放页面的亮度
     *
     * @param brightness 亮度值
     */
    public final void screenBrightnessSetting(int brightness) {
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The player reports brightness on a 0–255 scale, while the window expects 0.0–1.0; for
        // example, 128 becomes about 0.502.
        lp.screenBrightness = brightness / 255.0f;
        win.setAttributes(lp);
        if (currentPlayerView != null) {
            // Keeps the player's own brightness value in step with the window.
            currentPlayerView.setScreenBrightness(brightness);
        }
    }

    /**
     * A no-op prepared callback; the private constructor is still reachable from the enclosing
     * activity.
     */
    public static class MyPrepareListener implements IPlayer.OnPreparedListener {
        private MyPrepareListener() {
        }

        @Override
        public void onPrepared() {

        }
    }

    /**
     * Passed to setLockPortraitMode without overriding any methods.
     */
    public static class MyLockPortraitListener implements LockPortraitListener {
        private MyLockPortraitListener() {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the player resumes so that later source loads may auto-play again.
        mIsInBackground = false;
        updatePlayerViewMode();
        if (currentPlayerView != null) {
            // Undoes the auto-play switch-off made in onStop before resuming the player.
            currentPlayerView.setAutoPlay(true);
            currentPlayerView.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Set before the player stops so that a response arriving in the background loads its
        // source without playing.
        mIsInBackground = true;
        if (currentPlayerView != null) {
            currentPlayerView.setAutoPlay(false);
            currentPlayerView.onStop();
        }

    }

    @Override
    public void onDestroy() {
        // The player is torn down before the activity's own destroy runs.
        if (currentPlayerView != null) {
            currentPlayerView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Holds the activity weakly so the player's listener reference does not keep a finished
     * activity reachable.
     */
    public static class MyCompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<ProductVideoActivity> activityWeakReference;

        public MyCompletionListener(ProductVideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            // The activity may already have been collected, and in that case the completion is
            // dropped.
            ProductVideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * 更新播放器view的模式
     */
    public final void updatePlayerViewMode() {
        // Both orientations size the player to MATCH_PARENT by editing its existing layout params.
        // Landscape also switches to fullscreen with hidden navigation, unless isStrangePhone() is
        // true.
        if (currentPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) currentPlayerView.getLayoutParams();
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // When isStrangePhone() returns true, the fullscreen and system-UI flags are
                // skipped, but the size is still set below.
                if (!currentPlayerView.isStrangePhone()) {
                    // 全屏
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // 隐藏虚拟按键
                    currentPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) currentPlayerView.getLayoutParams();
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }

    }

    /**
     * 监听播放出错的回调
     */
    public static class MyOnErrorListener implements IPlayer.OnErrorListener {
        /**
         * The player's error details are ignored; the user only gets a generic toast, and only
         * while the activity is still reachable.
         */
        public WeakReference<ProductVideoActivity> weakReference;

        public MyOnErrorListener(ProductVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            ProductVideoActivity activity = weakReference.get();
            if (activity != null) {
                ToastUtils.show("播放出错了！");
            }
        }

    }

    /**
     * 亮度改变事件
     */
    public static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {

        public WeakReference<ProductVideoActivity> weakReference;

        public MyOnScreenBrightnessListener(ProductVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            // Forwards the new level to screenBrightnessSetting, which updates both the window and
            // the player.
            ProductVideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.screenBrightnessSetting(brightness);
            }
        }
    }

    /**
     * 监听播放按钮的点击事件
     */
    public static class MyOnPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {

        public WeakReference<ProductVideoActivity> weakReference;

        public MyOnPlayStateBtnClickListener(ProductVideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playerState) {
            // Only player state 6 triggers a reload, done through changePlayVidSource, which
            // re-applies the current videoBean and rewrites the shared PlayParameter fields.
            if (playerState == 6) {
                ProductVideoActivity activity = weakReference.get();
                if (activity != null) {
                    activity.changePlayVidSource();
                }
            }
        }
    }
}

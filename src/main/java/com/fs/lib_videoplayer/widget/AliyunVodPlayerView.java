package com.fs.lib_videoplayer.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.fs.lib_videoplayer.listener.LockPortraitListener;
import com.fs.lib_videoplayer.view.gesturedialog.BrightnessDialog;
import com.fs.lib_common.util.ScreenUtils;

import java.io.File;

/**
 * Video player view over the Aliyun player: a SurfaceView for the picture, the cover until play
 * starts, a play button while not playing and an error tip. A tap plays or pauses; a vertical drag
 * on the left half changes the brightness, which the screen applies through
 * OnScreenBrightnessListener.
 */
public class AliyunVodPlayerView extends FrameLayout implements View.OnClickListener {

    /**
     * Error code of the tip shown when the network goes away.
     */
    public static final int ERROR_CODE_NETWORK_UNAVAILABLE = 4014;
    public static final String NETWORK_UNAVAILABLE_TEXT = "当前网络不可用";

    public AliPlayer aliPlayer;
    public SurfaceView surfaceView;
    public ImageView ivCover;
    public ImageView ivPlayState;
    public TextView tvErrorTip;

    public IPlayer.OnPreparedListener onPreparedListener;
    public IPlayer.OnCompletionListener onCompletionListener;
    public IPlayer.OnErrorListener onErrorListener;
    public IPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener;
    public OnScreenBrightnessListener onScreenBrightnessListener;
    public OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    public LockPortraitListener lockPortraitListener;

    /**
     * Set when the user paused, so onResume does not start play again.
     */
    public boolean pausedByUser = false;

    public boolean cacheEnabled = false;
    public String cacheDir;
    public int cacheMaxDuration;
    public long cacheMaxSize;

    /**
     * Brightness 0 to 255 the drag gesture starts from.
     */
    public int screenBrightness = 128;
    public float gestureBrightness;
    public boolean brightnessGesture = false;
    public float downX;
    public float downY;
    public float lastY;
    public final int touchSlop;
    public BrightnessDialog brightnessDialog;

    public boolean watchDogOn = false;
    public BroadcastReceiver netWatchDog;
    public boolean networkTipShown = false;
    public boolean orientationWatch = false;
    public OrientationEventListener orientationListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initView();
        initPlayer();
    }

    public final void initView() {
        setBackgroundColor(Color.BLACK);
        surfaceView = new SurfaceView(getContext());
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        ivCover = new ImageView(getContext());
        ivCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(ivCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        int buttonSize = ScreenUtils.dip2px(getContext(), 56);
        ivPlayState = new ImageView(getContext());
        ivPlayState.setImageResource(android.R.drawable.ic_media_play);
        ivPlayState.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivPlayState.setOnClickListener(this);
        addView(ivPlayState, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        tvErrorTip = new TextView(getContext());
        tvErrorTip.setTextColor(Color.WHITE);
        tvErrorTip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvErrorTip.setGravity(Gravity.CENTER);
        tvErrorTip.setBackgroundColor(Color.parseColor("#99000000"));
        tvErrorTip.setVisibility(GONE);
        addView(tvErrorTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        setOnClickListener(this);
    }

    public final void initPlayer() {
        aliPlayer = AliPlayerFactory.createAliPlayer(getContext().getApplicationContext());
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (aliPlayer != null) {
                    aliPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (aliPlayer != null) {
                    aliPlayer.setDisplay(null);
                }
            }
        });
        aliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                updatePlayStateView(newState);
            }
        });
        aliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            }
        });
        aliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
        aliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                if (onErrorListener != null) {
                    onErrorListener.onError(errorInfo);
                }
            }
        });
        aliPlayer.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(width, height);
                }
            }
        });
    }

    /**
     * The cover shows until play starts; the play button shows whenever the video is not playing.
     */
    public final void updatePlayStateView(int state) {
        boolean playing = state == IPlayer.STATE_STARTED;
        ivPlayState.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        ivPlayState.setVisibility(playing ? GONE : VISIBLE);
        if (playing) {
            ivCover.setVisibility(GONE);
        }
    }

    // <editor-fold desc="settings">

    /**
     * Caching of played media. The player stand-in keeps no cache of its own, so this records the
     * settings and makes sure the cache folder exists.
     *
     * @param maxDuration longest media, in seconds, that is cached
     * @param maxSize     largest cache, in MB
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        cacheEnabled = enable;
        cacheDir = saveDir;
        cacheMaxDuration = maxDuration;
        cacheMaxSize = maxSize;
        if (enable && !TextUtils.isEmpty(saveDir)) {
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
    }

    /**
     * Whether a prepared source starts playing by itself.
     */
    public void setAutoPlay(boolean autoPlay) {
        aliPlayer.setAutoPlay(autoPlay);
    }

    /**
     * Whether play starts over at the end.
     */
    public void setCirclePlay(boolean circlePlay) {
        aliPlayer.setLoop(circlePlay);
    }

    public void setVideoScalingMode(IPlayer.ScaleMode scaleMode) {
        aliPlayer.setScaleMode(scaleMode);
    }

    /**
     * The player stand-in writes no native log, so there is nothing to switch off.
     */
    public void disableNativeLog() {
    }

    public PlayerConfig getPlayerConfig() {
        return aliPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        aliPlayer.setConfig(playerConfig);
    }

    /**
     * Brightness 0 to 255 the drag gesture starts from; the screen passes in its current one.
     */
    public void setScreenBrightness(int brightness) {
        screenBrightness = Math.max(0, Math.min(255, brightness));
    }

    public void setLockPortraitMode(LockPortraitListener listener) {
        lockPortraitListener = listener;
    }

    /**
     * Shows the picture at the URL until play starts.
     */
    public void setCoverUri(String coverUri) {
        if (TextUtils.isEmpty(coverUri)) {
            return;
        }
        ivCover.setVisibility(VISIBLE);
        Glide.with(getContext()).load(coverUri).into(ivCover);
    }

    // </editor-fold>

    // <editor-fold desc="listeners">

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        onScreenBrightnessListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        onPlayStateBtnClickListener = listener;
    }

    // </editor-fold>

    /**
     * Plays the source: any error tip goes away and the player prepares it, starting play when
     * auto-play is on.
     */
    public void setLocalSource(UrlSource source) {
        tvErrorTip.setVisibility(GONE);
        networkTipShown = false;
        pausedByUser = false;
        aliPlayer.stop();
        aliPlayer.setDataSource(source);
        aliPlayer.prepare();
    }

    /**
     * Stops play and shows the message over the picture.
     *
     * @param errorEvent where the error came from; not shown
     */
    public void showErrorTipView(int errorCode, String errorEvent, String errorMsg) {
        aliPlayer.pause();
        tvErrorTip.setText(errorMsg + "\n(" + errorCode + ")");
        tvErrorTip.setVisibility(VISIBLE);
    }

    /**
     * A tap plays a prepared or paused video and pauses a playing one; the listener then hears the
     * state the player was in when tapped.
     */
    @Override
    public void onClick(View v) {
        int state = aliPlayer.getPlayerState();
        if (state == IPlayer.STATE_STARTED) {
            pausedByUser = true;
            aliPlayer.pause();
        } else if (state == IPlayer.STATE_PREPARED || state == IPlayer.STATE_PAUSED) {
            pausedByUser = false;
            aliPlayer.start();
        }
        if (onPlayStateBtnClickListener != null) {
            onPlayStateBtnClickListener.onPlayBtnClick(state);
        }
    }

    // <editor-fold desc="brightness gesture">

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastY = downY;
                brightnessGesture = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!brightnessGesture && downX < getWidth() / 2f && Math.abs(event.getY() - downY) > touchSlop) {
                    brightnessGesture = true;
                    gestureBrightness = screenBrightness;
                    lastY = event.getY();
                    showBrightnessDialog();
                }
                if (brightnessGesture && getHeight() > 0) {
                    // A drag over the whole height goes from dark to full brightness.
                    gestureBrightness += (lastY - event.getY()) / getHeight() * 255;
                    gestureBrightness = Math.max(0, Math.min(255, gestureBrightness));
                    lastY = event.getY();
                    changeBrightness(Math.round(gestureBrightness));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (brightnessGesture) {
                    dismissBrightnessDialog();
                } else {
                    performClick();
                }
                brightnessGesture = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dismissBrightnessDialog();
                brightnessGesture = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public final void changeBrightness(int brightness) {
        if (brightness == screenBrightness) {
            return;
        }
        screenBrightness = brightness;
        if (brightnessDialog != null) {
            brightnessDialog.updateBrightness(brightness * 100 / 255);
        }
        if (onScreenBrightnessListener != null) {
            onScreenBrightnessListener.onScreenBrightness(brightness);
        }
    }

    public final void showBrightnessDialog() {
        if (!(getContext() instanceof Activity) || ((Activity) getContext()).isFinishing()) {
            return;
        }
        if (brightnessDialog == null) {
            brightnessDialog = new BrightnessDialog((Activity) getContext(), screenBrightness * 100 / 255);
        } else {
            brightnessDialog.updateBrightness(screenBrightness * 100 / 255);
        }
        brightnessDialog.show();
    }

    public final void dismissBrightnessDialog() {
        if (brightnessDialog != null && brightnessDialog.isShowing()) {
            brightnessDialog.dismiss();
        }
    }

    // </editor-fold>

    // <editor-fold desc="network watch dog and orientation">

    /**
     * Watches the network while the view is on screen: when it goes away the network tip is shown
     * over the picture, and it goes away again when the network is back.
     */
    public void startWatchDog() {
        watchDogOn = true;
        if (isAttachedToWindow()) {
            registerWatchDog();
        }
    }

    public final void registerWatchDog() {
        if (netWatchDog != null) {
            return;
        }
        netWatchDog = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (!isNetworkConnected()) {
                    networkTipShown = true;
                    showErrorTipView(ERROR_CODE_NETWORK_UNAVAILABLE, "-1", NETWORK_UNAVAILABLE_TEXT);
                } else if (networkTipShown) {
                    networkTipShown = false;
                    tvErrorTip.setVisibility(GONE);
                }
            }
        };
        getContext().registerReceiver(netWatchDog, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public final void unregisterWatchDog() {
        if (netWatchDog != null) {
            getContext().unregisterReceiver(netWatchDog);
            netWatchDog = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (watchDogOn) {
            registerWatchDog();
        }
        if (orientationWatch && orientationListener != null) {
            orientationListener.enable();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterWatchDog();
        if (orientationListener != null) {
            orientationListener.disable();
        }
        super.onDetachedFromWindow();
    }

    public final boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * With the watch on, the screen turns to landscape or portrait as the device is turned while
     * the view is on screen, unless the screen locked its player in portrait.
     */
    public void setIsOrientationWatch(boolean watch) {
        orientationWatch = watch;
        if (watch && orientationListener == null) {
            orientationListener = new OrientationEventListener(getContext()) {
                @Override
                public void onOrientationChanged(int orientation) {
                    followOrientation(orientation);
                }
            };
        }
        if (orientationListener != null) {
            if (watch && isAttachedToWindow()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }
    }

    public final void followOrientation(int orientation) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || lockPortraitListener != null
                || !(getContext() instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) getContext();
        if (orientation > 60 && orientation < 120) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation > 240 && orientation < 300) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation < 30 || orientation > 330) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * A phone with a display cutout, where the screen should not force full screen.
     */
    public boolean isStrangePhone() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }

    // </editor-fold>

    // <editor-fold desc="lifecycle">

    /**
     * Plays again what the screen's stop paused, or what was prepared while in the background.
     */
    public void onResume() {
        int state = aliPlayer.getPlayerState();
        if (!pausedByUser && (state == IPlayer.STATE_PREPARED || state == IPlayer.STATE_PAUSED)) {
            aliPlayer.start();
        }
    }

    public void onStop() {
        if (aliPlayer.getPlayerState() == IPlayer.STATE_STARTED) {
            aliPlayer.pause();
        }
        dismissBrightnessDialog();
    }

    /**
     * Frees the player and stops the watches; the view is not used after this.
     */
    public void onDestroy() {
        dismissBrightnessDialog();
        watchDogOn = false;
        unregisterWatchDog();
        orientationWatch = false;
        if (orientationListener != null) {
            orientationListener.disable();
        }
        aliPlayer.stop();
        aliPlayer.release();
    }

    // </editor-fold>

    public interface OnScreenBrightnessListener {
        /**
         * @param brightness 0 to 255
         */
        void onScreenBrightness(int brightness);
    }

    public interface OnPlayStateBtnClickListener {
        /**
         * @param playerState the player's state (IPlayer.STATE_*) when the view was tapped
         */
        void onPlayBtnClick(int playerState);
    }
}

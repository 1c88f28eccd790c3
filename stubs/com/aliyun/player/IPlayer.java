// Stand-in for the Aliyun player SDK's com.aliyun.player.IPlayer (not on Maven Central): the
// player contract the app's video screens use. It plays nothing; see AliPlayer.
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {

    /** Player states, as passed to OnStateChangedListener. */
    int STATE_IDLE = 0;
    int STATE_INITIALIZED = 1;
    int STATE_PREPARED = 2;
    int STATE_STARTED = 3;
    int STATE_PAUSED = 4;
    int STATE_STOPPED = 5;
    int STATE_COMPLETION = 6;
    int STATE_ERROR = 7;

    /** How the picture is fitted into the view. */
    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_TO_FILL
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    void setDataSource(UrlSource source);

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    int getPlayerState();

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    void setScaleMode(ScaleMode scaleMode);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setDisplay(SurfaceHolder holder);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);
}

// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer (not on Maven Central). There
// is no decoder here: it keeps the source, the state, the settings and the play position, and
// calls the listeners on the main looper as a player does (prepare -> prepared, start -> started,
// ...). It draws nothing. The length and picture size are read only from local files; a stream's
// length stays unknown (0), so it never completes.
package com.aliyun.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.File;

public class AliPlayer implements IPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UrlSource source;
    private int state = STATE_IDLE;
    private PlayerConfig config = new PlayerConfig();
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private boolean autoPlay;
    private boolean loop;
    private SurfaceHolder display;

    /** Position at the last start or pause, and the clock time of that start; length if known. */
    private long basePosition;
    private long startedAt;
    private long duration;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnStateChangedListener onStateChangedListener;

    AliPlayer() {
    }

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
        basePosition = 0;
        changeState(STATE_INITIALIZED);
    }

    /**
     * Checks the source and reports prepared (then starts when auto-play is on), or reports an
     * error for a missing source or a local file that does not exist.
     */
    @Override
    public void prepare() {
        final String uri = source == null ? null : source.getUri();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(uri)) {
                    fail(ErrorInfo.CODE_NO_SOURCE, "no source set");
                    return;
                }
                String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
                if (path.startsWith("/") && !new File(path).exists()) {
                    fail(ErrorInfo.CODE_FILE_NOT_FOUND, "file not found: " + path);
                    return;
                }
                basePosition = 0;
                duration = 0;
                if (path.startsWith("/")) {
                    readLocalFile(path);
                }
                changeState(STATE_PREPARED);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                }
            }
        });
    }

    /** Reads the length and picture size of a local file, when its metadata tells them. */
    private void readLocalFile(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (length != null) {
                duration = Long.parseLong(length);
            }
            if (width != null && height != null && onVideoSizeChangedListener != null) {
                onVideoSizeChangedListener.onVideoSizeChanged(Integer.parseInt(width), Integer.parseInt(height));
            }
        } catch (RuntimeException e) {
            // Not a media file the platform can read: length and size stay unknown.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    /** Plans the end of play for when the position reaches the known length. */
    private void scheduleEnd() {
        handler.removeCallbacks(endOfMedia);
        if (duration > 0) {
            handler.postDelayed(endOfMedia, Math.max(0, duration - getCurrentPosition()));
        }
    }

    /** At the end: starts over when looping, else reports completion. */
    private final Runnable endOfMedia = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STARTED) {
                return;
            }
            if (loop) {
                basePosition = 0;
                startedAt = SystemClock.uptimeMillis();
                scheduleEnd();
                return;
            }
            basePosition = duration;
            changeState(STATE_COMPLETION);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        }
    };

    private void fail(int code, String msg) {
        changeState(STATE_ERROR);
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(code, msg));
        }
    }

    @Override
    public void start() {
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_COMPLETION) {
            if (state == STATE_COMPLETION) {
                basePosition = 0;
            }
            startedAt = SystemClock.uptimeMillis();
            changeState(STATE_STARTED);
            scheduleEnd();
        }
    }

    @Override
    public void pause() {
        if (state == STATE_STARTED) {
            handler.removeCallbacks(endOfMedia);
            basePosition = getCurrentPosition();
            changeState(STATE_PAUSED);
        }
    }

    @Override
    public void stop() {
        if (state != STATE_IDLE && state != STATE_STOPPED) {
            handler.removeCallbacks(endOfMedia);
            basePosition = 0;
            changeState(STATE_STOPPED);
        }
    }

    /** Stops, forgets the source and drops the listeners; the player is not used after this. */
    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        basePosition = 0;
        duration = 0;
        state = STATE_IDLE;
        display = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onVideoSizeChangedListener = null;
        onStateChangedListener = null;
    }

    /** Play position in milliseconds, moving with the clock while started. */
    private long getCurrentPosition() {
        if (state == STATE_STARTED) {
            long position = basePosition + (SystemClock.uptimeMillis() - startedAt);
            return duration > 0 ? Math.min(position, duration) : position;
        }
        return basePosition;
    }

    @Override
    public int getPlayerState() {
        return state;
    }

    private void changeState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        this.display = holder;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }
}

/*
 * Drives the IM entrance view through its states with a one-second tick timer; the ticks are
 * posted to a Handler and counted in mCount. startPlay starts the hide countdown, which calls
 * extendStatus on the fifth tick. When the layout reports that its right-in animation has ended, a
 * play countdown starts. On its second tick that countdown contracts the view only if the list is
 * scrolling; otherwise it just stops the timer. updateScrollState switches the view between normal
 * and contracted states, and endPlay restores the normal state and cancels all ticks.
 */
package com.fs.module_info.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fs.lib_common.util.ScreenUtils;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.module_info.home.ui.view.ImEntranceLayout;
import com.heytap.mcssdk.utils.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * im入口控制管理
 */
public class ImEntrancePlayManager implements ImEntranceLayout.AnimationListener {

    /**
     * Message codes for the two countdowns; the tick thresholds are 5 for hide and 2 for play.
     */
    public static int HIDE_STAY_TIME_COUNT_WHAT = 1;//eg:5s隐藏倒计时
    public static int PLAY_STAY_TIME_COUNT_WHAT = 2;//eg:2s隐藏倒计时

    public ImEntranceLayout mImEntranceLayout;
    public String mSourceId;
    public boolean isLaunched = false;
    public int mCount = 0;

    public Timer timer;
    public TimerTask timerTask;
    public int curresnScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the manager, and ticks from the timer thread arrive there.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Counts every tick of either kind; timeTaskStart and resetTask set it back to 0.
            mCount++;
            String info = msg.what == HIDE_STAY_TIME_COUNT_WHAT ? "HIDE," : "PLAY,";
            LogUtil.d("Manager", info + mCount);
            if (msg.what == HIDE_STAY_TIME_COUNT_WHAT) {//eg:5s隐藏倒计时
                if (mCount == 5 && mImEntranceLayout != null) {

                    // Stops the timer first so no further ticks arrive after the view extends.
                    resetTask();

                    mImEntranceLayout.extendStatus();
                }
            } else if (msg.what == PLAY_STAY_TIME_COUNT_WHAT) { //eg:2s隐藏倒计时
                if (mCount == 2 && mImEntranceLayout != null) {

                    // updateScrollState stores any non-idle scroll state as dragging.
                    if (curresnScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        resetTask();
                        mImEntranceLayout.extend2ContractStatus();
                    } else {
                        LogUtil.d("Manager PLAY", "PLAY_TIME forever");
                        resetTask();
                    }

                }
            }
        }
    };


    /**
     * Creates its own entrance view and adds it to container, which must not be null here.
     */
    public ImEntrancePlayManager(Context context, ViewGroup container) {
        initView(context, container);
        mImEntranceLayout.setAnimationListener(this);
    }

    public ImEntrancePlayManager(Context context, ViewGroup container, ImEntranceLayout imEntranceLayout) {
        mImEntranceLayout = imEntranceLayout;
        mImEntranceLayout.setAnimationListener(this);
        if (container != null) {
            container.requestLayout();
        }
    }

    public ImEntrancePlayManager(Context context, ImEntranceLayout imEntranceLayout) {
        this(context, null, imEntranceLayout);
    }

    public final void initView(Context context, ViewGroup container) {
        mImEntranceLayout = new ImEntranceLayout(context);
        // Full width, wrap height, bottom-right with a 70dp bottom margin; other container types
        // keep the default params.
        if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            layoutParams.bottomMargin = ScreenUtils.dip2px(context, 70);
            mImEntranceLayout.setLayoutParams(layoutParams);
        } else if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            layoutParams.bottomMargin = ScreenUtils.dip2px(context, 70);
            mImEntranceLayout.setLayoutParams(layoutParams);
        }
        container.addView(mImEntranceLayout);
        container.requestLayout();
    }

    public void startPlay() {
        LogUtil.d("Manager start Play", "start Play");
        isLaunched = true;
        timeTaskStart(HIDE_STAY_TIME_COUNT_WHAT);
    }

    public void endPlay() {
        if (!isLaunched) {
            return;
        }
        LogUtil.d("Manager end Play", "end Play," + mSourceId);
        if (mImEntranceLayout != null) {
            mImEntranceLayout.normalStatus();
        }
        cancelTask();
        isLaunched = false;
    }


    /**
     * Ticks start immediately and repeat every second, so in the hide countdown the fifth tick,
     * and with it extendStatus, comes about four seconds after the call.
     */
    public final void timeTaskStart(int countWhat) {

        if (timer == null) {
            timer = new Timer(true);
        }
        if (timer != null && timerTask != null) {
            timerTask.cancel();
        }
        mCount = 0;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(countWhat);
            }
        };

        if (timer == null || timerTask == null) {
            return;
        }
        timer.schedule(timerTask, 0, 1000);
    }

    public final void resetTask() {
        destoryTask();
        mCount = 0;
    }

    /**
     * Unlike resetTask, this also drops queued tick messages so none are handled after play ends.
     */
    public final void cancelTask() {
        destoryTask();
        handler.removeCallbacksAndMessages(null);
        mCount = 0;
    }

    /**
     * The timer is cancelled and set to null because a cancelled Timer cannot schedule again; the
     * next timeTaskStart builds a new one.
     */
    public final void destoryTask() {
        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }


    @Override
    public void onRightInAnimationStart() {

    }

    @Override
    public void onRightInAnimationEnd() {
        // The play countdown starts once the right-in animation ends.
        timeTaskStart(PLAY_STAY_TIME_COUNT_WHAT);
    }

    @Override
    public void onRightOutAnimationStart() {
        timeTaskStart(HIDE_STAY_TIME_COUNT_WHAT);
    }


    public void fillTrackParams(String sourceId) {
        fillTrackParams(sourceId,null);
    }

    public void fillTrackParams(String sourceId, GetTrackCommon4CParam.Extend extend) {
        // Kept only for the endPlay log line.
        mSourceId = sourceId;
        if (mImEntranceLayout != null) {
            mImEntranceLayout.fillTrackParams(sourceId, extend);
        }
    }

    /**
     * Idle returns the view to normal unless it is extended; scrolling contracts it from whichever
     * state it is in.
     */
    public void updateScrollState(int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            curresnScrollState = RecyclerView.SCROLL_STATE_IDLE;
        } else {
            curresnScrollState = RecyclerView.SCROLL_STATE_DRAGGING;
        }

        if (mImEntranceLayout == null) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mImEntranceLayout.getCurrentEntranceStatus() == ImEntranceLayout.STATUS_EXTEND) {
                return;
            }
            mImEntranceLayout.normalStatus();

        } else {
            if (mImEntranceLayout.getCurrentEntranceStatus() == ImEntranceLayout.STATUS_EXTEND) {
                mImEntranceLayout.extend2ContractStatus();
            } else {
                mImEntranceLayout.normal2contractStatus();
            }
        }
    }
}

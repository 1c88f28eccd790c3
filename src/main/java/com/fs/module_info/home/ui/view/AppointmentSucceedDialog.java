/*
 * Shows a success dialog that cannot be cancelled and closes itself after a three-second
 * countdown. show() starts a daemon Timer whose task posts message 0 to the handler every second,
 * after a one-second delay. The handler lowers mCount, refreshes the countdown tip, and dismisses
 * when the count reaches zero. dismiss(), whether from the countdown or a tap, cancels the timer
 * and drops pending messages. Title, content and button text must be set before the first show,
 * because onCreate reads them once.
 */
package com.fs.module_info.home.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.module_info.R;

import java.util.Timer;
import java.util.TimerTask;

public class AppointmentSucceedDialog extends Dialog implements View.OnClickListener {

    /**
     * An empty title hides the title view, while empty content or button text keeps the text from
     * the layout.
     */
    public String mTitleStr = "";
    public String mContentStr = "";
    public String mSingleBtnStr = "";

    /**
     * A margin of 0 means the layout's margin is kept, so an explicit zero margin cannot be
     * applied this way.
     */
    public int contentTopMargin;
    public int contentBottomMargin;
    public int contentLeftMargin;
    public int contentRightMargin;

    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvTips;
    public TextView tvBtnSingle;

    public Timer timer;
    public TimerTask timerTask;

    /**
     * Seconds left before auto-close; timeTaskStart resets it to 3 on every show.
     */
    public int mCount = 3;

    public OnBtnClickListener onSingleBtnClickListener;

    public AppointmentSucceedDialog setTitleStr(String mTitleStr) {
        this.mTitleStr = mTitleStr;
        return this;
    }

    public AppointmentSucceedDialog setContentStr(String mContentStr) {
        this.mContentStr = mContentStr;
        return this;
    }

    public AppointmentSucceedDialog setSingleBtnStr(String mSingleBtnStr) {
        this.mSingleBtnStr = mSingleBtnStr;
        return this;
    }

    public AppointmentSucceedDialog(Context context) {
        super(context, R.style.CommonDialog);
        // Back and outside taps do nothing, so the dialog closes only through the button or the
        // countdown.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment_succeed);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvTips = findViewById(R.id.tv_tips);
        tvBtnSingle = findViewById(R.id.tv_btn_single);
        tvBtnSingle.setOnClickListener(this);

        if (TextUtils.isEmpty(mTitleStr)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitleStr);
        }

        if (!TextUtils.isEmpty(mContentStr)) {
            tvContent.setText(mContentStr);
            // Margins are applied only when content text is present, and the cast assumes
            // tvContent sits in a margin-aware parent.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvContent.getLayoutParams();
            if (contentTopMargin != 0) {
                layoutParams.topMargin = contentTopMargin;
            }
            if (contentBottomMargin != 0) {
                layoutParams.bottomMargin = contentBottomMargin;
            }
            if (contentLeftMargin != 0) {
                layoutParams.leftMargin = contentLeftMargin;
            }
            if (contentRightMargin != 0) {
                layoutParams.rightMargin = contentRightMargin;
            }
        }

        if (!TextUtils.isEmpty(mSingleBtnStr)) {
            tvBtnSingle.setText(mSingleBtnStr);
        }

        resize();
    }

    @Override
    public void show() {
        super.show();
        // The countdown starts after super.show, which runs onCreate on first show, so tvTips
        // exists when setTvTipsText writes to it.
        timeTaskStart();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        destoryTask();
    }

    /**
     * The Handler binds to the looper of the thread that builds the dialog, so ticks posted from
     * the Timer's background thread update views on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 0) {
                // Example: show sets 3 and the tip reads 3; after one second the count is 2, after
                // two it is 1, and after three it reaches 0 and the dialog dismisses.
                mCount--;
                if (mCount == 0) {
                    dismiss();
                } else {
                    setTvTipsText();
                }
            }
        }
    };

    public final void timeTaskStart() {
        if (timer == null) {
            // Daemon, so the timer thread does not keep the process alive.
            timer = new Timer(true);
        }
        if (timer != null) {
            if (timerTask != null) {
                // Cancels the previous task so a repeated show does not run two countdowns at
                // once.
                timerTask.cancel();
            }
        }
        mCount = 3;
        setTvTipsText();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        if (timer != null && timerTask != null)
            timer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Called at the end of onCreate so the dialog window spans the full width and wraps its
     * height.
     */
    public void resize() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn_single) {
            if (onSingleBtnClickListener != null) {
                onSingleBtnClickListener.onSingleClick();
            }
        }
        // Any click dismisses, after the single-button listener has been told.
        dismiss();
    }

    public final void destoryTask() {
        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer.cancel();
            timer.purge();
            // Set to null because a cancelled Timer cannot schedule again; the next show then
            // creates a fresh one.
            timer = null;
        }
        if (handler != null) {
            // Drops ticks already queued before the cancel, so a late message cannot lower the
            // count or dismiss again.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public final void setTvTipsText() {
        // tvTips is null until onCreate has run, so the text update is skipped before the first
        // show.
        if (tvTips != null) {
            tvTips.setText("（" + mCount + "秒后自动关闭）");
        }
    }

    public interface OnBtnClickListener {
        void onSingleClick();
    }

}

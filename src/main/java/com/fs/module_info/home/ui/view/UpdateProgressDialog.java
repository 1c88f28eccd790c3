/*
 * A non-cancellable progress dialog. Callers set the maximum with setMaxLength, show the dialog,
 * then report positions through setProgress. setProgress queues a message, and MyHandler then
 * updates the bar and a percentage label. The views exist only after onCreate, so progress sent
 * earlier is dropped, while the maximum is kept and applied there.
 */
package com.fs.module_info.home.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fs.module_info.R;

public class UpdateProgressDialog extends Dialog implements android.view.View.OnClickListener {
    public View.OnClickListener onClickListener;
    public TextView tv_rate;
    public ProgressBar mProgressBar;
    public int mMaxLength;
    public MyHandler mHandler;

    /**
     * The handler binds to the looper of the thread that builds the dialog, and the bar updates
     * run on that thread.
     */
    public UpdateProgressDialog(Context context) {
        super(context, R.style.ListDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mHandler = new MyHandler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_progress);
        tv_rate = findViewById(R.id.tv_rate);
        mProgressBar = findViewById(R.id.progressBar);
        mProgressBar.setMax(mMaxLength);
        resize();
    }

    public void setProgress(int position) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = position;
        mHandler.sendMessage(message);
    }

    /**
     * Before onCreate the bar is still null, so only the field is set and onCreate applies it.
     */
    public void setMaxLength(int maxLength) {
        mMaxLength = maxLength;
        //重新设置progressBar的最大值
        if (mProgressBar != null) {
            mProgressBar.setMax(mMaxLength);
        }
    }

    public void show(int gravity) {
        getWindow().setGravity(gravity);//可以设置显示的位置
        super.show();
    }

    public void resize() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (mProgressBar != null && tv_rate != null) {
                        int progress = (int) msg.obj;
                        mProgressBar.setProgress(progress);
                        // The percentage is truncated. For example, progress 37 of max 50 gives
                        // 0.74, shown as 74%. With a max of 0 the float division yields Infinity,
                        // or NaN for 0/0, and the int cast turns these into Integer.MAX_VALUE or
                        // 0.
                        float rate = (float) progress / mMaxLength;
                        int rateInt = (int) (rate * 100);
                        tv_rate.setText(rateInt + "%");
                    }
                    break;
            }

        }
    }

}

/*
 * Shows a full-width version update prompt with a content text, an update button and, unless
 * forced, a later button. The chained setters store values that onCreate applies when the dialog
 * is first shown, so they must be called before it is shown. Either button dismisses the dialog
 * and then passes the clicked view to the registered listener.
 */
package com.fs.module_info.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fs.module_info.R;

public class VersionUpdateDialog extends Dialog implements View.OnClickListener {

    public TextView tv_content,tv_later,tv_update_now;
    public View cutLine;

    public Boolean isForce = false;

    public String mContentStr = "";

    public View.OnClickListener onClickListener;

    public VersionUpdateDialog(Context context) {
        super(context, R.style.ListDialog);
        // Tapping outside never closes it; whether back can close it is decided by isForce in
        // onCreate.
        setCanceledOnTouchOutside(false);
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_dialog_version_update);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_content.setText(mContentStr);
        tv_later = findViewById(R.id.tv_later);
        cutLine = findViewById(R.id.cutLine);
        tv_update_now = findViewById(R.id.tv_update_now);
        tv_later.setOnClickListener(this);
        tv_update_now.setOnClickListener(this);
        // A forced update can't be cancelled and offers only the update button, without the
        // divider.
        if(isForce){
          setCancelable(false);
          cutLine.setVisibility(View.GONE);
          tv_later.setVisibility(View.GONE);
        }else{
            setCancelable(true);
            cutLine.setVisibility(View.VISIBLE);
            tv_later.setVisibility(View.VISIBLE);
        }
        resize();
    }

    public VersionUpdateDialog setForceUpdate(Boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public VersionUpdateDialog setContentStr(String str) {
        mContentStr = str;
        return this;
    }


    /**
     * Gravity is applied on every call, but show runs only when the dialog isn't already visible.
     */
    public void show(int gravity) {
        getWindow().setGravity(gravity);
        if (!isShowing()) {
            show();
        }
    }

    public void resize() {
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setLayout(wl.width, wl.height);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling back, so the listener tells the two buttons apart by the view's
        // id.
        dismiss();
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
    }


}

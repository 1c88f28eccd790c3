package com.fs.module_info.home.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fs.module_info.R;

/**
 * Bottom sheet with one action and a cancel button. Choosing the action closes the sheet and runs
 * the caller's listener; cancel, back or a tap outside the sheet closes it too.
 */
public class CommonPopuDialog extends Dialog implements View.OnClickListener {

    public TextView tvAction;
    public View.OnClickListener actionListener;

    public CommonPopuDialog(Context context, String actionText, View.OnClickListener actionListener) {
        super(context, R.style.popuDialog);
        this.actionListener = actionListener;
        setContentView(R.layout.dialog_common_popu);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        tvAction = findViewById(R.id.tv_action);
        tvAction.setText(actionText);
        tvAction.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.rootView).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_action && actionListener != null) {
            actionListener.onClick(v);
        }
    }
}

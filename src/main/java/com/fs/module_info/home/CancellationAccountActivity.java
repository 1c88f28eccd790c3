/*
 * Shows the account-cancellation screen. onCreate inflates the layout through data binding and
 * registers this activity as the click handler. onClick then either closes the screen or opens a
 * one-button notice dialog with the cancellation prompt text. The binding must exist before any of
 * its views is wired, so initializeResources runs first in onCreate.
 */
package com.fs.module_info.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityCancellationAccountBinding;

/**
 * 账号注销
 */

public class CancellationAccountActivity extends CommonBaseEventActivity implements View.OnClickListener, OnRequestListener {
    /**
     * The Intent is built by IntentManager and started at once, so the given Context must be able
     * to start activities.
     */
    public static void start(Context activity) {
        Intent intent = IntentManager.createIntent(activity, CancellationAccountActivity.class);
        activity.startActivity(intent);
    }

    public ActivityCancellationAccountBinding viewBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeResources();
        requestUserInfo();
    }

    /**
     * 初始化 view 相关
     */
    public final void initializeResources() {
        // DataBindingUtil.setContentView both sets the layout and returns the binding, so
        // viewBinding is non-null only after this line.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancellation_account);
        // Hands this activity to the layout binding as its callback variable.
        viewBinding.setCallback(this);
        viewBinding.tvCancellationAccount.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view are ignored.
        int id = v.getId();
        if (id == R.id.tv_cancellation_account) {
            showCancellationAccountDialog();
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 提交请求 获取用户信息
     */
    public final void requestUserInfo() {

    }

    /**
     * 账号注销弹框提醒
     */
    public final void showCancellationAccountDialog() {
        // A one-element array lets the anonymous listener below clear the dialog reference: a
        // captured local must be final, but its element can still change.
        final CommonXYDialog[] alertDialog = {new CommonXYDialog(this)};
        alertDialog[0].setContentStr(getString(R.string.prompt_login_off));
        alertDialog[0].setButtonMode(1);
        alertDialog[0].setSingleBtnStr("确定");
        alertDialog[0].setOnClickListener(new CommonXYDialog.OnSingleBtnClickListener() {
            @Override
            public void onSingleClick() {
                // Dismisses first, then drops the reference so the tapped dialog is no longer
                // held.
                alertDialog[0].dismiss();
                alertDialog[0] = null;
            }
        });
        alertDialog[0].show();
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object responseData) {

    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

    }
}

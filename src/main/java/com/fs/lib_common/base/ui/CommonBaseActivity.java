/*
 * Adds handling for invalid authentication on top of BaseActivity. showExitCurrentAccountDialog
 * stops the chat message pipe and shows a non-cancelable notice whose only button calls
 * exitAccount. exitAccount resets the app config, stops the pipe and then picks a destination from
 * the client mode and whether login is needed. Module providers are looked up by path and may be
 * null, so each use is guarded.
 */
package com.fs.lib_common.base.ui;

import android.content.Intent;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.R;
import com.fs.lib_common.base.dialog.CommonDialog;
import com.fs.lib_common.config.AppConfig;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.moduleprovider.IModuleChatProvider;
import com.fs.lib_common.moduleprovider.IModuleMainProvider;
import com.fs.lib_common.moduleprovider.ModuleProviderFactory;
import com.fs.lib_common.util.AppUtils;

public abstract class CommonBaseActivity extends BaseActivity {
    public CommonDialog mExitDialog;
    public boolean isMainActivity = false;

    public void setMainActivity() {
        isMainActivity = true;
    }

    public void showExitCurrentAccountDialog() {
        // Stops repeated auth failures from stacking dialogs while one is showing. The button
        // callback clears mExitDialog, so a later failure can show the notice again.
        if (mExitDialog == null || !mExitDialog.isShowing()) {
            IModuleChatProvider chatProvider = ModuleProviderFactory.getModuleProvider("/chat/provider");
            if (null != chatProvider) {
                chatProvider.stopMessagePipe();
            }

            mExitDialog = CommonDialog.newInstance(this);
            mExitDialog.setContent(getString(R.string.prompt_invalid_auth_content))
                .setSingleButton(getString(R.string.prompt_i_know), (dialog, view) -> {
                    // The dialog dismisses itself right after this callback returns.
                    exitAccount();
                    mExitDialog = null;
                })
                .show(false);
        }
    }

    /**
     * 退出账号：重置配置并停止消息通道，再根据客户端模式和是否需要登录进行跳转
     */
    public void exitAccount() {
        BaseApplication.getInstance().resetConfig();
        IModuleChatProvider chatProvider = ModuleProviderFactory.getModuleProvider("/chat/provider");
        if (null != chatProvider) {
            chatProvider.stopMessagePipe();
        }

        // In 4Client mode the main activity stays where it is after a reset. Any other activity
        // opens the main activity and finishes.
        if (AppConfig.getInstance().is4Client()) {
            if (!isMainActivity) {
                BaseApplication.getInstance().gotoMainActivity(this);
                finish();
            }
            return;
        }

        // When login is needed, the author screen starts with NEW_TASK|CLEAR_TASK, which empties
        // the back stack, and this activity then closes.
        if (AppUtils.isNeedLogin()) {
            if (AppConfig.getInstance().is4Client()) {
                BaseApplication.getInstance().gotoLoginActivity(this);
            } else {
                IModuleChatProvider provider = ModuleProviderFactory.getModuleProvider("/chat/provider");
                if (null != provider) {
                    provider.startAuthorActivity(this, 0,
                        Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
            finish();
        } else {
            IModuleMainProvider provider = ModuleProviderFactory.getModuleProvider("/main/provider");
            if (null != provider) {
                // If this activity is already the main one, it is told through the event bus to
                // handle the exit itself. Otherwise the main activity restarts in a cleared task.
                if (provider.isCurrentMainActivity(this)) {
                    EventBusHelper.post(R.id.event_exit_account, null);
                } else {
                    provider.startMainActivity(this, Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            } else {
                // Without the main module provider there is no screen to open, so the activity
                // just closes.
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

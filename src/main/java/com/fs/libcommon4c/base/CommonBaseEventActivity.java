/*
 * Base activity that sets the theme, records the opener's view id, registers with EventBus and can
 * require a login on resume. Events are handled only between onResume and onStop. With login
 * forced, a resume without login first opens the login screen, and a later one finishes the
 * activity. A resume with login calls onResumeLogin each time.
 */
package com.fs.libcommon4c.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.R;
import com.fs.lib_common.base.ui.CommonBaseActivity;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.manager.LoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:
 * 这里可以统一增加一些辅助的基类，注意最好不要牵扯过重业务
 * 1. 统一处理有关login逻辑
 */
public abstract class CommonBaseEventActivity extends CommonBaseActivity {

    /**
     * 是否响应event
     */
    public boolean canReceiveEvent;
    /**
     * 是否已经验证登陆状态
     */
    public boolean isLoginChecked;
    /**
     * 是否强制登陆 (默认为false)
     */
    public boolean isLoginForced;
    /**
     * 标识打开本页面的来源页面view-id
     */
    public String preViewId;

    public boolean isCanReceiveEvent() {
        return canReceiveEvent;
    }

    /**
     * The theme is set before super.onCreate so it applies before any view is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 将主题绑定抽取出来
        setTheme(getThemeId());
        super.onCreate(savedInstanceState);
        updatePreViewId(getIntent());
        // If the activity is already finishing after super.onCreate, no views are built and it is
        // not registered with EventBus.
        if (!isFinishing()) {
            onCreateView(savedInstanceState);
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Only a non-empty extra overwrites preViewId, so an intent without "pre_view_id" keeps the
     * earlier value.
     */
    public final void updatePreViewId(Intent intent) {
        if (null != intent && !TextUtils.isEmpty(intent.getStringExtra("pre_view_id"))) {
            preViewId = intent.getStringExtra("pre_view_id");
        }
    }

    /**
     * 添加强制登录的方法 为true时 再激活页面前做验证
     *
     * @param loginForced 是否强制登录
     */
    public void setLoginForced(boolean loginForced) {
        this.isLoginForced = loginForced;
    }

    /**
     * 获取主题id （默认为原有的工程主题id）
     *
     * @return id
     */
    public int getThemeId() {
        return R.style.AppTheme;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        updatePreViewId(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        canReceiveEvent = true;
        // 强制登录验证逻辑 （若非强制登录 则不处理）
        if (!isLoginForced) {
            return;
        }
        if (LoginManager.isLogin()) {
            onResumeLogin();
            return;
        }
        //判定是否之前已经验证过登陆状态了
        if (isLoginChecked) {
            // A second resume still without login, for example after leaving the login screen,
            // closes the page. isLoginChecked is never reset here.
            finish();
            return;
        }
        isLoginChecked = true;
        LoginManager.startLoginActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        canReceiveEvent = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Every registered instance receives the event, but only those
     * between onResume and onStop act on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onMessageEvent(MessageEvent event) {
        int eventId = event.mEnentId;

        if (canReceiveEvent && eventId == R.id.event_token_invalid_4_xy) {
            //授权token失效 需强制用户退出重新登录
            String token = CommonPreferences.getAuthorToken(this);
            // With no stored token the event is ignored: no config reset and no login screen.
            if (!TextUtils.isEmpty(token)) {
                BaseApplication.getInstance().resetConfig();
                LoginManager.startLoginActivity(this);
            }
        } else if (canReceiveEvent && eventId == R.id.common_author_token_exception) {
            //账户异常处理
            showExitCurrentAccountDialog();
        }
    }

    /**
     * 获取页面名称(用于gt接入跳转参数)
     */
    public String getPageName() {
        // Example: a subclass C in package a.b returns "a.b.C".
        return this.getClass().getName();
    }

    /**
     * 预留的view 生成的方法
     * 该方法会在验证登陆前执行
     *
     * @param savedInstanceState 保存的状态
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    /**
     * 强制登录且已登录时 页面恢复后回调
     */
    public void onResumeLogin() {
    }
}

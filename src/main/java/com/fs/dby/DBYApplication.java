/*
 * Application subclass that sets up the process when it starts. In order, it runs the parent
 * setup, replaces the VM StrictMode policy, clears stored login data left by an older or
 * unrecorded client version, starts the API requester, starts foreground tracking, starts push and
 * notifications, and starts crash reporting. The static getUserInfo call is shared between the
 * lifecycle callback and resetConfig's cleared token: once the token is empty, the call does
 * nothing. The navigation overrides send chat requests through login, then WeChat binding, then
 * the chat page.
 */
package com.fs.dby;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.BuildConfig;
import com.fs.lib_common.config.AppConfig;
import com.fs.lib_common.network.ApiRequesterFactory;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.ServerEnvironment;
import com.fs.lib_common.util.AppUtils;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Log;
import com.fs.libcommon4c.Common4CApplication;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.config.NotificationConfig;
import com.fs.libcommon4c.login.AuthorInfoManager;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.libcommon4c.manager.BindWxDialogManager;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.CommonLoginResultInfo;
import com.fs.module_info.home.constant.AppointmentTagSaveManage;
import com.fs.module_info.home.ui.MainXYActivity;
import com.fs.module_info.home.ui.WebViewIMActivity;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.UUID;

public class DBYApplication extends Common4CApplication {


    public static final String TAG = DBYApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // A builder with no detections or penalties set replaces whatever VM policy was active
        // with an empty one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Cleanup runs only for a logged-in user, and must come before the user-info fetch, which
        // is skipped once the token is cleared. Example: stored 0 and current 15 resets through
        // the first branch. Stored 0 and current 10 resets through the second. Stored 11 and
        // current 11 keeps the data.
        if(!TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))) {
            if (CommonPreferences.getLoginClientVersionCode(this) < 12 && AppUtils.getCurrentApkReleaseVersion(BaseApplication.getInstance()) >= 12) {
                //清理数据
                resetConfig();
            } else if (CommonPreferences.getLoginClientVersionCode(this) == 0){
                //清理数据
                resetConfig();
            }
        }


        ApiRequesterFactory.init(this);
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
        initGeTuiSDK();
        NotificationConfig.getInstance(this).init();

        // The last argument turns on debug mode for crash reporting outside the release server
        // environment.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", !ServerEnvironment.isReleaseEnvironment());
    }

    /**
     * initialize must come before getClientid, whose result is stored in the shared sPushCid
     * field. The debug logger forwards push SDK messages to the app log under a fixed tag.
     */
    public final void initGeTuiSDK() {
        PushManager.getInstance().initialize(this);
        sPushCid = PushManager.getInstance().getClientid(this);
        PushManager.getInstance().setDebugLogger(this, s -> Log.d("GTIntentService", s));

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before classes from secondary dex files are loaded.
        MultiDex.install(base);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initAppConfig() {
        // resetConfig reads is4Client from this config to pick which token JSON to clear.
        AppConfig.init(AppConfig.Builder.newInstance()
                .setIs4Client(BuildConfig.IS4CLIENT)
                .setForcedLogin(BuildConfig.FORCE_LOGIN)
                .setH5Version("1.3.6")
                .build());
    }

    @Override
    public void resetConfig(){
        FamilyMemberManager.getInstance().clearFamilyMemberData();
        CommonPreferences.setPromptedPushRegistration(this, false);
        CommonPreferences.setLocalNumber(this, "");
        CommonPreferences.setPushRegistered(this, false);
        CommonPreferences.setWebsocketRegistered(this, false);
        CommonPreferences.setProfileAvatarPath(this, null);
        CommonPreferences.setProfileName(this, null);
        CommonPreferences.setCodeName(this, null);
        CommonPreferences.setSex(this, null);
        CommonPreferences.setUserNo4XY(this, "");
        CommonPreferences.setLocalNumber(this, "");
        CommonPreferences.setPhoneNumber(this, "");
        CommonPreferences.setMessageKey(this, "");
        CommonPreferences.setAuthorToken(this, "");
        CommonPreferences.setLoginClientVersionCode(this, 0);
        CommonPreferences.setChatAuthorToken(this, "");
        CommonPreferences.setBindWx(this, false);
        CommonPreferences.setXyLoginImFailed(this, false);
        CommonPreferences.setUserSign(this, "");
        CommonPreferences.setInsuredPeopleSelectorPopupTime(this,0L);
        CommonPreferences.setInsuredPeopleId(this,"");
        CommonPreferences.setStringPreference(this, "pref_day_sign", "");
        CommonPreferences.setStringPreference(this, "pref_day_im_click_sign", "");
        // Client builds also drop appointment status. Other builds clear only their own token
        // JSON.
        if (AppConfig.getInstance().is4Client()) {
            CommonPreferences.setDbyCTokenJson(this, "");
            AppointmentTagSaveManage.clearAllAppointmentStatus();
        } else {
            CommonPreferences.setDbyTokenJson(this, "");
        }
    }

    /**
     * Without an author token it returns at once. Otherwise it fetches the user's info and saves
     * it. A failed request is ignored, so stored info stays as it was.
     */
    public static void getUserInfo() {
        if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()))) {
            return;
        }
        CommonApi.newInstance().getLittleFishUserInfo(new OnRequestListener<CommonLoginResultInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, CommonLoginResultInfo result) {
                AuthorInfoManager.saveAuthorInfoAfterAppStart(result);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
            }
        });
    }

    /**
     * 统计用户
     */
    public static class StatisticActivityLifecycleCallback implements ActivityLifecycleCallbacks {

        /**
         * Rises on each activity start and falls on each stop. A value of 1 after a start marks
         * the move into the foreground.
         */
        public int foregroundActivities = 0;
        /**
         * Set on each stop from the stopped activity's isChangingConfigurations and cleared at the
         * end of each start. It lets the next start tell a rebuilt activity from a real return to
         * the foreground.
         */
        public boolean isChangingConfiguration;

        @Override
        public void onActivityStarted(Activity activity) {
            foregroundActivities++;
            // 启动第一个Activity表示用户进入前台状态
            // 启动第一个Activity且不是重建activity表示应用程序进入前台模式
            if (foregroundActivities == 1) {
                // Unlike the checks below, this one ignores the configuration-change flag, so a
                // rotation of the only activity also creates a new session UUID.
                BaseApplication.getInstance().currentUuid = UUID.randomUUID().toString();
            }
            // If a rotation stops the only activity, the count drops to 0 and rises to 1 again.
            // The start tracking, the user-info fetch and the log below are skipped in that case.
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                TrackXYCommon4CManager.trackAppStart(activity);
                getUserInfo();
            }
            if (foregroundActivities == 1 && !isChangingConfiguration) {
                Log.i(TAG, "Application enter foreground");
            }
            isChangingConfiguration = false;

        }

        @Override
        public void onActivityStopped(Activity activity) {
            foregroundActivities--;
            // 结束掉所有的Activity表示用户退出应用程序
            if (foregroundActivities == 0 && !activity.isChangingConfigurations()) {
                TrackXYCommon4CManager.trackAppEnd(activity);
            }
            if (foregroundActivities == 0) {
                // This logs on every drop to zero, including one caused by a rotation.
                Log.i(TAG, "Application enter background");
            }
            isChangingConfiguration = activity.isChangingConfigurations();
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    @Override
    public void gotoChatActivity(Context context, String targetCg, String targetNo, String targetName) {
        toChat(context, targetCg, targetNo, targetName);
    }

    @Override
    public void gotoChatActivity(Context context, String userCg, String targetNo) {
        // Passes an empty target name to the four-argument overload.
        gotoChatActivity(context, userCg, targetNo, "");
    }

    /**
     * With no author token it opens login and passes the chat target along. With a token but no
     * WeChat binding it shows the binding dialog with the same target. Only then does it open the
     * chat page.
     */
    public final void toChat(Context context, String targetCg, String targetNo, String targetName) {
        if (TextUtils.isEmpty(CommonPreferences.getAuthorToken(this))) {
            NewLoginActivity.start(context, true, targetCg, targetNo, targetName);
        } else if (!CommonPreferences.isBindWx(this)) {
            BindWxDialogManager.showDialog(context, targetCg, targetNo, targetName);
        } else {
            WebViewIMActivity.startChat(context, "专属服务", targetCg, targetName);

        }
    }

    @Override
    public void gotoMainActivity(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context.
        MainXYActivity.start(context, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // Starts login from the application itself, not from the context that was passed in.
        NewLoginActivity.start(this);
    }
}

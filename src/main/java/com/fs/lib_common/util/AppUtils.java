package com.fs.lib_common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;

import com.fs.lib_common.config.AppConfig;

/**
 * App-level helpers: the installed version code, the forced-login setting and process exit.
 */
public class AppUtils {

    /**
     * The versionCode of the installed package, or 0 when the package info cannot be read.
     */
    public static int getCurrentApkReleaseVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Whether the app requires a signed-in user, as set by AppConfig's forcedLogin.
     */
    public static boolean isNeedLogin() {
        return AppConfig.getInstance().isForcedLogin();
    }

    /**
     * Finishes every activity of the task and then kills this process.
     */
    public static void killAppProcess(Activity activity) {
        if (activity != null) {
            activity.finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }
}

/*
 * Reports whether a user is logged in and opens the login page; the login state is just the
 * presence of a non-empty stored author token.
 */
package com.fs.libcommon4c.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.login.NewLoginActivity;

public class LoginManager {

    public static boolean isLogin() {
        // Read on every call, so clearing the token logs out immediately for every caller,
        // FamilyMemberManager included.
        return !TextUtils.isEmpty(CommonPreferences.getAuthorToken(BaseApplication.getInstance()));
    }

    /**
     * 登录
     *
     * @param activity 来源Activity
     * @param requestCode 请求码
     */
    public static void startLoginActivity(Activity activity, int requestCode) {
        NewLoginActivity.start(activity, requestCode);
    }

    /**
     * 登录
     *
     * @param context 来源Context
     */
    public static void startLoginActivity(Context context) {
        NewLoginActivity.start(context);
    }
}

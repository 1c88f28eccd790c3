/*
 * Copies the fields of a login response into persistent preferences through CommonPreferences, and
 * both entry points first record the app's current release version. The full login result
 * overwrites every stored field, including the token. The lighter result fetched after app start
 * leaves the token alone and infers the binding flags from which data is present.
 */
package com.fs.libcommon4c.login;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.AppUtils;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.network.info.CommonLoginResultInfo;
import com.fs.libcommon4c.network.info.LoginResultInfo;

public class AuthorInfoManager {

    /**
     * Passes every value through as received, so whatever the response holds is handed to the
     * preferences unchanged, and both bind flags come directly from the server.
     */
    public static void saveAuthorInfo(LoginResultInfo authorInfo) {
        CommonPreferences.setLoginClientVersionCode(BaseApplication.getInstance(),
                AppUtils.getCurrentApkReleaseVersion(BaseApplication.getInstance()));
        CommonPreferences.setAuthorToken(BaseApplication.getInstance(), authorInfo.token);
        CommonPreferences.setUserNo4XY(BaseApplication.getInstance(), authorInfo.userId);
        CommonPreferences.setUserNo4FS(BaseApplication.getInstance(), authorInfo.fsUserId);
        CommonPreferences.setProfileName(BaseApplication.getInstance(), authorInfo.nickname);
        // A missing gender is stored as -1; for example, null becomes -1 while 1 stays 1.
        CommonPreferences.setProfileGender(BaseApplication.getInstance(), authorInfo.gender == null ? -1 : authorInfo.gender);
        CommonPreferences.setProfileAvatarPath(BaseApplication.getInstance(), authorInfo.headFile);

        CommonPreferences.setPhoneNumber(BaseApplication.getInstance(), authorInfo.mobileNo);

        CommonPreferences.setBindPhone(BaseApplication.getInstance(), authorInfo.hasBindMobileNo);

        CommonPreferences.setBindWx(BaseApplication.getInstance(), authorInfo.hasBindWx);

        CommonPreferences.setUserSign(BaseApplication.getInstance(), authorInfo.userSign);
    }

    /**
     * Does not touch the stored token, so the token saved by the earlier full login stays in
     * place.
     */
    public static void saveAuthorInfoAfterAppStart(CommonLoginResultInfo authorInfo) {
        CommonPreferences.setLoginClientVersionCode(BaseApplication.getInstance(),
                AppUtils.getCurrentApkReleaseVersion(BaseApplication.getInstance()));
        CommonPreferences.setUserNo4XY(BaseApplication.getInstance(), authorInfo.userId);
        CommonPreferences.setUserNo4FS(BaseApplication.getInstance(), authorInfo.fsUserId);
        CommonPreferences.setProfileName(BaseApplication.getInstance(), authorInfo.nickName);
        CommonPreferences.setProfileGender(BaseApplication.getInstance(), authorInfo.gender == null ? -1 : authorInfo.gender);
        CommonPreferences.setProfileAvatarPath(BaseApplication.getInstance(), authorInfo.headFile);
        // A null or empty mobile number leaves the stored phone and phone-bind flag as they were
        // rather than clearing them; a present number also marks the phone as bound.
        if (!TextUtils.isEmpty(authorInfo.mobileNo)) {
            CommonPreferences.setPhoneNumber(BaseApplication.getInstance(), authorInfo.mobileNo);
            CommonPreferences.setBindPhone(BaseApplication.getInstance(), true);
        }
        // WeChat binding is inferred from unionId: non-empty means bound, and null or empty means
        // not bound. Unlike the phone flag, this one is rewritten on every call.
        CommonPreferences.setBindWx(BaseApplication.getInstance(), !TextUtils.isEmpty(authorInfo.unionId));
    }
}

package com.fs.libcommon4c;

import com.fs.lib_common.BaseApplication;
import com.netease.nis.quicklogin.QuickLogin;

/**
 * Application base of the 4C client: it adds the one-key login client and keeps the push client
 * id, both read by the login screens.
 */
public abstract class Common4CApplication extends BaseApplication {

    /**
     * The one-key login client, made in onCreate.
     */
    public static QuickLogin sQuickLogin;

    /**
     * The client id the push SDK handed this install; null until push has been initialised. It is
     * sent to the server as the push token after a login.
     */
    public static String sPushCid;

    @Override
    public void onCreate() {
        super.onCreate();
        sQuickLogin = QuickLogin.getInstance(getApplicationContext(), "YOUR_QUICK_LOGIN_BUSINESS_ID");
    }
}

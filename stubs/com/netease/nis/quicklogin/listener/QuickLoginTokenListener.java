// Stand-in for NetEase one-key login's com.netease.nis.quicklogin.listener.QuickLoginTokenListener
// (not on Maven Central).
package com.netease.nis.quicklogin.listener;

/** Answer of QuickLogin.onePass, on the main thread. */
public abstract class QuickLoginTokenListener {

    /** The user agreed: YDToken and accessCode go to the app's server, which checks them. */
    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);

    /** The user left the login page without agreeing. */
    public void onCancelGetToken() {
    }
}

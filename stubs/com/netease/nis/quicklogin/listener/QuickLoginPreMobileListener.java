// Stand-in for NetEase one-key login's
// com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener (not on Maven Central).
package com.netease.nis.quicklogin.listener;

/** Answer of QuickLogin.prefetchMobileNumber, on the main thread. */
public interface QuickLoginPreMobileListener {

    /** YDToken names this prefetch; mobileNumber is the SIM's number with digits masked. */
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}

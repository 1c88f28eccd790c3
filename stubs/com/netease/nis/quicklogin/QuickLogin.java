// Stand-in for NetEase one-key login's com.netease.nis.quicklogin.QuickLogin (not on Maven
// Central). No carrier is asked and no login page is shown: prefetchMobileNumber answers a masked
// number with a new token (or fails, as the carrier's check does, when the device has no ready SIM
// card), and onePass trades that token for a new access code at once, as when the user agrees; the
// app's server decides about the pair. Answers come on the main looper.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.UUID;

public class QuickLogin {

    private static QuickLogin instance;

    private final String businessId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String maskedNumber;
    private UnifyUiConfig uiConfig;
    private Context context;
    /** Token of the last prefetch, good for one onePass. */
    private String prefetchToken;

    private QuickLogin(String businessId) {
        this.businessId = businessId;
        // This device's number, masked as the carrier would: the middle four digits hidden.
        int last = new SecureRandom().nextInt(10000);
        maskedNumber = "138****" + String.format(Locale.US, "%04d", last);
    }

    /** The one client of the app, for the given business id. */
    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null || !instance.businessId.equals(businessId)) {
            instance = new QuickLogin(businessId);
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /** Look of the login page that onePass opens. */
    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    /** Asks for the device's masked number and a token to log in with; needs a ready SIM card. */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String token = newToken();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final boolean simReady = telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
        prefetchToken = simReady ? token : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (simReady) {
                    listener.onGetMobileNumberSuccess(token, maskedNumber);
                } else {
                    listener.onGetMobileNumberError(token, "no ready SIM card");
                }
            }
        });
    }

    /** Gets the access code for the prefetched token; a token serves once. */
    public void onePass(final QuickLoginTokenListener listener) {
        final String token = prefetchToken;
        prefetchToken = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token == null) {
                    listener.onGetTokenError(null, "no prefetched number: call prefetchMobileNumber first");
                } else {
                    listener.onGetTokenSuccess(token, newToken());
                }
            }
        });
    }

    /** Closes the one-key login page; the stand-in shows none, so nothing is open. */
    public void quitActivity() {
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

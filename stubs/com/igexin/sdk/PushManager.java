// Stand-in for Getui's push SDK entry com.igexin.sdk.PushManager (not on Maven Central). No push
// service is reached: initialize hands this install a client id, made once and kept in the app's
// preferences, and getClientid returns it.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {

    /** Receives the SDK's log lines. */
    public interface DebugLogger {
        void log(String message);
    }

    private static final String PREFS = "push_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private DebugLogger logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registers this install: makes its client id on the first call. */
    public synchronized void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        log("initialized, clientid " + clientId);
    }

    /** This install's client id, or null before the first initialize. */
    public synchronized String getClientid(Context context) {
        return prefs(context).getString(KEY_CLIENT_ID, null);
    }

    public synchronized void setDebugLogger(Context context, DebugLogger logger) {
        this.logger = logger;
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

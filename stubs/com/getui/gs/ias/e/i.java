// Stand-in for a class of Getui's statistics SDK (com.getui.gs.ias.e.i, not on Maven Central): its
// log, written to android.util.Log.
package com.getui.gs.ias.e;

import android.util.Log;

public class i {

    private static final String TAG = "GS-IAS";

    /** Logs a caught failure. */
    public static void a(Throwable t) {
        Log.w(TAG, t);
    }

    /** Logs a line. */
    public static void b(String message) {
        Log.d(TAG, message);
    }
}

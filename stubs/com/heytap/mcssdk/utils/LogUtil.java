// Stand-in for the HeyTap (OPPO) push SDK's com.heytap.mcssdk.utils.LogUtil (not on Maven
// Central): its log helper, which the app also uses. Lines go to android.util.Log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

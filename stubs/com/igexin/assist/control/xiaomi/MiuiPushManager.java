// Stand-in for Getui's Xiaomi push helper com.igexin.assist.control.xiaomi.MiuiPushManager (not
// on Maven Central).
package com.igexin.assist.control.xiaomi;

import android.content.Context;
import android.os.Build;

public class MiuiPushManager {

    /** Whether this is a Xiaomi device (by the build's manufacturer). */
    public static boolean checkXMDevice(Context context) {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

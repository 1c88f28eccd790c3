// Stand-in for Getui's Huawei push helper com.igexin.assist.control.huawei.HmsPushManager (not on
// Maven Central).
package com.igexin.assist.control.huawei;

import android.content.Context;
import android.os.Build;

public class HmsPushManager {

    /** Whether this is a Huawei or Honor device (by the build's manufacturer). */
    public static boolean checkHWDevice(Context context) {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}

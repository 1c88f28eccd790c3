// Stand-in for Xiaomi's push client com.xiaomi.mipush.sdk.MiPushClient (not on Maven Central).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    /**
     * Clears the notifications that Xiaomi push posted. This stand-in receives no pushes and so
     * posts none: there is nothing to clear.
     */
    public static void clearNotification(Context context) {
    }
}

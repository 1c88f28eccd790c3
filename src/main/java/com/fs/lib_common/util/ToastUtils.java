/*
 * Each public method passes its text and a duration to the private show(msg, duration), which
 * drops empty text. It then makes the toast at once on the main thread or posts it to a Handler
 * bound to the main looper.
 */
package com.fs.lib_common.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.fs.lib_common.BaseApplication;

/**
 * Toasts on the application context. Calls from a background thread are moved to the main thread;
 * empty text shows nothing.
 */
public class ToastUtils {

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The string is resolved on the calling thread, before the main-thread check.
        show(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // myLooper() is null on a thread without a looper, so such a thread also takes the post
        // branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(BaseApplication.getInstance(), msg, duration).show());
        }
    }
}

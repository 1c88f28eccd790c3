/*
 * Fetches the WindowManager system service from a Context and casts it for the caller.
 */
package com.fs.lib_common.util;

import android.content.Context;
import android.view.WindowManager;

public class ServiceUtil {

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

}

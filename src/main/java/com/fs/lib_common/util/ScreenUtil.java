/*
 * Reports the default display's height in pixels, either the area usable by apps or the full
 * physical height.
 */
package com.fs.lib_common.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {

    public static int getHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics gives the area available to apps, which can leave out system decoration such
        // as the navigation bar.
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getRealHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics exists from API 17 on; older devices fall back to the app area.
        if(Build.VERSION.SDK_INT >= 17){
            display.getRealMetrics(dm);
        }else{
            display.getMetrics(dm);
        }
        return dm.heightPixels;
    }
}

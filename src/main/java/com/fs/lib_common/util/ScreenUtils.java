package com.fs.lib_common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversions and the screen width, from the context's display metrics.
 */
public class ScreenUtils {

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dip2pxFloat(context, dpValue) + 0.5f);
    }

    public static float dip2pxFloat(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    /**
     * px to sp, rounded to the nearest whole sp.
     */
    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}

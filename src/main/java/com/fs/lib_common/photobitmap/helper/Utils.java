package com.fs.lib_common.photobitmap.helper;

import android.content.Context;

import com.fs.lib_common.util.ScreenUtils;

/**
 * Size helpers for the photo and bitmap screens.
 */
public class Utils {

    /**
     * Converts dp to whole pixels for the context's screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dip2px(context, dp);
    }
}

/*
 * Loads a typeface from the app's assets by relative path and applies it to a TextView; the two
 * DIN helpers only fix which path is used.
 */
package com.fs.libcommon4c.util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * 字体加载类
 */
public class FontUtils {

    public static void setTextFont(TextView tv, String fontPath) {
        Typeface face = Typeface.createFromAsset(tv.getContext().getAssets(), fontPath);
        tv.setTypeface(face);
    }

    public static void setTypeFaceDINBold(TextView tv) {
        setTextFont(tv, "fonts/DIN-Bold.otf");
    }

    public static void setTypeFaceDINMedium(TextView tv) {
        setTextFont(tv, "fonts/DIN-Medium.otf");
    }
}

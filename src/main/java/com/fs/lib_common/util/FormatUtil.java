/*
 * Formats a millisecond timestamp as a yyyy/MM/dd date in the default time zone, and returns an
 * empty string for zero or negative input.
 */
package com.fs.lib_common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtil {
    public static String formatToOffice2(long updatedAt) {
        if(updatedAt<=0) return "";
        long diff = updatedAt / 1000;
        long days = (diff / 3600) / 24;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String todayStr = sdf.format(new Date());
        return sdf.format(updatedAt);
    }
}

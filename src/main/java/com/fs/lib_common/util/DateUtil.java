/*
 * Converts between timestamps, date strings and display text. It formats millis with a pattern,
 * turns a 'yyyy-MM-dd HH:mm:ss' string into relative Chinese labels such as minutes ago or
 * yesterday, and computes an age in whole years from a birth date. Each method builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.fs.lib_common.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    static {
        new SimpleDateFormat("HH:mm");
        new SimpleDateFormat("MM月dd日");
        new SimpleDateFormat("yyyy年MM月dd日");
    }

    public static boolean isYesterday(long timestamp) {
        // Moving the time forward one day lands on today exactly when the original time fell on
        // the previous calendar day, in the device time zone.
        return DateUtils.isToday(timestamp + TimeUnit.DAYS.toMillis(1));
    }

    public static String millons2TimeStr(long millions, String format) {
        // Zero is treated as no time and gives an empty string rather than the epoch.
        if (millions == 0) {
            return "";
        }
        Date date = new Date(millions);
        // Uses the default locale and time zone; format must be a valid SimpleDateFormat pattern.
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    public static String getTimeFormatText2(String times) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long srcMills = 0;
        try {
            // An unparsable or null string leaves srcMills at 0, which the check below turns into
            // an empty result.
            srcMills = format.parse(times).getTime();
        } catch (Exception e) {
        }

        if (srcMills == 0) {
            return "";
        }
        // diff is now minus the parsed time. The branches test it from largest to smallest, so the
        // first threshold exceeded picks the label.
        long diff = new Date().getTime() - srcMills;
        if (diff > 360L * 24 * 60 * 60 * 1000) {
            format.applyPattern("yyyy-MM-dd HH:mm");
            return format.format(srcMills);
        } else if (diff > 28L * 24 * 60 * 60 * 1000) {
            format.applyPattern("yyyy-MM-dd HH:mm");
            return format.format(srcMills);
        } else if (diff > 7L * 24 * 60 * 60 * 1000) {
            format.applyPattern("yyyy-MM-dd HH:mm");
            return format.format(srcMills);
        } else if (diff > 24 * 60 * 60 * 1000) {
            if (DateUtil.isYesterday(srcMills)) {
                format.applyPattern("HH:mm");
                return "昨天"+format.format(srcMills);
            } else {
                format.applyPattern("yyyy-MM-dd HH:mm");
                return format.format(srcMills);
            }
        } else if (diff > 60 * 60 * 1000) {
            if (DateUtil.isYesterday(srcMills)) {
                format.applyPattern("HH:mm");
                return "昨天"+format.format(srcMills);
            } else {
                format.applyPattern("HH:mm");
                return format.format(srcMills);
            }
        } else if (diff > 60 * 1000) {
            // Integer division rounds down, so a diff of 150 seconds shows as 2 minutes.
            return diff / (60 * 1000) + "分钟前";
        } else {
            // A diff of one minute or less, and future times with a negative diff, all get the
            // just-now text.
            return "刚刚";
        }
    }

    public static Date parse(String dateString) throws ParseException {
        // Parses a date only, in the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
    }

    /**
     * 根据生日获取年龄
     */
    public static int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        // A birth date in the future gives 0 rather than a negative age.
        if (cal.getTime().before(birthDay)) {
            return 0;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Starts from the year difference and subtracts one if this year's birthday has not come
        // yet. For example, a year difference of 24, the same month, and a current day of 9 before
        // a birth day of 10 gives 23.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }
        return age;
    }

    public static int getAge(String dateString) {
        try {
            // An unparsable string logs the stack trace and returns 0.
            Date date = parse(dateString);
            return getAge(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

}

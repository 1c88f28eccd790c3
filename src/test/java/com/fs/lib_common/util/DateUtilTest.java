/*
 * Checks DateUtil.getAge with yyyy-MM-dd birthdays counted from today, and
 * DateUtil.getTimeFormatText2 with times a few seconds or minutes in the past. It runs under
 * Robolectric with a plain Application rather than the app's test base.
 */
package com.fs.lib_common.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ages of insured people and the "time ago" texts of articles and answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilTest {

    /**
     * Keeps only the date part, as getAge expects.
     */
    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReached() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -30);
        assertEquals(30, DateUtil.getAge(day(c)));
        // One day later than exactly 30 years ago, this year's birthday is still ahead, so the age
        // is one less: 29.
        c.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, DateUtil.getAge(day(c)));
    }

    @Test
    public void futureOrUnreadableBirthdayGivesZero() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 2);
        assertEquals(0, DateUtil.getAge(day(c)));
        assertEquals(0, DateUtil.getAge("not a date"));
    }

    @Test
    public void recentTimesReadAsMinutesAgo() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtil.getTimeFormatText2(f.format(new Date(now - 5000))));
        // The format drops milliseconds, which can make the parsed time up to a second later; the
        // extra 5 seconds keeps the gap at more than 5 full minutes.
        assertEquals("5分钟前", DateUtil.getTimeFormatText2(f.format(new Date(now - 5 * 60000 - 5000))));
        assertEquals("", DateUtil.getTimeFormatText2("garbage"));
    }
}

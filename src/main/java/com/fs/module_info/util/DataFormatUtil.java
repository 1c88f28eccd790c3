/*
 * Formats counts for display: read counts above 10000 become tens of thousands with 万, and message
 * counts of 100 or more become "99+".
 */
package com.fs.module_info.util;

public class DataFormatUtil {

    public static String pvFormat(long num) {
        if (num < 10001) {
            return String.valueOf(num);
        }
        String result;
        if (num % 10000 == 0) {
            result = String.valueOf(num / 10000) + "万";
        } else {
            // Rounds up to one decimal: 12345 gives 13, shown as "1.3万".
            num = (num + 999) / 1000;
            result = String.valueOf(num / 10) + "." + num % 10 + "万";
        }
        return result;
    }


    /**
     * 未读消息数量超过两位数显示成“99+”，否则正常显示数量
     */
    public static String msgFormat(int msgCount) {
        if (msgCount < 100) {
            return String.valueOf(msgCount);
        } else {
            return "99+";
        }
    }

}

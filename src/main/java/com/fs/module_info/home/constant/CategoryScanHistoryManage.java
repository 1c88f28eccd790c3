/*
 * Keeps a most-recent-first list of at most ten strings in preferences under
 * CATEGORY_SCAN_HISTORY. Adding a value moves it to the front if present, or inserts it at the
 * front after trimming the tenth entry. The add method also reports whether the value was already
 * there.
 */
package com.fs.module_info.home.constant;

import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CategoryScanHistoryManage {

    public static String CATEGORY_SCAN_HISTORY = "category_scan_history";

    public static List<String> getHistoryData() {
        return CommonPreferences.<String>getList(CATEGORY_SCAN_HISTORY, String.class);
    }

    /**
     * Returns false for the first entry ever stored. isRepeat runs before distinctData changes the
     * list, so the result reflects the list as it was loaded.
     */
    public static boolean addSingleHistoryData(String value) {

        String key = CATEGORY_SCAN_HISTORY;
        List<String> list = getHistoryData();
        if (Utils.isEmptyList(list)) {
            List<String> temp = new ArrayList<>();
            temp.add(value);
            CommonPreferences.setList(key, temp);
            return false;
        } else {
            boolean isRepeatData = isRepeat(list, value);
            distinctData(list, value);
            CommonPreferences.setList(key, list);

            return isRepeatData;
        }
    }

    /**
     * 20 serves as a "not found" marker, and the last matching index wins. A new value on a list
     * of ten or more first drops index 9, so a ten-item list stays at ten. A repeat is moved:
     * [a,b,c] plus "c" gives [c,a,b]. value must be non-null since equals is called on it.
     */
    public static List<String> distinctData(List<String> historyList, String value) {
        int firstIndex = 20;
        for (int i = 0; i < historyList.size(); i++) {
            String temp = historyList.get(i);
            if (value.equals(temp)) {
                firstIndex = i;
            }
        }
        if (firstIndex == 20) {
            if (historyList.size() >= 10) {
                historyList.remove(9);
            }
        } else {
            historyList.remove(firstIndex);
        }
        historyList.add(0, value);
        return historyList;
    }

    /**
     * 判断是否重复输入
     */
    public static boolean isRepeat(List<String> historyList, String value) {
        int firstIndex = 20;
        for (int i = 0; i < historyList.size(); i++) {
            String temp = historyList.get(i);
            if (value.equals(temp)) {
                firstIndex = i;
            }
        }
        if (firstIndex == 20) {
            return false;
        } else {
            return true;
        }
    }

}

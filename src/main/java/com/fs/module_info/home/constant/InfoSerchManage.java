/*
 * Keeps the info search history as a most-recent-first list of at most six strings in preferences
 * under INFO_SEARCH_HISTORY. The add method moves a repeated term to the front; clearHistoryData
 * deletes the whole entry.
 */
package com.fs.module_info.home.constant;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class InfoSerchManage {

    public static String INFO_SEARCH_HISTORY = "info_search_history";

    /**
     * Search source codes 1 to 3, exposed as plain static ints.
     */
    public static int SEARCH_SOURCE_TYPE_ALL        = 1;
    public static int SEARCH_SOURCE_TYPE_GONGLUE    = 2;
    public static int SEARCH_SOURCE_TYPE_PINGCE     = 3;

    public static List<String> getHistoryData() {
        return CommonPreferences.<String>getList(INFO_SEARCH_HISTORY, String.class);
    }

    /**
     * Removes the whole stored list; the next getHistoryData reads whatever CommonPreferences
     * gives for a missing key.
     */
    public static void clearHistoryData() {
        CommonPreferences.removePreference(BaseApplication.getInstance(), INFO_SEARCH_HISTORY);
    }

    /**
     * The first term creates a one-element list; later terms go through distinctData before being
     * saved back.
     */
    public static void addSingleHistoryData(String value) {

        List<String> list = getHistoryData();
        if (Utils.isEmptyList(list)) {
            List<String> temp = new ArrayList<>();
            temp.add(value);
            CommonPreferences.setList(INFO_SEARCH_HISTORY, temp);
        } else {
            list = distinctData(list, value);
            CommonPreferences.setList(INFO_SEARCH_HISTORY, list);
        }
    }

    /**
     * A new term on a list of six or more drops index 5 first. Example: [a,b,c,d,e,f] plus g gives
     * [g,a,b,c,d,e]. A repeat is removed from its old slot and put at index 0.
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
            if (historyList.size() >= 6) {
                historyList.remove(5);
            }
        } else {
            historyList.remove(firstIndex);
        }
        historyList.add(0, value);
        return historyList;
    }

}

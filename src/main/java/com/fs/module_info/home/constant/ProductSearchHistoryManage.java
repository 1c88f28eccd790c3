/*
 * Keeps product search histories of at most five strings, most recent first. The preference key is
 * the given source, or COMPRASION_SEARCH_HISTORY when source is empty, so each source has its own
 * independent list. Adding moves repeats to the front and trims the oldest entry.
 */
package com.fs.module_info.home.constant;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchHistoryManage {

    public static String COMPRASION_SEARCH_HISTORY = "product_search_history";
    /**
     * Key callers can pass as source to keep a separate history.
     */
    public static String TRIAL_SEARCH_HISTORY = "trial_search_history";

    /**
     * A non-empty source is used directly as the preference key.
     */
    public static List<String> getHistoryData(String source) {
        return CommonPreferences.<String>getList(TextUtils.isEmpty(source) ? COMPRASION_SEARCH_HISTORY : source, String.class);
    }

    public static void clearHistoryData(String source) {
        String key = TextUtils.isEmpty(source) ? COMPRASION_SEARCH_HISTORY : source;
        CommonPreferences.removePreference(BaseApplication.getInstance(), key);
    }

    /**
     * The key is resolved once and passed on as the source; getHistoryData then maps it to the
     * same key again.
     */
    public static void addSingleHistoryData(String value, String source) {

        String key = TextUtils.isEmpty(source) ? COMPRASION_SEARCH_HISTORY : source;
        List<String> list = getHistoryData(key);
        if (Utils.isEmptyList(list)) {
            List<String> temp = new ArrayList<>();
            temp.add(value);
            CommonPreferences.setList(key, temp);
        } else {
            list = distinctData(list, value);
            CommonPreferences.setList(key, list);
        }
    }

    /**
     * A new term on a list of five or more drops index 4 first. Example: [a,b,c,d,e] plus f gives
     * [f,a,b,c,d]. A repeat is removed from its old slot and put at index 0.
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
            if (historyList.size() >= 5) {
                historyList.remove(4);
            }
        } else {
            historyList.remove(firstIndex);
        }
        historyList.add(0, value);
        return historyList;
    }

}

/*
 * Records, per tag string, a true flag in shared preferences. The read method checks that flag and
 * defaults to false; empty tags are never stored and always read as false.
 */
package com.fs.module_info.home.constant;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.CommonPreferences;

public class AppointmentTagSaveManage {

    /**
     * Key of the single preference that clearAllAppointmentStatus removes.
     */
    public static String APPOINTMENT_TAG_PRODUCT_LIST = "appointment_tag_product_list";

    /**
     * 获取是否已预约
     */
    public static boolean isAppointmentSuccedByTag(String tag) {

        // An empty or null tag reads as false without touching preferences.
        if (TextUtils.isEmpty(tag)) return false;

        return CommonPreferences.getBooleanPreference(BaseApplication.getInstance(), tag, false);

    }

    /**
     * Only the entry under APPOINTMENT_TAG_PRODUCT_LIST is removed.
     */
    public static void clearAllAppointmentStatus() {
        CommonPreferences.removePreference(BaseApplication.getInstance(), APPOINTMENT_TAG_PRODUCT_LIST);
    }

    /**
     * 设置预约成功的检测tag
     */
    public static void setAppointmentStatus(String tag) {
        // An empty tag is ignored, so it can never be marked true.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        CommonPreferences.setBooleanPreference(BaseApplication.getInstance(), tag, true);

    }

}

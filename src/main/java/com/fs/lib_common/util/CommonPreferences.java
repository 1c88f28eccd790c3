/*
 * Reads and writes app-wide user and session settings in the default SharedPreferences, each named
 * accessor pairing a fixed key with one of the typed helpers near the end of the class. Every
 * setter goes through edit().apply(), so the in-memory value is visible at once while the disk
 * write happens in the background. Getters fall back to a default when the key is absent. The
 * default differs by accessor: null for user numbers, phone and profile name; an empty string for
 * the author token, avatar path, insured id and device id; 0 for most numbers. setList and getList
 * store whole lists as one JSON array string, using the application instance in place of a passed
 * Context.
 */
package com.fs.lib_common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fs.lib_common.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class CommonPreferences {

    /**
     * ‘我’认证信息
     */
    public static boolean isUserAuthorization(Context context) {
        // Defaults to false, so a flag that was never saved reads as not authorized.
        return getBooleanPreference(context, "pref_is_user_authorization", false);
    }

    public static void saveUserAuthorization(Context context, boolean isUserAuthorization) {
        setBooleanPreference(context, "pref_is_user_authorization", isUserAuthorization);
    }

    /**
     * 上次请求权限的时间
     */
    public static long getLastRequestPermissionDatetime(Context context) {
        // Returns 0 when no time was ever stored; the unit is whatever the caller saved with the
        // setter.
        return getLongPreference(context, "last_request_permission_datetime", 0);
    }

    public static void setLastRequestPermissionDatetime(Context context, long dt) {
        setLongPreference(context, "last_request_permission_datetime", dt);
    }

    public static void setPushRegistered(Context context, boolean state) {
        setBooleanPreference(context, "pref_gcm_registered", state);
    }


    public static void setWebsocketRegistered(Context context, boolean state) {
        setBooleanPreference(context, "pref_websocket_registered", state);
    }

    /**
     * 是否已提示过用户进行开启"推送接收"或"阅读新消息"流程
     */
    public static void setPromptedPushRegistration(Context context, boolean state) {
        setBooleanPreference(context, "pref_prompted_push_registration", state);
    }

    /**
     * @return 用户在XY系统的ID
     */
    public static String getUserNo4XY(Context context) {
        // Returns null, not an empty string, when no id has been saved.
        return getStringPreference(context, "pref_user_no_4_xy", null);
    }

    public static void setUserNo4XY(Context context, String userNo) {
        setStringPreference(context, "pref_user_no_4_xy", userNo);
    }

    /**
     * @return 用户在FS系统的ID
     */
    public static String getUserNo4FS(Context context) {
        return getStringPreference(context, "pref_user_no_4_fs", null);
    }

    public static void setUserNo4FS(Context context, String userNo) {
        setStringPreference(context, "pref_user_no_4_fs", userNo);
    }

    public static String getLocalNumber(Context context) {
        return getStringPreference(context, "pref_local_user_number", null);
    }

    public static void setLocalNumber(Context context, String localNumber) {
        setStringPreference(context,"pref_local_user_number",localNumber);
    }
    //保存chat key
    public static void setMessageKey(Context context,String messageKey) {
        // Stored under a key without the pref_ prefix the other entries use, so any reader must
        // use this same literal key.
        setStringPreference(context,"message_key",messageKey);
    }

    public static void setChatAuthorToken(Context context, String token) {
        // Writes pref_chat_author_token, a separate entry from the pref_author_token key that
        // getAuthorToken reads and setAuthorToken writes.
        setStringPreference(context, "pref_chat_author_token", token);
    }

    public static String getAuthorToken(Context context) {
        // Returns an empty string rather than null when no token is stored, so callers can compare
        // or append without a null check.
        return getStringPreference(context, "pref_author_token", "");
    }

    public static void setAuthorToken(Context context, String token) {
        setStringPreference(context, "pref_author_token", token);
    }

    public static void setUserSign(Context context, String userSign) {
        setStringPreference(context, "pref_chat_user_sign", userSign);
    }

    public static int getLoginClientVersionCode(Context context) {
        return getIntegerPreference(context, "pref_login_client_version", 0);
    }

    public static void setLoginClientVersionCode(Context context, int versionCode) {
        // Shares the integer key pref_login_client_version with getLoginClientVersionCode, which
        // returns 0 if the key was never set.
        setIntegerPrefrence(context, "pref_login_client_version", versionCode);
    }

    public static boolean isBindWx(Context context) {
        return getBooleanPreference(context, "pref_is_bind_wx", false);
    }

    public static void setBindWx(Context context, boolean isBindWx) {
        setBooleanPreference(context, "pref_is_bind_wx", isBindWx);
    }

    public static void setXyLoginImFailed(Context context, boolean isXyImFailed) {
        setBooleanPreference(context, "pref_is_xy_login_im_failed", isXyImFailed);
    }
    public static boolean isBindPhone(Context context) {
        return getBooleanPreference(context, "pref_is_bind_phone", false);
    }

    public static void setBindPhone(Context context, boolean isBindPhone) {
        setBooleanPreference(context, "pref_is_bind_phone", isBindPhone);
    }

    public static String getPhoneNumber(Context context) {
        // Reads the raw stored number, which setPhoneNumber saves unchanged.
        String phoneNumber = getStringPreference(context, "pref_local_phone_number", null);
        // A leading +86 prefix is stripped only on read, so a stored '+86123' comes back as '123'.
        // Numbers without the prefix, and null, pass through unchanged.
        if (phoneNumber != null && phoneNumber.startsWith("+86")) {
            phoneNumber = phoneNumber.substring(3);
        }
        return phoneNumber;
    }

    public static void setPhoneNumber(Context context, String phoneNumber) {
        setStringPreference(context, "pref_local_phone_number", phoneNumber);
    }

    public static void setDbyTokenJson(Context context, String dbyTokenJson) {
        setStringPreference(context, "pref_dby_token", dbyTokenJson);
    }

    public static void setDbyCTokenJson(Context context, String dbycTokenJson) {
        setStringPreference(context, "pref_dbyb_token", dbycTokenJson);
    }

    public static void setProfileName(Context context, String name) {
        setStringPreference(context, "pref_profile_name", name);
    }

    public static void setProfileGender(Context context, int gender) {
        // Stored as an int; getProfileGender reads it back and returns 0 when it is unset.
        setIntegerPrefrence(context, "pref_profile_gender", gender);
    }

    public static void setCodeName(Context context, String codeName) {
        setStringPreference(context, "pref_code_name", codeName);
    }

    public static void setSex(Context context, String codeName) {
        setStringPreference(context, "pref_sex", codeName);
    }


    public static String getProfileName(Context context) {
        return getStringPreference(context, "pref_profile_name", null);
    }

    public static int getProfileGender(Context context) {
        return getIntegerPreference(context, "pref_profile_gender", 0);
    }

    public static void setProfileAvatarPath(Context context, String avatarPath) {
        setStringPreference(context, "pref_profile_avatar_path", avatarPath);
    }

    public static String getProfileAvatarPath(Context context) {
        return getStringPreference(context, "pref_profile_avatar_path", "");
    }



    public static int getUpdateVersionLater(Context context) {
        // Returns 0 until a version code has been saved with setUpdateVersionLater.
        return getIntegerPreference(context, "version_later", 0);
    }

    public static void setUpdateVersionLater(Context context, int versionCode) {
        setIntegerPrefrence(context, "version_later", versionCode);
    }


    public static void setInsuredPeopleId(Context context, String insuredPeopleId) {
        setStringPreference(context, "pref_insured_people_id", insuredPeopleId);
    }

    public static String getInsuredPeopleId(Context context) {
        String result;
        // getString throws ClassCastException when the key holds a non-string value. The catch
        // then reads the entry as a long and converts it, so an id stored as 12345L returns
        // '12345'.
        try {
            result = getStringPreference(context, "pref_insured_people_id", "");
        } catch (ClassCastException e) {
            result = String.valueOf(getLongPreference(context, "pref_insured_people_id", 0));
        }

        return result;
    }

    public static void setInsuredPeopleSelectorPopupTime(Context context, long popupTime) {
        setLongPreference(context, "pref_insured_people_selector_popup_time", popupTime);
    }

    public static void setDeviceUniqueId(Context context, String deviceUniqueId) {
        setStringPreference(context, "pref_device_unique_id", deviceUniqueId);
    }

    public static String getDeviceUniqueId(Context context) {
        // Returns an empty string, not null, when no device id has been saved.
        return getStringPreference(context, "pref_device_unique_id", "");
    }




    public static void setBooleanPreference(Context context, String key, boolean val) {
        // apply() updates the shared in-memory map at once and persists it asynchronously, so a
        // read right after this call already sees the new value.
        getDefaultSharePreferences(context).edit().putBoolean(key, val).apply();
    }

    public static boolean getBooleanPreference(Context context, String key, boolean def) {
        // Returns def when the key is missing. If the key holds another type, the platform throws
        // ClassCastException.
        return getDefaultSharePreferences(context).getBoolean(key, def);
    }

    public static void setStringPreference(Context context, String key, String val) {
        // Passing null to putString removes the key, so a later get returns the caller's default.
        getDefaultSharePreferences(context).edit().putString(key, val).apply();
    }

    public static String getStringPreference(Context context, String key, String def) {
        return getDefaultSharePreferences(context).getString(key, def);
    }


    public static int getIntegerPreference(Context context, String key, int def) {
        return getDefaultSharePreferences(context).getInt(key, def);
    }

    public static void setIntegerPrefrence(Context context, String key, int val) {
        // Every int setter in this class goes through this helper; the matching reader is
        // getIntegerPreference.
        getDefaultSharePreferences(context).edit().putInt(key, val).apply();
    }

    public static long getLongPreference(Context context, String key, long def) {
        // Returns def when the key is absent. The value must have been stored with putLong; an int
        // entry under the same key throws ClassCastException.
        return getDefaultSharePreferences(context).getLong(key, def);
    }

    public static void setLongPreference(Context context, String key, long val) {
        getDefaultSharePreferences(context).edit().putLong(key, val).apply();
    }

    public static SharedPreferences getDefaultSharePreferences(Context context) {
        // All accessors share the application's default preferences file, so the keys used here
        // must not clash with other writers of that file.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }




    public static void removePreference(Context context, String key) {
        // Deletes one entry, after which reads return the getter's default.
        getDefaultSharePreferences(context).edit().remove(key).apply();
    }

    public static void clearAll(Context context) {
        // Wipes every entry in the default preferences file, not only the keys named in this
        // class.
        getDefaultSharePreferences(context).edit().clear().apply();
    }

    public static <T> void setList(String tag, List<T> datalist) {
        // A null or empty list writes nothing, so a list saved earlier under the same tag stays in
        // place.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Uses the application instance as the Context, so this needs no Activity but does need
        // BaseApplication to be initialised.
        setStringPreference(BaseApplication.getInstance(), tag, strJson);
    }

    public static <T> List<T> getList(String tag, Class<T> cls) {
        // Missing or empty data yields a new empty list, never null.
        List<T> datalist = new ArrayList<T>();
        String strJson = getStringPreference(BaseApplication.getInstance(), tag, "");
        if (Utils.isEmpty(strJson)) {
            return datalist;
        }
        // The stored string must be a JSON array, as setList writes it. Each element is
        // deserialized on its own into cls, so the element type is not lost to erasure of List<T>.
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            datalist.add(new Gson().fromJson(elem, cls));
        }
        return datalist;
    }


    public static int getServerEnvType(Context context) {
        // Defaults to 2 when no environment has been chosen.
        return getIntegerPreference(context, "pref_server_environment", 2);
    }


    public static void setServerEnvType(Context context, int envType) {
        setIntegerPrefrence(context, "pref_server_environment", envType);
    }
}

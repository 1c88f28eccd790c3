/*
 * Builds analytics event records and sends each one through CommonApi. Every tracking method first
 * gets a record from setCommonParam, filled with device, user, time, network and channel fields.
 * It then sets its own action id, action type, view ids, list position or stay time, and hands the
 * record to gtTrace with an optional extend object. The device id kept in CommonPreferences is the
 * shared state: it is created on first use and reused by every later event. An empty view id
 * passed in becomes "APP", except in the two web variants, which send view ids as given.
 */
package com.fs.libcommon4c;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.manager.ChannelManager;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.DateUtil;
import com.fs.lib_common.util.SystemParameterUtils;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;

import java.util.UUID;

/**
 * @Description: 小鱼的事件检测管理类
 */
public class TrackXYCommon4CManager {

    /**
     * 检测跳转页面事件
     *
     * @param context 上下文
     * @param param   跳转到另一个网页的参数信息
     */
    public static void trackWeb(Context context, GetTrackCommon4CParam param) {
        // The caller's object keeps any event fields it already holds, because setCommonParam only
        // overwrites the common fields on it. gtTrace gets a null extend here, so an extend
        // already set on param is left in place.
        GetTrackCommon4CParam common4CParam = setCommonParam(context, param);
        gtTrace(common4CParam, null);
    }

    /**
     * 检测点击事件
     *
     * @param fragment          要检测事件的fragment
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前View的id
     * @param extendEntity 扩展的btn_type和btn_id类
     */
    public static void trackClick(Fragment fragment, String action_id, String current_view_id, GetTrackCommon4CParam.Extend extendEntity) {
        // The fragment should be attached: getContext() returns null otherwise, and that null is
        // passed on to setCommonParam and the preference reads there.
        trackClick(fragment.getContext(), action_id, current_view_id, extendEntity);
    }

    /**
     * 检测点击事件 列表点击事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前View的id
     * @param extendEntity 扩展的btn_type和btn_id类
     * @param position_num      列表位置
     */
    public static void trackItemClick(Context context, String action_id, String current_view_id, int position_num, GetTrackCommon4CParam.Extend extendEntity) {
        // List clicks pass the real position, while plain clicks reach the same builder with -1.
        // Both kinds produce the same "click" record apart from position_num.
        fillCommonClickParams(context, action_id, current_view_id, extendEntity, position_num);
    }

    /**
     * 检测点击事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前View的id
     * @param extendEntity 扩展的btn_type和btn_id类
     */
    public static void trackClick(Context context, String action_id, String current_view_id, GetTrackCommon4CParam.Extend extendEntity) {
        fillCommonClickParams(context, action_id, current_view_id, extendEntity, -1);
    }

    /**
     * 填写公共检测点击事件参数
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前View的id
     * @param extendEntity           扩展的btn_type和btn_id类
     * @param position_num      列表位置的索引，非列表点击为-1
     */
    public static void fillCommonClickParams(Context context, String action_id, String current_view_id,
                                             GetTrackCommon4CParam.Extend extendEntity, int position_num) {
        // Passing null makes setCommonParam create a new object, so each event gets its own record
        // and nothing carries over between calls.
        GetTrackCommon4CParam getTrackCommon4CParam = setCommonParam(context, null);
        // Null and "" both count as empty, so a null view id is sent as "APP". action_id is not
        // checked and is sent as given, even if null.
        if (TextUtils.isEmpty(current_view_id)) {
            current_view_id = "APP";
        }
        getTrackCommon4CParam.setAction_id(action_id);
        getTrackCommon4CParam.setAction_type("click");
        getTrackCommon4CParam.setCurrent_view_id(current_view_id);
        // Written even when it is -1, so every click record carries a position value.
        getTrackCommon4CParam.setPosition_num(position_num);

        // The extend is attached only when non-null; see gtTrace.
        gtTrace(getTrackCommon4CParam, extendEntity);
    }

    /**
     * 检测页面item显示事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前显示页的view_id
     * @param extendEntity 扩展的btn_type和btn_id类
     */
    public static void trackViewShow(Context context, String action_id, String current_view_id, GetTrackCommon4CParam.Extend extendEntity) {
        GetTrackCommon4CParam getTrackCommon4CParam = setCommonParam(context, null);
        if (TextUtils.isEmpty(current_view_id)) {
            current_view_id = "APP";
        }
        getTrackCommon4CParam.setAction_id(action_id);
        // This overload never sets position_num, so the record keeps whatever default the
        // parameter object has.
        getTrackCommon4CParam.setAction_type("show_element");
        getTrackCommon4CParam.setCurrent_view_id(current_view_id);

        gtTrace(getTrackCommon4CParam, extendEntity);
    }

    /**
     * 检测页面item显示事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前显示页的view_id
     * @param extendEntity 扩展的btn_type和btn_id类
     * @param position_num      列表位置
     */
    public static void trackViewShow(Context context, String action_id, String current_view_id, GetTrackCommon4CParam.Extend extendEntity, int position_num) {
        GetTrackCommon4CParam getTrackCommon4CParam = setCommonParam(context, null);
        if (TextUtils.isEmpty(current_view_id)) {
            current_view_id = "APP";
        }
        getTrackCommon4CParam.setAction_id(action_id);
        getTrackCommon4CParam.setAction_type("show_element");
        getTrackCommon4CParam.setCurrent_view_id(current_view_id);
        // Same as the overload above, plus the list position.
        getTrackCommon4CParam.setPosition_num(position_num);

        gtTrace(getTrackCommon4CParam, extendEntity);
    }

    /**
     * 检测显示页面事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前显示页的view_id
     * @param pre_view_id       上一页的view_id
     * @param extendEntity 扩展的btn_type和btn_id类
     */
    public static void trackShow(Context context, String action_id, String current_view_id, String pre_view_id, GetTrackCommon4CParam.Extend extendEntity) {
        GetTrackCommon4CParam getTrackCommon4CParam = setCommonParam(context, null);
        if (TextUtils.isEmpty(current_view_id)) {
            current_view_id = "APP";
        }
        // Both view ids are defaulted, so a "show_page" record from here never has an empty
        // previous or current view id.
        if (TextUtils.isEmpty(pre_view_id)) {
            pre_view_id = "APP";
        }
        getTrackCommon4CParam.setAction_id(action_id);
        getTrackCommon4CParam.setAction_type("show_page");
        getTrackCommon4CParam.setPre_view_id(pre_view_id);
        getTrackCommon4CParam.setCurrent_view_id(current_view_id);

        gtTrace(getTrackCommon4CParam, extendEntity);
    }

    /**
     * 检测显示页面事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前显示页的view_id
     * @param pre_view_id       上一页的view_id
     */
    public static void trackShow(Context context, String action_id, String current_view_id, String pre_view_id) {
        // Same event with no extend object.
        trackShow(context, action_id, current_view_id, pre_view_id,null);
    }

    /**
     * 检测显示网页事件
     *
     * @param context           上下文
     * @param getTrackCommon4CParam   跳转到另一个网页的参数信息
     * @param current_view_id   当前显示页的view_id
     * @param pre_view_id       上一页的view_id
     */
    public static void trackShowWeb(Context context, GetTrackCommon4CParam getTrackCommon4CParam, String current_view_id, String pre_view_id) {
        // The action id comes from the caller's object. The view ids are stored exactly as given,
        // with no "APP" default, so null or empty values go out unchanged.
        GetTrackCommon4CParam common4CParam = setCommonParam(context, getTrackCommon4CParam);
        common4CParam.setAction_type("show_page");
        common4CParam.setPre_view_id(pre_view_id);
        common4CParam.setCurrent_view_id(current_view_id);

        gtTrace(common4CParam, null);
    }

    /**
     * 检测消失页面事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前页的view_id
     * @param remain_time       页面停留的时长
     * @param extendEntity 扩展的btn_type和btn_id类
     */
    public static void trackHide(Context context, String action_id, String current_view_id, long remain_time,
                                 GetTrackCommon4CParam.Extend extendEntity) {
        GetTrackCommon4CParam getTrackCommon4CParam = setCommonParam(context, null);
        if (TextUtils.isEmpty(current_view_id)) {
            current_view_id = "APP";
        }
        getTrackCommon4CParam.setAction_id(action_id);
        getTrackCommon4CParam.setAction_type("time_on_page");
        // All three stay-time methods set type "1" and pass remain_time through untouched, so its
        // unit is whatever the caller measured.
        getTrackCommon4CParam.setTime_on_page_type("1");
        getTrackCommon4CParam.setCurrent_view_id(current_view_id);
        getTrackCommon4CParam.setRemain_time(remain_time);

        gtTrace(getTrackCommon4CParam, extendEntity);
    }

    /**
     * 检测关闭网页事件
     *
     * @param context           上下文
     * @param current_view_id   当前显示页的view_id
     * @param getTrackCommon4CParam   跳转到另一个网页的参数信息
     * @param remain_time       页面停留的时长
     */
    public static void trackHideWeb(Context context, String current_view_id, GetTrackCommon4CParam getTrackCommon4CParam, long remain_time) {
        // As in trackShowWeb, the view id is not defaulted and the action id is taken from the
        // caller's object.
        GetTrackCommon4CParam common4CParam = setCommonParam(context, getTrackCommon4CParam);
        common4CParam.setAction_type("time_on_page");
        common4CParam.setCurrent_view_id(current_view_id);
        common4CParam.setTime_on_page_type("1");
        common4CParam.setRemain_time(remain_time);

        gtTrace(common4CParam, null);
    }

    /**
     * 检测消失页面事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前页的view_id
     * @param remain_time       页面停留的时长
     * @param extendEntity 扩展的btn_type和btn_id类
     */
    public static void trackHideCommon(Context context, String action_id, String current_view_id, long remain_time,
                                       GetTrackCommon4CParam.Extend extendEntity) {
        GetTrackCommon4CParam getTrackCommon4CParam = setCommonParam(context, null);
        if (TextUtils.isEmpty(current_view_id)) {
            current_view_id = "APP";
        }

        // Sets the same fields and values as trackHide.
        getTrackCommon4CParam.setAction_id(action_id);
        getTrackCommon4CParam.setAction_type("time_on_page");
        getTrackCommon4CParam.setCurrent_view_id(current_view_id);
        getTrackCommon4CParam.setRemain_time(remain_time);
        getTrackCommon4CParam.setTime_on_page_type("1");

        gtTrace(getTrackCommon4CParam, extendEntity);
    }


    /**
     * 检测消失页面事件
     *
     * @param context           上下文
     * @param action_id         检测事件对应的指令
     * @param current_view_id   当前页的view_id
     * @param remain_time       页面停留的时长
     */
    public static void trackHideCommon(Context context, String action_id, String current_view_id, long remain_time) {
        // Same event with no extend object.
        trackHideCommon(context, action_id, current_view_id, remain_time,null);
    }

    /**
     * 检测APP启动事件
     * @param context   上下文
     */
    public static void trackAppStart(Context context) {
        GetTrackCommon4CParam track4CParam = setCommonParam(context, null);
        // Start and quit use fixed action ids and always report the view as "APP".
        track4CParam.setAction_id("DBYC633024");
        track4CParam.setAction_type("start");
        track4CParam.setCurrent_view_id("APP");
        gtTrace(track4CParam, null);
    }

    /**
     * 检测APP停止事件
     * @param context   上下文
     */
    public static void trackAppEnd(Context context) {
        GetTrackCommon4CParam track4CParam = setCommonParam(context, null);
        track4CParam.setAction_id("DBYC022967");
        track4CParam.setAction_type("quit");
        track4CParam.setCurrent_view_id("APP");
        gtTrace(track4CParam, null);
    }

    /**
     * 检测注册、登录、注销的操作
     *
     * @param user_id user_id只有注册的时候传，登录和注销的时候都不传
     */
    public static void trackRegister(String user_id) {
        // Uses the application instance as context, so it can run without an activity. The given
        // user_id replaces the one setCommonParam chose, for this event only; user_type keeps the
        // value setCommonParam computed.
        GetTrackCommon4CParam track4CParam = setCommonParam(BaseApplication.getInstance(), null);
        track4CParam.setUser_id(user_id);
        track4CParam.setAction_id("user_reg");
        track4CParam.setAction_type("REG");
        track4CParam.setCurrent_view_id("APP");
        gtTrace(track4CParam, null);
    }

    /**
     * User identity is read at call time. Called after the user number is stored, the record has
     * user_type "user_ID"; called before, it carries the device id with type "utd_id".
     */
    public static void trackLogin() {
        GetTrackCommon4CParam track4CParam = setCommonParam(BaseApplication.getInstance(), null);
        track4CParam.setAction_id("user_li");
        track4CParam.setAction_type("LOGIN");
        track4CParam.setCurrent_view_id("APP");
        gtTrace(track4CParam, null);
    }

    /**
     * By the same rule, calling this before the stored user number is cleared reports the user's
     * id; calling it after reports the device id.
     */
    public static void trackLogout() {
        GetTrackCommon4CParam track4CParam = setCommonParam(BaseApplication.getInstance(), null);
        track4CParam.setAction_id("user_lt");
        track4CParam.setAction_type("LOGOUT");
        track4CParam.setCurrent_view_id("APP");
        gtTrace(track4CParam, null);
    }

    /**
     * 调用gt现网服务
     */
    public static void gtTrace(GetTrackCommon4CParam getTrackCommon4CParam, GetTrackCommon4CParam.Extend extend) {
        // A null record is dropped without any call.
        if (getTrackCommon4CParam == null) {
            return;
        }
        // Only a non-null extend replaces the record's current one, so an extend already set on a
        // caller-supplied record survives a null argument.
        if (extend != null) {
            getTrackCommon4CParam.setExtend(extend);
        }
        // A fresh CommonApi instance is obtained for every event, and null is passed as its second
        // argument.
        CommonApi.newInstance().track(getTrackCommon4CParam, null);
    }

    /**
     * 公共参数的设置
     */
    public static GetTrackCommon4CParam setCommonParam(Context context, GetTrackCommon4CParam getTrackCommon4CParam) {
        // A caller-supplied record is filled in place and returned, not copied; null gets a new
        // record.
        if (getTrackCommon4CParam == null) {
            getTrackCommon4CParam = new GetTrackCommon4CParam();
        }
        // The device id is created once: when nothing is stored, a random UUID is generated and
        // saved, and every later call reads that same value back.
        String utd_id = CommonPreferences.getDeviceUniqueId(context);
        if (TextUtils.isEmpty(utd_id)) {
            utd_id = UUID.randomUUID().toString();
            CommonPreferences.setDeviceUniqueId(context, utd_id);
        }

        // Example: with no stored user number, user_type becomes "utd_id" and user_id becomes the
        // device UUID. With a stored number "U1", they are "user_ID" and "U1".
        String user_id = CommonPreferences.getUserNo4XY(context);
        String user_type = "user_ID";
        if (TextUtils.isEmpty(user_id)) {
            user_type = "utd_id";
            user_id = utd_id;
        }

        // 事件流水ID
        getTrackCommon4CParam.setClick_id(UUID.randomUUID().toString());
        // 操作系统版本
        getTrackCommon4CParam.setOs_version("Android" + SystemParameterUtils.getSystemVersion());
        // 设备型号
        getTrackCommon4CParam.setMobile_id(SystemParameterUtils.getSystemModel());
        // 用户终端版本号
        getTrackCommon4CParam.setClient_version(SystemParameterUtils.getVersionName());
        // 每次客户端APP启动的唯一ID
        getTrackCommon4CParam.setConnection_id(BaseApplication.getInstance().currentUuid);
        // 用户ID，如果没有，用 utd_id
        getTrackCommon4CParam.setUser_id(user_id);
        // 用户ID类型：user_ID 或 utd_id
        getTrackCommon4CParam.setUser_type(user_type);
        // 设备唯一标识
        getTrackCommon4CParam.setUtd_id(utd_id);
        // 用户终端屏幕分辨率
        getTrackCommon4CParam.setResolution_ratio(SystemParameterUtils.getScreenResolution(context));
        // 事件发生时间
        getTrackCommon4CParam.setArise_time(DateUtil.millons2TimeStr(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        // 网络制式
        getTrackCommon4CParam.setNetwork_type(SystemParameterUtils.getNetworkState(context));
        // 渠道标识
        getTrackCommon4CParam.setClient_channel(ChannelManager.getAppChannelName(BaseApplication.getInstance()));

        // This is the same instance as the argument when one was given, so callers may keep using
        // their own reference.
        return getTrackCommon4CParam;
    }
}

/*
 * Keeps one shared NotificationConfig and a cached NotificationManager, creates the default
 * notification channel on demand, and clears shown notifications. getInstance must run before init
 * or clearNotification, because those use the static manager it fills in.
 */
package com.fs.libcommon4c.config;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.igexin.assist.control.huawei.HmsPushManager;
import com.igexin.assist.control.xiaomi.MiuiPushManager;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * description: 消息通知 配置类
 */
public class NotificationConfig {

    public static NotificationConfig sInstance;
    public static NotificationManager notificationManager;

    /**
     * Synchronized so concurrent first calls create one instance. The manager is taken from the
     * first context passed, and later contexts are not used for it.
     */
    public synchronized static NotificationConfig getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NotificationConfig();
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return sInstance;
    }

    /**
     * 初始化 通知消息
     */
    public void init() {
        createDefaultChannelIfNotExist();
    }


    /**
     * 如果不存在 创建一个通知消息类型
     */
    public void createDefaultChannelIfNotExist() {
        // Below API 24 nothing happens. On 24 and 25 the call reaches createChannelIfNotExist,
        // which itself returns early below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String id = "MessagePushNotification";
            // The user-visible name of the channel.
            String name = "\u6d88\u606f\u63a8\u9001\u901a\u77e5";
            //设定优先级 公共设置 4 则提示音 震动效果都会全部触发
            int importance = NotificationManager.IMPORTANCE_HIGH;
            createChannelIfNotExist(id, name, importance);
        }
    }

    /**
     * 利用api26方法判定当前是否已存在该通道，不存在则创建消息渠道
     *
     * @param channelId   渠道ID
     * @param channelName 渠道名称
     * @param importance  渠道优先级
     */
    public final void createChannelIfNotExist(String channelId, String channelName, int importance) {
        //低版本无通知渠道
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        // A channel that already exists under this id is left unchanged; its name and importance
        // are not updated.
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, importance);
            // Configure the notification channel.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * 清除通知栏通知
     * @param context 上下文
     */
    public void clearNotification(Context context) {
        //先删除本地notification
        notificationManager.cancelAll();
        //小米设备需单独再清除一遍通知栏
        if (MiuiPushManager.checkXMDevice(context)) {
            // After cancelAll, devices that MiuiPushManager.checkXMDevice accepts are also cleared
            // through MiPushClient.
            MiPushClient.clearNotification(context);
        }

        HmsPushManager.checkHWDevice(context);
    }
}

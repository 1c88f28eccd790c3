package com.fs.lib_common.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Events go to the default EventBus, wrapped in a MessageEvent.
 */
public class EventBusHelper {

    /**
     * 发送事件
     *
     * @param enentId 事件Id
     */
    public static void post(int enentId) {
        // Sends a null payload.
        post(enentId, null);
    }

    /**
     * 发送事件
     *
     * @param enentId 事件Id
     * @param object  事件携带参数
     */
    public static void post(int enentId, Object object) {
        EventBus.getDefault().post(new MessageEvent(enentId, object));
    }
}

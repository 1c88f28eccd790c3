/*
 * Event bus payload made of an integer event id and an optional object.
 */
package com.fs.lib_common.eventbus;

public class MessageEvent {
    public int mEnentId;
    public Object mObject;

    public MessageEvent(int id, Object object) {
        mEnentId = id;
        mObject = object;
    }
}

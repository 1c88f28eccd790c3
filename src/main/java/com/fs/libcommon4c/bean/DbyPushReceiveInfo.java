package com.fs.libcommon4c.bean;

/**
 * @Description: 推送回传消息bean
 */

public class DbyPushReceiveInfo {

    //消息类型
    public int msgType;

    //问卷唯一码
    public String questionCode;

}

/*
 * Holds one tracking event for CommonApi.track, which posts it through postXYTrackApi. The
 * snake_case fields hold the event's values and are set through plain setters, while extend
 * carries optional custom properties in a nested Extend object. Two setters do more than assign:
 * setRemain_time turns milliseconds into a whole-second string, and setTime_on_page_type also
 * resets time_interval to "0". All fields are public, so callers can also write them directly.
 */
package com.fs.libcommon4c.network.param;

import java.io.Serializable;

public class GetTrackCommon4CParam implements Serializable {



    /**
     * All of these start null. time_interval has no setter and changes only through
     * setTime_on_page_type or a direct write.
     */
    public String connection_id, action_id,
            action_type, current_view_id, client_version, arise_time, user_id,  os_version,
            mobile_id,  client_channel, resolution_ratio,
            click_id,  user_type, utd_id, remain_time, network_type,
            pre_view_id, time_on_page_type, time_interval;

    /**
     * Both start at -1 until set. component_num has no setter, so only a direct write changes it.
     */
    public int component_num = -1, position_num = -1;

    //设置自定义属性
    public Extend extend;

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public void setConnection_id(String connection_id) {
        this.connection_id = connection_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setClient_channel(String client_channel) {
        this.client_channel = client_channel;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }



    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }


    public void setClient_version(String client_version) {
        this.client_version = client_version;
    }



    public void setArise_time(String arise_time) {
        this.arise_time = arise_time;
    }

    public void setPre_view_id(String pre_view_id) {
        this.pre_view_id = pre_view_id;
    }

    public void setCurrent_view_id(String current_view_id) {
        this.current_view_id = current_view_id;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    /**
     * Returns the stored object itself, so changes made to it show in this param. It is null until
     * setExtend is called.
     */
    public Extend getExtend() {
        return extend;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUtd_id(String utd_id) {
        this.utd_id = utd_id;
    }

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    public void setResolution_ratio(String resolution_ratio) {
        this.resolution_ratio = resolution_ratio;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    // milliseconds, rounded up to whole seconds
    public void setRemain_time(long millis) {
        // For example, 1 gives "1", 1000 gives "1", 1001 gives "2" and 0 gives "0". An input
        // within 998 of Long.MAX_VALUE overflows on the addition and wraps to a negative value.
        this.remain_time = String.valueOf((millis + 999L) / 1000L);
    }

    public void setTime_on_page_type(String time_on_page_type) {
        // Always overwrites time_interval with "0", so any direct write to time_interval must come
        // after this call.
        this.time_on_page_type = time_on_page_type;
        this.time_interval = String.valueOf(0);
    }

    public void setPosition_num(int position_num) {
        this.position_num = position_num;
    }

    /**
     * Free-form custom properties. Every field is a String that stays null unless the caller sets
     * it.
     */
    public static class Extend implements Serializable {


        public String amount;
        public String mName;
        public String questionCode;
        public String articleCode;
        public String collectC;
        public String artName;
        public String cardC;
        public String gender;
        public String typeId;
        public String relShip;
        public String action;
        public String url;
        public String plan;
        public String specialSubjectCode;
        public String categoryQuestionCode;
        public String projectN;
        public String artMId;
        public String subName;
        public String subId;
        public String hotWordsId;
        public String subjectId;
        public String targetpbId;
        public String cName;
        public String typeC;
        public String enterN;
        public String ToolN;
        public String stateId;
        public String focusId;
        public String pdRankN;
        public String pbId;
        public String caseId;
        public String selectN;
        public String plateId;
        public String pbIdLeft;
        public String pdRankId;
        public String videoId;
        public String pbIdNext;
        public String pbName;
        public String answerCode;
        public String pbIdRight;
        public String Btname;
        public String artId;
        public String componentID;

        public String Qname;

        public String rankId;
        public String rankName;

        public String InsdG;
        public String InsdN;
        public String age;
        public String InsC;
        public String InfName;


        public String InsNo;
        public String paymentPeriod;
        public String insureDuration;
        public String insuranceDutyTypeName;
        public String categoryCode;
        public String pbTypeName;


        public String sort;
        public String orderBy;

        public String insScreen;

        public String insCo;


        public String Weight;


    }

}

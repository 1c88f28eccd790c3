/*
 * Holds the chat mute state and reduces it to one code. The code is 1 when groupMsgNospeakingTime
 * is positive, otherwise 2 when shutUpAllMember is exactly "On", otherwise 0.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class ChatUserForbiddenStatusInfo extends BaseInfo {

    /*
        {
            "groupMsgNospeakingTime": 1569998832619,
            "c2cMsgNospeakingTime": 0,
            "shutUpAllMember": "On"
        }
     */

    public long groupMsgNospeakingTime;

    /**
     * Not consulted by any method here.
     */
    public long c2cMsgNospeakingTime;

    public String shutUpAllMember;

    public boolean isPersonalForbidden() {
        return groupMsgNospeakingTime > 0;
    }

    public boolean isGroupForbidden() {
        // The comparison is case-sensitive and tolerates null, so null or "on" counts as not
        // muted.
        return  "On".equals(shutUpAllMember);
    }

    /**
     * Personal mute is checked first, so the sample values above give 1 even though
     * shutUpAllMember is "On".
     */
    public int getFrobiddenType() {
        if (isPersonalForbidden()) {
            return 1;
        } else if (isGroupForbidden()) {
            return 2;
        }
        return 0;
    }
}

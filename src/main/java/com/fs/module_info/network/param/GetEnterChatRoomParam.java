/*
 * Request body for entering a chat room, identified by the business-side group ID.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetEnterChatRoomParam extends BaseParam {

    /**
     * group_id : 业务方群ID
     */

    public String groupId;

    public GetEnterChatRoomParam(String groupId) {
        this.groupId = groupId;
    }

}

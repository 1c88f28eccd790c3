package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * <p>
 * 群组成员角色数据
 */

public class ChatGroupMemberRoleData extends ArrayList<Object> {
}

package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * 方案成员列表
 */
public class SchemeMembersListData extends ArrayList<SchemeMemberInfo> {

}

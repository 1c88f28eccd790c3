package com.fs.libcommon4c.network.info;

import java.util.ArrayList;

/**
 * response data
 * <p>
 * {
 * "code": 0,
 * "message": "操作成功",
 * "data": [
 * {
 * "memberName": ..., // 成员名称
 * "familyMemberShip": "爸爸", // 家庭关系
 * "age": 37
 * }
 * ]
 * }
 */
public class FamilyMembersListData extends ArrayList<FamilyMemberInfo> {

}

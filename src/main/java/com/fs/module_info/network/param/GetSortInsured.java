/*
 * Request body that carries the insured codes in the iteration order of the given family member
 * list.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.google.gson.JsonArray;

public class GetSortInsured extends BaseParam {

    // 被保人排序有且只有排序列表
    public JsonArray insuredCodeList;

    public GetSortInsured (FamilyMembersListData insuredListData) {
        // A fresh array is built for each instance; an empty member list gives an empty array, and
        // a null list would throw.
        insuredCodeList  = new JsonArray();
        for (FamilyMemberInfo mInfo : insuredListData) {
            insuredCodeList.add(mInfo.getInsuredCode());
        }
    }
}

/*
 * Request body for one page of a leaderboard of one insurance type.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

/**
 * 保险专区-保险榜单列表-获取对应榜单的投保数据列表
 */
public class GetLeaderboardByTypeParam extends BaseParam {

    public int pbType;//险种类型
    public int pageNo = 1;
    public int pageSize = 10;
    public static final int PAGE_SIZE = 10;

    public GetLeaderboardByTypeParam(int pbType, int pageNo) {
        this.pbType = pbType;
        this.pageNo = pageNo;
        // Reassigns the same value as the field default, keeping pageSize tied to PAGE_SIZE.
        this.pageSize = PAGE_SIZE;
    }
}

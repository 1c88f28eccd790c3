/*
 * Request body for one page of favorites of a given type; pageSize stays at 10 unless it is
 * changed after construction.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetCollectListParam implements Serializable {

    public int collectType;
    public int pageNo;

    public int pageSize = 10;

    /**
     * @param collectType 1:文章，2：问题，3：回答
     * @param pageNo
     */
    public GetCollectListParam(int collectType, int pageNo) {
        this.collectType = collectType;
        this.pageNo = pageNo;
    }
}

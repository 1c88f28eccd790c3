/*
 * Request parameters for one page of the ranking list, with the page size always set to PAGE_SIZE.
 */
package com.fs.module_info.network.param.product;

import com.fs.lib_common.network.param.BaseParam;

public class GetProductRankListParam extends BaseParam {

    public static final int PAGE_SIZE = 10;

    public int pageNo;
    public int pageSize;

    public GetProductRankListParam(int pageNo) {
        this.pageNo = pageNo;
        this.pageSize = PAGE_SIZE;
    }

}

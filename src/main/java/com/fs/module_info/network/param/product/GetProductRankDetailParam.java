/*
 * Request parameters for one ranking's detail; the constructor always asks for page 1 with up to
 * 1000 entries.
 */
package com.fs.module_info.network.param.product;

import com.fs.lib_common.network.param.BaseParam;

public class GetProductRankDetailParam extends BaseParam {

    //榜单id
    public long rankId;
    public int pageNo;
    public int pageSize;

    public GetProductRankDetailParam(long rankId) {
        this.rankId = rankId;
        this.pageNo = 1;
        this.pageSize = 1000;
    }

}

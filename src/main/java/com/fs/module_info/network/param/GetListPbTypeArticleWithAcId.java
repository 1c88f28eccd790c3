/*
 * Request body for one page of articles filtered by both the popular-science category acId and the
 * insurance type code, ten per page.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetListPbTypeArticleWithAcId extends BaseParam {

    public long acId;//科普分类code：ac_id
    public int pbTypeCode;//险种类型code
    public int pageNo;
    public int pageSize = 10;

    /**
     * @param pageNo 页数
     */
    public GetListPbTypeArticleWithAcId(long acId, int pbTypeCode, int pageNo) {
        this.acId = acId;
        this.pbTypeCode = pbTypeCode;
        this.pageNo = pageNo;
    }

}

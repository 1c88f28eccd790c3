/*
 * Request body for one page of articles of one insurance type code, ten per page unless pageSize
 * is changed.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

/**
 * <pre>
 * desc   : 根据险种类型获取对应文章列表
 * </pre>
 */
public class GetListPbTypeArticle extends BaseParam {

    public int pbTypeCode;//险种类型code
    public int pageNo;
    public int pageSize = 10;

    /**
     * @param pageNo 页数
     */
    public GetListPbTypeArticle(int pbTypeCode, int pageNo) {
        this.pbTypeCode = pbTypeCode;
        this.pageNo = pageNo;
    }

}

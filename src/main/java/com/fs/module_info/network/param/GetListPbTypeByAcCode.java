/*
 * Request body carrying one popular-science category acId, to fetch the insurance types within it.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

/**
 * <pre>
 * desc   : GetListPbTypeByAcCode 根据科普文章分类获取该分类下包含的险种类型。
 * </pre>
 */
public class GetListPbTypeByAcCode extends BaseParam {

    public long acId;//科普分类code：ac_id

    public GetListPbTypeByAcCode(long acId) {
        this.acId = acId;
    }

}

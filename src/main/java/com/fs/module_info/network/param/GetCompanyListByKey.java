/*
 * Request body for searching companies, carrying the search keyword in queryKey.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetCompanyListByKey extends BaseParam {


    /**
     * query_key : 查询关键词
     */

    public String queryKey;

    public GetCompanyListByKey(String queryKey) {
        this.queryKey = queryKey;
    }
}

/*
 * Request body for one page of cases of a given disease type.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetHomeCardCaseListDataParam extends BaseParam {

    public int caseType;
    public int pageNo;
    public int pageSize;

    /**
     * @param caseType 病种类型code
     * @param pageNo   page_no
     */
    public GetHomeCardCaseListDataParam(int caseType, int pageNo) {
        this.caseType = caseType;
        this.pageNo = pageNo;
        // The page size is set only here, fixed at 5 per page.
        this.pageSize = 5;
    }
}

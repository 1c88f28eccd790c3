/*
 * Same paged category query as the list request, but with no question code field.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetQaListWithNoQuestionParam implements Serializable {

    public String categoryCode;
    public int pageSize;
    public int pageNo;

    public GetQaListWithNoQuestionParam(String categoryCode, int pageNo) {
        this.categoryCode = categoryCode;
        // Page size is fixed at 20.
        this.pageSize = 20;
        this.pageNo = pageNo;
    }
}

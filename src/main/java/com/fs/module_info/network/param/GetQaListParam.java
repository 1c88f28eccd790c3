/*
 * Serializable paged query filtered by both a category code and a question code.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetQaListParam implements Serializable {

    public String categoryCode;
    public String questionCode;
    public int pageSize;
    public int pageNo;

    public GetQaListParam(String categoryCode, String questionCode, int pageNo) {
        this.categoryCode = categoryCode;
        this.questionCode = questionCode;
        // Page size is fixed at 20 whatever page the caller asks for.
        this.pageSize = 20;
        this.pageNo = pageNo;
    }
}

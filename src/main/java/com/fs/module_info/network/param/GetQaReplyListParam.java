/*
 * Serializable paged reply query for one question code.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetQaReplyListParam implements Serializable {

    public String questionCode;
    public int pageSize;
    public int pageNo;
    /**
     * Public, so other code can read the page size; the constructor copies it into pageSize.
     */
    public final static int PAGE_SIZE = 10;

    public GetQaReplyListParam(String questionCode, int pageNo) {
        this.questionCode = questionCode;
        this.pageSize = PAGE_SIZE;
        this.pageNo = pageNo;
    }
}

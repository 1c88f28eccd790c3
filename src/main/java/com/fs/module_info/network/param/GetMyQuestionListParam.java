/*
 * Request body for one page of the user's own questions, ten per page.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetMyQuestionListParam implements Serializable {

    public int pageNo;
    public int pageSize = 10;

    /**
     * @param pageNo 页数
     */
    public GetMyQuestionListParam(int pageNo) {
        this.pageNo = pageNo;
    }
}

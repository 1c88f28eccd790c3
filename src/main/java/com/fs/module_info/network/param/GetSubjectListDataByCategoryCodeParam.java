/*
 * Serializable paged query by a boxed category code, which may be null.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetSubjectListDataByCategoryCodeParam implements Serializable {

    public Long categoryCode;
    public int currentPage;
    public int pageSize;

    public GetSubjectListDataByCategoryCodeParam(Long categoryCode, int currentPage) {
        this.categoryCode = categoryCode;
        this.currentPage = currentPage;
        // Page size is fixed at 20.
        this.pageSize = 20;
    }
}

/*
 * Serializable paged product query for a category code given as a string.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetSubjectProductListParam implements Serializable {

    public String categoryCode;
    public int currentPage;
    public int pageSize;

    public GetSubjectProductListParam(String categoryCode, int currentPage) {
        this.categoryCode = categoryCode;
        this.currentPage = currentPage;
        // Page size is fixed at 20.
        this.pageSize = 20;
    }

}

/*
 * Serializable paged keyword search like the typed search but without a pbType field.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class SearchProductDataWithNoPbTypeParam implements Serializable {

    public String keyword;
    public int currentPage;
    public int pageSize;

    public SearchProductDataWithNoPbTypeParam(String keyword, int currentPage) {
        this.keyword = keyword;
        this.currentPage = currentPage;
        // Page size is fixed at 50.
        this.pageSize = 50;
    }
}

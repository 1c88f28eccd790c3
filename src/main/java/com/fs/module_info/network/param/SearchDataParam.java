/*
 * Serializable paged keyword search filtered by pbType.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class SearchDataParam implements Serializable {

    public String keyword;
    public int currentPage;
    public int pageSize;
    public int pbType;

    /**
     * Arguments come in the order keyword, pbType, then page, and page size is fixed at 50.
     */
    public SearchDataParam(String keyword,int pbType, int currentPage) {
        this.keyword = keyword;
        this.currentPage = currentPage;
        this.pageSize = 50;
        this.pbType = pbType;
    }
}

/*
 * Serializable paged search by key and search source.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class SearchArticleDataParam implements Serializable {

    public String searchKey;
    public int pageNo;
    public int pageSize;
    public int searchSource;

    public SearchArticleDataParam(String searchKey, int currentPage, int searchSource) {
        this.searchKey = searchKey;
        // currentPage is stored as pageNo, and page size is fixed at 20.
        this.pageNo = currentPage;
        this.searchSource = searchSource;
        this.pageSize = 20;
    }
}

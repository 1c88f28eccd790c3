/*
 * Serializable paged search by key; the constructor's currentPage becomes pageNo, and page size is
 * fixed at 20.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class InfoSearchDataParam implements Serializable {

    public String searchKey;
    public int pageNo;
    public int pageSize;

    public InfoSearchDataParam(String searchKey, int currentPage) {
        this.searchKey = searchKey;
        this.pageNo = currentPage;
        this.pageSize = 20;
    }
}

/*
 * Serializable request body for a paged product content query by pbId and contentType.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetProductInformationParam implements Serializable {

    public long pbId;
    public int currentPage;
    public int pageSize;
    public int contentType;

    public GetProductInformationParam(long pbId, int currentPage, int contentType) {
        this.pbId = pbId;
        this.currentPage = currentPage;
        // Page size is fixed at 10, so callers choose only the page number.
        this.pageSize = 10;
        this.contentType = contentType;
    }
}

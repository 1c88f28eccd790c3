/*
 * Serializable request body carrying one product id, pbId, which only the constructor sets.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetProductDescParam implements Serializable {

    public long pbId;

    public GetProductDescParam(long pbId) {
        this.pbId = pbId;
    }
}

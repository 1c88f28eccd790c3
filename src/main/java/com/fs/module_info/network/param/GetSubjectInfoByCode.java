/*
 * Serializable request body carrying one category code as a string.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetSubjectInfoByCode implements Serializable {

    public String categoryCode;      //话题编码

    public GetSubjectInfoByCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}

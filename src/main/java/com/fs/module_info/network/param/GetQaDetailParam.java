/*
 * Serializable request body holding a single question code for a detail lookup.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetQaDetailParam implements Serializable {

    public String questionCode;

    public GetQaDetailParam(String questionCode) {
        this.questionCode = questionCode;
    }
}

/*
 * Request body naming, by its string code, the insured person to delete.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetDeteteInsuredByInsureId extends BaseParam {


    /**
     * insured_code : 被保人ID
     */

    public String insuredCode;

    public GetDeteteInsuredByInsureId(String insuredCode) {
        this.insuredCode = insuredCode;
    }
}

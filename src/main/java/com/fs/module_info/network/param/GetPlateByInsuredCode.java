/*
 * Request body carrying one insured person's code, to fetch the plate that matches it.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetPlateByInsuredCode extends BaseParam {


    /**
     * insured_code : 1232323
     */

    public String insuredCode;

    public GetPlateByInsuredCode(String insuredCode) {
        this.insuredCode = insuredCode;
    }
}

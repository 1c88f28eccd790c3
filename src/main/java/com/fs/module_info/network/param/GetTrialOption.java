/*
 * Request body pairing a product id and an insured code, both strings.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetTrialOption extends BaseParam {

    public String insuredCode;

    public String pbId;

    /**
     * The product id comes first in the arguments, although the fields list it second.
     */
    public GetTrialOption(String pbId,String insuredCode){
        this.insuredCode = insuredCode;
        this.pbId = pbId;
    }
}

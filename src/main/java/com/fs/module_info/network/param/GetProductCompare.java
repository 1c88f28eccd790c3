/*
 * Request body that pairs two product ids, left and right, with an insured code; the boxed Long
 * ids may be null.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetProductCompare extends BaseParam {

    public String insuredCode;
    public Long pbIdLeft;
    public Long pbIdRight;

    public GetProductCompare(Long pbIdLeft, Long pbIdRight,String insuredCode){
        this.insuredCode = insuredCode;
        this.pbIdLeft = pbIdLeft;
        this.pbIdRight = pbIdRight;
    }
}

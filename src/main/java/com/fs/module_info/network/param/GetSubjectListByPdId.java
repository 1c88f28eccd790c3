/*
 * Request body with a product id held as a string.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetSubjectListByPdId extends BaseParam {

    public String pbId;

    public GetSubjectListByPdId(String pbId){
        this.pbId = pbId;
    }
}

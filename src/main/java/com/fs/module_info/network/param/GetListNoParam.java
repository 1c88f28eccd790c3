/*
 * Request body with no fields, for calls that take no parameters.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetListNoParam extends BaseParam {

    /**
     * 空参数
     */
    public GetListNoParam() {
    }
}

/*
 * Request body with tag and pbType; source defaults to "app" on every instance.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetReserveBookParam extends BaseParam {

    public String source = "app";

    public int tag;

    public int pbType;

    public GetReserveBookParam(int tag, int pbType) {
        this.tag = tag;
        this.pbType = pbType;
    }
}

/*
 * Version update request carrying a channel string; appType defaults to 1 on every instance.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class RequestVersionUpdateXYParam extends BaseParam {

    public int appType = 1;
    public String channel;

    public RequestVersionUpdateXYParam(String channel) {
        this.channel = channel;
    }
}

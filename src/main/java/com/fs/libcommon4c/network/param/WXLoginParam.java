/*
 * Request body for CommonApi.doWXBind: the given code plus a fixed appName set in the constructor.
 */
package com.fs.libcommon4c.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class WXLoginParam extends BaseParam {

    public String code;
    public String appName;

    public WXLoginParam(String code) {
        this.code = code;
        this.appName = "小鱼app";
    }


}

/*
 * Request body for CommonApi.updatePushToken; the push token is sent as cid.
 */
package com.fs.libcommon4c.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class UpdatePushTokenParam extends BaseParam {
    public String cid;

    public UpdatePushTokenParam(String cid) {
        this.cid = cid;
    }
}

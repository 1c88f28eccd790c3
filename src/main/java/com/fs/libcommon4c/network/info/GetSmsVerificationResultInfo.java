/*
 * Reply data for CommonApi.getSmsVerificationCode, holding a single mobileNoHasRegister flag.
 */
package com.fs.libcommon4c.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class GetSmsVerificationResultInfo extends BaseInfo {
    public boolean mobileNoHasRegister;
}

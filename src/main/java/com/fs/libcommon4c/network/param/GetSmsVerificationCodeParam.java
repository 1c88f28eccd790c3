/*
 * Request body for CommonApi.getSmsVerificationCode, carrying the phone number and the caller's
 * operate value unchanged.
 */
package com.fs.libcommon4c.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetSmsVerificationCodeParam extends BaseParam {
    public String mobileNo;
    public int operate;

    public GetSmsVerificationCodeParam(String mobileNo, int operate) {
        this.mobileNo = mobileNo;
        this.operate = operate;
    }
}

/*
 * Request body for binding a phone number, filled by one of two factories. getBindPhoneParamByCode
 * sets the number and code, and getBindPhoneParamByOneKey sets the two shield tokens. The other
 * pair stays null, and unlike PhoneLoginParam, no appName or clientId is added.
 */
package com.fs.libcommon4c.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class BindPhoneParam extends BaseParam {
    public String mobileNo;
    public String code;
    public String neteaseShieldToken;
    public String neteaseShieldAccessToken;


    public static BindPhoneParam getBindPhoneParamByOneKey(String token, String accessToken) {
        BindPhoneParam param =new BindPhoneParam();
        param.neteaseShieldToken = token;
        param.neteaseShieldAccessToken = accessToken;
        return param;
    }

    public static BindPhoneParam getBindPhoneParamByCode(String phoneNumber, String code) {
        BindPhoneParam param = new BindPhoneParam();
        param.mobileNo = phoneNumber;
        param.code = code;
        return param;
    }
}

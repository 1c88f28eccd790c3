/*
 * Builds the request body for the phone login calls in CommonApi. Each factory fills one
 * credential pair, either number and code or the two shield tokens. Both factories add the same
 * fixed appName and use the app channel name as clientId, and the fields of the other pair stay
 * null.
 */
package com.fs.libcommon4c.network.param;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.manager.ChannelManager;
import com.fs.lib_common.network.param.BaseParam;

public class PhoneLoginParam extends BaseParam {
    public String mobileNo;
    public String appName;
    public String code;
    public String neteaseShieldToken;
    public String neteaseShieldAccessToken;
    public String clientId;


    public static PhoneLoginParam getPhoneLoginParamByOneKey(String token, String accessToken) {
        PhoneLoginParam param =new PhoneLoginParam();
        param.neteaseShieldToken = token;
        param.neteaseShieldAccessToken = accessToken;
        param.appName = "小鱼app-安卓";
        param.clientId = ChannelManager.getAppChannelName(BaseApplication.getInstance());
        return param;
    }

    public static PhoneLoginParam getPhoneLoginParamByCode(String phoneNumber, String code) {
        PhoneLoginParam param = new PhoneLoginParam();
        param.mobileNo = phoneNumber;
        param.code = code;
        param.appName = "小鱼app-安卓";
        param.clientId = ChannelManager.getAppChannelName(BaseApplication.getInstance());
        return param;
    }
}

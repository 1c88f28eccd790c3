/*
 * Reply data for the login calls in CommonApi, with the session token and user profile. The
 * existing comments mark which fields belong to phone login and which to WX login. gender is
 * boxed, so it starts null.
 */
package com.fs.libcommon4c.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class LoginResultInfo extends BaseInfo {

    public String token;
    public String userSign;
    public String fsUserId;


    /**
     * 手机号登录
     */
    public boolean hasBindWx;
    public int loginResult;
    public String userId;
    public String headFile;
    public String mobileNo;
    public String nickname;
    public Integer gender;
    public boolean hasBindMobileNo;


    /**
     * 微信登陆
     */
    public String unionId;
    public boolean isFirstLogin;

}

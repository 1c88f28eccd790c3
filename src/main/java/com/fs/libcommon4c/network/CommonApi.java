/*
 * Wraps each server call as one method that picks a task id, a path, a body and a result class,
 * then passes them to xyPost from CommonBaseApi, which adds the headers and the base URL; track
 * goes through postXYTrackApi instead. Each reply is read as BaseResponse4XY, with its data parsed
 * into the named result class. The listener is kept in a field of the instance, so a second
 * request on the same instance replaces the listener stored for the first.
 */
package com.fs.libcommon4c.network;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.response.BaseResponse4XY;
import com.fs.libcommon4c.network.info.BindWXResultInfo;
import com.fs.libcommon4c.network.info.CommonLoginResultInfo;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.libcommon4c.network.info.GetSmsVerificationResultInfo;
import com.fs.libcommon4c.network.info.LoginResultInfo;
import com.fs.libcommon4c.network.param.GetSmsVerificationCodeParam;
import com.fs.libcommon4c.network.param.GetTrackCommon4CParam;
import com.fs.libcommon4c.network.param.PhoneLoginParam;
import com.fs.libcommon4c.network.param.UpdatePushTokenParam;
import com.fs.libcommon4c.network.param.WXLoginParam;

import java.util.HashMap;
import java.util.Map;

public class CommonApi extends CommonBaseApi {

    /**
     * Builds a new instance on every call; none is shared between callers.
     */
    public static CommonApi newInstance() {
        return new CommonApi();
    }

    public void doWXBind(String code, OnRequestListener listener) {
        xyPost(1010,
                "/auth/user/mobileNo/authorizeWx.run",
                new WXLoginParam(code),
                null,
                BaseResponse4XY.class,
                LoginResultInfo.class,
                listener);
    }


    public void doPhoneLoginByCode(String phoneNumber, String code, OnRequestListener listener) {
        xyPost(1003,
                "user/mobileApp/mobile/login.run",
                PhoneLoginParam.getPhoneLoginParamByCode(phoneNumber, code),
                null,
                BaseResponse4XY.class,
                LoginResultInfo.class,
                listener);
    }

    /**
     * Shares task id 1003 and the path with doPhoneLoginByCode; only the body differs.
     */
    public void doPhoneLoginByOneKey(String token, String accessToken, OnRequestListener listener) {
        xyPost(1003,
                "user/mobileApp/mobile/login.run",
                PhoneLoginParam.getPhoneLoginParamByOneKey(token, accessToken),
                null,
                BaseResponse4XY.class,
                LoginResultInfo.class,
                listener);
    }

    /**
     * operate goes into the body unchanged.
     */
    public void getSmsVerificationCode(String phoneNumber, int operate, OnRequestListener listener) {
        xyPost(1002,
                "user/sendVerificationCode.run",
                new GetSmsVerificationCodeParam(phoneNumber, operate),
                null,
                BaseResponse4XY.class,
                GetSmsVerificationResultInfo.class,
                listener);
    }


    /**
     * Sends no body and no extra header, so the saved token that xyPost adds is the only user
     * identification sent.
     */
    public void getLittleFishUserInfo(OnRequestListener listener) {
        xyPost(1011,
                "auth/user/getLittleFishUserInfo.run",
                null,
                null,
                BaseResponse4XY.class,
                CommonLoginResultInfo.class,
                listener);
    }

    /**
     * Passes a null listener, so no caller is told the outcome; the token goes out as the cid
     * field.
     */
    public void updatePushToken(String pushToken) {
        xyPost(1006,
                "user/getui/add.run",
                new UpdatePushTokenParam(pushToken),
                null,
                BaseResponse4XY.class,
                BindWXResultInfo.class,
                null);
    }

    /**
     * xyPost overwrites this token header whenever preferences hold a non-empty token, so the
     * argument is sent only when no token is saved.
     */
    public void getFamilyMembersList(String token, OnRequestListener listener) {
        Map<String, String> header = new HashMap<>();
        header.put("token", token);
        xyPost(1008,
                "auth/insured/list.run",
                null,
                header,
                BaseResponse4XY.class,
                FamilyMembersListData.class,
                listener);
    }

    /**
     * This goes to the tracking URL (on the api.base.url server when that is set), not through
     * wrapUrl. The result data is parsed as a plain Object.
     */
    public void track(GetTrackCommon4CParam param, OnRequestListener listener) {
        postXYTrackApi(1009,
                param,
                null,
                BaseResponse4XY.class,
                Object.class,
                listener);
    }
}

/*
 * Reply data for a WX binding, also named as the result type by CommonApi.updatePushToken. gender
 * starts at -1 rather than null, unlike the gender in LoginResultInfo.
 */
package com.fs.libcommon4c.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class BindWXResultInfo extends BaseInfo {
    public String userId;
    public String headFile;
    public String mobileNo;
    public boolean mobileNoHasRegister;
    public String nickname;

    public Integer gender = -1;

    public String userSign;
    public boolean bindSuccess;
    public int bindResult;
}

/*
 * Reply data with binding flags and the user's id, nickname, head file and mobile number. The
 * fields are plain public fields that hold Java defaults until filled.
 */
package com.fs.libcommon4c.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class BindPhoneResultInfo extends BaseInfo {
    public int bindResult;

    public boolean hasBindMobileNo;

    public boolean hasBindWx;

    public String nickname;

    public String userId;

    public String headFile;
    /**
     * 手机号
     */
    public String mobileNo;
}

package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * <p>
 * 用户登录到腾讯聊天获取签名的信息
 *
 * 返回值
 * {
 *   "valid": true，
 *   "expireSeconds": 7776000,
 *   "utilDate": "2018-06-07 13:11:05"
 *   "sig": "xxx"
 * }
 */
public class ChatUserSignInfo extends BaseInfo {

    /**
     * Lifetime of sig in seconds, as in the sample response above.
     */
    public long expireSeconds;

    public String sig;
}

/*
 * Java treats nickName as a field separate from the inherited nickname.
 */
package com.fs.libcommon4c.network.info;

/**
 * 公共模块使用的登陆实体，包含的字段比LoginResultInfo多一个nickname
 */
public class CommonLoginResultInfo extends LoginResultInfo {
    public String nickName;
}

/*
 * Holds a sig string with its expireSeconds count, read from a reply.
 */
package com.fs.libcommon4c.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class ChatUserSignInfo extends BaseInfo {

    public String sig;
    public long expireSeconds;

}

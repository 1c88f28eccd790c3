// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorInfo (not on Maven Central):
// the code and message of a playback error.
package com.aliyun.player.bean;

public class ErrorInfo {

    /** No source was set, or its address is empty. */
    public static final int CODE_NO_SOURCE = 1;
    /** The source names a local file that does not exist. */
    public static final int CODE_FILE_NOT_FOUND = 2;

    private final int code;
    private final String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

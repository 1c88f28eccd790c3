package com.fs.lib_common.network.response;

/**
 * Envelope of the XY service: {"code": 0, "message": "操作成功", "data": ...}. Code 0 is success;
 * 401 means the token is no longer valid.
 */
public class BaseResponse4XY<T> extends BaseResponse<T> {

    public int code;
    public String message;
    public T data;

    @Override
    public boolean isSuccess() {
        return code == 0;
    }

    @Override
    public int getResultCode() {
        return code;
    }

    @Override
    public String getErrorMsg() {
        return message;
    }

    @Override
    public T getResultData() {
        return data;
    }
}

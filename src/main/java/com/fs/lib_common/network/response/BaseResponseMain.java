package com.fs.lib_common.network.response;

/**
 * Envelope of the main service: {"code": 0, "msg": "...", "data": ...}. Code 0 is success;
 * 52000 and 52001 mean the sign-in token is no longer valid, 10000 an illogical request.
 */
public class BaseResponseMain<T> extends BaseResponse<T> {

    public int code;
    public String msg;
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
        return msg;
    }

    @Override
    public T getResultData() {
        return data;
    }
}

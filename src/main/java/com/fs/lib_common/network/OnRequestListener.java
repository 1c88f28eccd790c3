package com.fs.lib_common.network;

/**
 * @描述: API 接口请求结果监听
 */
public interface OnRequestListener<T> {

    /**
     * 执行成功的回调方法
     */
    void onSuccess(int requestCode, int requestId, T data);

    /**
     * 执行失败的回调方法
     */
    void onFailure(int errCode, int requestCode, int requestId, String errMsg);
}

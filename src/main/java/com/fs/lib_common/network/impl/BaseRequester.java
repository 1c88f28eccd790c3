/*
 * Supplies per-instance request ids for requester implementations.
 */
package com.fs.lib_common.network.impl;

/**
 * 描述: Requester 的基类
 * 1、请求唯一标识码的产生
 */
public abstract class BaseRequester {

    public int mRequestId = 0;

    public int generateRequestId() {
        int requestId = mRequestId++;
        // Ids wrap to 0 after reaching Integer.MAX_VALUE - 15, so they never overflow.
        if (mRequestId > Integer.MAX_VALUE - 15) {
            mRequestId = 0;
        }
        return requestId;
    }
}

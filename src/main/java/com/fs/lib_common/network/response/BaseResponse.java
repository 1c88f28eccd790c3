package com.fs.lib_common.network.response;

import java.io.Serializable;

/**
 * The envelope every API reply is parsed into. Subclasses map their server's field names;
 * T is the type of the payload.
 */
public abstract class BaseResponse<T> implements Serializable {

    /**
     * Whether the server reports success.
     */
    public abstract boolean isSuccess();

    public abstract int getResultCode();

    public abstract String getErrorMsg();

    /**
     * The payload, parsed as T.
     */
    public abstract T getResultData();
}

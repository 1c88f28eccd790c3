/*
 * Base class for API classes that send JSON POSTs through the shared IApiRequester and turn its
 * raw callbacks into OnRequestListener results. Async post passes this object as the callback, so
 * OkHttpRequester's results come back into onSuccess and onFailure here. Those methods unwrap the
 * envelope, raise event-bus events for token and logic error codes, and forward data or errors to
 * mListener. Request ids come from one counter shared by all subclasses.
 */
package com.fs.lib_common.network;

import com.fs.lib_common.R;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.network.response.BaseResponse;
import com.fs.lib_common.network.response.BaseResponse4XY;
import com.fs.lib_common.network.response.BaseResponseMain;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseApi implements OnRequestCallback<Object> {

    /**
     * This counter is static, so ids are unique across all BaseApi subclasses, not per instance.
     */
    public static int mRequestId = 0;
    public OnRequestListener mListener;

    /**
     * Unsuccessful envelopes also arrive here, because OkHttpRequester delivers them through
     * onSuccess. They are split into success and failure by isSuccess. The httpCode is dropped. A
     * response that is not a BaseResponse, or a failed BaseResponse that is neither the Main nor
     * the 4XY subtype, produces no listener call.
     */
    @Override
    public void onSuccess(final int httpCode, final int requestCode, int requestId, final Object response) {
        // -- 如果没有初始化模块数据源则不做任何处理
        if (null == mListener) {
            return;
        }

        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (baseResponse.isSuccess()) {
                // Passes only the unwrapped result data, not the envelope.
                mListener.onSuccess(requestCode, requestId, baseResponse.getResultData());
            } else {
                if (baseResponse instanceof BaseResponseMain) {
                    // For the Main envelope, codes 52000 and 52001 post the token-exception event
                    // and 10000 posts the illogical-exception event. The listener still gets
                    // onFailure afterwards with the same code.
                    switch (baseResponse.getResultCode()) {
                        case 52000:
                        case 52001:
                            EventBusHelper.post(R.id.common_author_token_exception, null);
                            break;
                        case 10000:
                            EventBusHelper.post(R.id.common_illogical_exception, null);
                            break;
                    }
                    mListener.onFailure(baseResponse.getResultCode(), requestCode, requestId, baseResponse.getErrorMsg());
                } else if (baseResponse instanceof BaseResponse4XY) {
                    // For the 4XY envelope, result code 401 posts the token-invalid event before
                    // the failure is forwarded.
                    if (baseResponse.getResultCode() == 401) {
                        EventBusHelper.post(R.id.event_token_invalid_4_xy);
                    }
                    mListener.onFailure(baseResponse.getResultCode(), requestCode, requestId, baseResponse.getErrorMsg());
                }
            }
        }
    }

    /**
     * 执行失败的回调方法
     */
    @Override
    public void onFailure(final int errCode, int requestCode, int requestId, final String errMsg) {
        // -- 如果没有初始化模块数据源则不做任何处理
        if (null == mListener) {
            return;
        }
        mListener.onFailure(errCode, requestCode, requestId, errMsg);
    }

    /**
     * Returns the current value, then increments it, and resets the counter to 0 once it passes
     * Integer.MAX_VALUE - 15. For example, when the counter is at MAX - 15, that value is
     * returned, the counter moves to MAX - 14 and is reset, so ids never overflow.
     */
    public int generateRequestId() {
        int requestId = mRequestId++;
        if (mRequestId > Integer.MAX_VALUE - 15) {
            mRequestId = 0;
        }
        return requestId;
    }

    public int post(int apiId, String apiUrl
            , Object requestBody, Map<String, String> headers, Class baseClass
            , Type dataType, OnRequestCallback listener) {
        int requestId = generateRequestId();
        // ApiRequesterFactory.init must have run, since getInstance returns null before it.
        // Passing this routes the result through onSuccess and onFailure above. The returned id
        // lets callers match the later callback.
        return ApiRequesterFactory.getInstance().post(requestId, apiId, apiUrl, headers, baseClass, dataType, requestBody, this);
    }

    /**
     * 执行同步POST请求数据
     */
    public Object executePost(String apiUrl, Map<String, String> headers
            , Object requestBody, Class<?> baseClass, Type dataType) {
        // This is a blocking call that returns the unwrapped result data, or null. It must run off
        // the UI thread.
        return ApiRequesterFactory.getInstance().executePost(apiUrl, headers, requestBody, baseClass, dataType);
    }
}

/*
 * Low-level request callback that carries the HTTP status alongside the data.
 */
package com.fs.lib_common.network;

public interface OnRequestCallback<T> {
	void onSuccess(int httpCode, int requestCode, int requestId, T data);
	void onFailure(int errCode, int requestCode, int requestId, String errMsg);
}

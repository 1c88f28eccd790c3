/*
 * Contract for sending JSON POSTs, either asynchronously with an OnRequestCallback or
 * synchronously with the parsed result returned.
 */
package com.fs.lib_common.network;

import java.lang.reflect.Type;
import java.util.Map;

public interface IApiRequester {
	/**
	 * Returns the request id straight away. The outcome arrives later through the listener.
	 */
	int post(final int requestId, final int apiId, final String apiUrl,
			 final Map<String, String> headers, final Class<?> baseClass, final Type dataType,
			 final Object requestBody, OnRequestCallback listener);
	
	Object executePost(final String apiUrl, final Map<String, String> headers,
					   final Object requestBody, final Class<?> baseClass, final Type dataType);
}

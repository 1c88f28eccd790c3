/*
 * Sends JSON POST requests through OkHttp clients cached per timeout. executePost blocks and
 * returns the unwrapped result data or null. post enqueues the call and reports back through
 * OnRequestCallback on the UI thread via RunUiThread. Responses are parsed first with an Object
 * payload to read the envelope's success flag, then again with the caller's data type. Failure
 * codes passed to the listener are 2 for no network, 3 for serialize or parse errors, 4 for
 * transport failures or non-200 status, and 5 for timeouts.
 */
package com.fs.lib_common.network.impl;

import android.content.Context;

import com.fs.lib_common.network.IApiRequester;
import com.fs.lib_common.network.OnRequestCallback;
import com.fs.lib_common.network.ParameterizedTypeImpl;
import com.fs.lib_common.network.SSLCertificatesInit;
import com.fs.lib_common.network.response.BaseResponse;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.Log;
import com.fs.lib_common.util.RunUiThread;
import com.fs.lib_common.util.Utils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpRequester extends BaseRequester implements IApiRequester {
    public static final String TAG = "OkHttpRequester";

    /**
     * Used for the HTTP cache directory and for connectivity checks, so it must be non-null before
     * any request.
     */
    public Context mContext;

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Clients keyed by timeout in milliseconds. In this class every call passes 10000, so one
     * client is built and reused.
     */
    public Map<Long, OkHttpClient> mInstanceMap = new Hashtable<>();

    public OkHttpRequester(Context context) {
        mContext = context;
    }

    /**
     * The method is synchronized so that concurrent first calls with the same timeout build only
     * one client. Each new timeout gets its own client and Cache object on the same cache
     * directory.
     */
    public final synchronized OkHttpClient getInstance(long timeout) {
        if (mInstanceMap.containsKey(timeout)) {
            return mInstanceMap.get(timeout);
        } else {
            // 初始化SSL证书校验
            final SSLSocketFactory[] sslSocketFactory = new SSLSocketFactory[1];
            final X509TrustManager[] trustManager = new X509TrustManager[1];
            // If SSL setup failed, the null slots are passed straight into the builder.
            SSLCertificatesInit.init(sslSocketFactory, trustManager);
            // 指定缓存路径,缓存大小5Mb
            File httpCacheDirectory = new File(mContext.getCacheDir(), "okHttpCacheFile");
            //设置 Okhttp 缓存路径
            Cache cache = new Cache(httpCacheDirectory, 5 * 1024 * 1024);
            // The same timeout value applies to connect, write and read.
            OkHttpClient instance = new OkHttpClient().newBuilder()
                    .cache(cache)
                    .sslSocketFactory(sslSocketFactory[0], trustManager[0])
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();
            mInstanceMap.put(timeout, instance);
            return instance;
        }
    }

    @Override
    public Object executePost(final String url, final Map<String, String> headers,
                              final Object requestBody, final Class<?> baseClass, final Type dataType) {
        String strBody = SerializerFactory.getInstance().toJson(requestBody);
        Log.d(TAG, "Request url ---> " + url + " :: " + strBody);
        final RequestBody body = RequestBody.create(JSON, strBody);
        final Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("content-type", "application/json")
                .post(body);
        // headers must not be null. addHeader appends, so a caller's content-type adds a second
        // value next to the fixed one.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            Log.d(TAG, "header : " + entry.getKey() + "=" + entry.getValue());
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        final Request request = builder.build();
        try {
            // Returns null both when there is no network and when the check throws. A null result
            // therefore does not say which failure happened.
            if (!Utils.hasInternet(mContext)) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        try {
            // Parses to 10000 ms, which is a 10-second timeout.
            Response response = getInstance(Long.parseLong("10000")).newCall(request).execute();
            String json = null;
            // A missing body is parsed as the text "null".
            if (response.body() == null) {
                json = "null";
            } else {
                json = response.body().string();
            }
            Log.d(TAG, request.url() + " -> \n" + json);
            Type type = null;
            // A null dataType means the payload is parsed as a plain Object.
            if (null == dataType) {
                type = Object.class;
            } else {
                type = dataType;
            }
            // Builds a parameterized type with baseClass as the raw type and type as its only
            // argument, so the envelope's data field gets the caller's type.
            Object obj = SerializerFactory.getInstance().fromJson(json, new ParameterizedTypeImpl(new Type[]{type}, null, baseClass));
            // Only a successful BaseResponse yields data. Failed envelopes, other types and
            // IOExceptions all end with null.
            if (obj instanceof BaseResponse && ((BaseResponse) obj).isSuccess()) {
                return ((BaseResponse) obj).getResultData();
            } else {
                Log.e(TAG, request.url() + " 请求失败 ！！！");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns requestId straight away in every path. The listener is the only way to learn the
     * outcome, and most callbacks are posted to the UI thread.
     */
    @Override
    public int post(final int requestId, final int requestCode, final String url,
                    final Map<String, String> headers, final Class<?> base, final Type data,
                    final Object post, final OnRequestCallback listener) {
        try {
            String strBody = SerializerFactory.getInstance().toJson(post);
            Log.d(TAG, "Request url ---> " + url + " :: " + strBody);
            final RequestBody body = RequestBody.create(JSON, strBody);
            final Request.Builder builder = new Request.Builder()
                    .url(url)
                    .addHeader("content-type", "application/json")
                    .post(body);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                Log.d(TAG, "header : " + entry.getKey() + "=" + entry.getValue());
                builder.addHeader(entry.getKey(), entry.getValue());
            }
            final Request request = builder.build();
            try {
                // The no-network failure, code 2, is delivered directly on the calling thread, not
                // through RunUiThread.
                if (!Utils.hasInternet(mContext)) {
                    if (null != listener) {
                        listener.onFailure(2, requestCode, requestId, "无网络");
                    }
                    return requestId;
                }
            } catch (Exception contextException) {
                // Rethrowing sends the outer catch down its path, which reports code 3 on the UI
                // thread.
                throw new Exception("require init context");
            }
            // enqueue runs the callbacks below on an OkHttp worker thread.
            getInstance(Long.parseLong("10000")).
                    newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    try {
                        if (call.request().body() != null) {
                            final String json = call.request().body().toString();
                            Log.d(TAG, String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                    "0", String.valueOf(requestCode), String.valueOf(json), e.getMessage()));
                        }
                        // The listener call is moved to the UI thread. SocketTimeoutException maps
                        // to code 5 and every other IOException maps to 4.
                        RunUiThread.run(new Runnable() {
                            @Override
                            public void run() {
                                if (null != listener) {
                                    try {
                                        if (e instanceof SocketTimeoutException) {
                                            listener.onFailure(5, requestCode, requestId, "请求超时");
                                        } else {
                                            listener.onFailure(4, requestCode, requestId, "数据请求失败");
                                        }
                                    } catch (Exception exe) {
                                        Log.e(TAG, String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                                "0", String.valueOf(requestCode), "", exe.getMessage()));
                                    }
                                }
                            }
                        });
                    } catch (final Exception ex) {
                        // Reached if logging or scheduling throws. It reports code 3.
                        Log.e(TAG, String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                "-1", String.valueOf(requestCode), String.valueOf(ex.getMessage()), ex.getMessage()));
                        RunUiThread.run(new Runnable() {
                            @Override
                            public void run() {
                                if (null != listener) {
                                    try {
                                        listener.onFailure(3, requestCode, requestId, "数据处理异常");
                                    } catch (Exception e) {
                                        Log.e(TAG, String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                                "0", String.valueOf(requestCode), "", e.getMessage()));
                                    }
                                }
                            }
                        });
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // API请求的数据统一走BaseResponse.
                    try {
                        // The body is read once here and kept in json, because a response body can
                        // be consumed only once and the UI-thread code parses it again.
                        final String json;
                        if (response.body() == null) {
                            json = "null";
                        } else {
                            json = response.body().string();
                        }
                        Log.d(TAG, request.url() + " -> \n" + json);
                        // This first parse only reads the envelope's success flag and error
                        // fields, so the payload is left as a plain Object.
                        final BaseResponse firstParse = SerializerFactory.getInstance().fromJson(json,
                                new ParameterizedTypeImpl(new Type[]{Object.class}, null, base));
                        RunUiThread.run(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (null != listener) {
                                        // Only HTTP 200 counts. For example, a 500 with a
                                        // parseable body gives code 4, while a 500 with a body
                                        // that cannot be parsed fails above and gives code 3.
                                        if (200 == response.code()) {
                                            // A failed envelope is still delivered through
                                            // onSuccess as firstParse. BaseApi then checks
                                            // isSuccess and turns it into onFailure with the
                                            // server's result code.
                                            if (firstParse.isSuccess()) {
                                                Type type = null;
                                                if (null == data) {
                                                    type = Object.class;
                                                } else {
                                                    type = data;
                                                }
                                                // The second parse uses the caller's data type, or
                                                // Object when data is null, as the envelope's type
                                                // argument.
                                                Object secondParse = SerializerFactory.getInstance().fromJson(json,
                                                        new ParameterizedTypeImpl(new Type[]{type}, null, base));
                                                listener.onSuccess(response.code(), requestCode, requestId, secondParse);
                                            } else {
                                                listener.onSuccess(response.code(), requestCode, requestId, firstParse);
                                            }
                                        } else {
                                            listener.onFailure(4, requestCode, requestId, "网络错误");
                                        }
                                    }
                                } catch (final Exception e) {
                                    Log.e(TAG, "Response Exception -> " + String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                            String.valueOf(response.code()), String.valueOf(requestCode), "null", String.valueOf(e.getMessage())));
                                    // Exceptions from the second parse or from the listener's own
                                    // callback end up here as code 3.
                                    listener.onFailure(3, requestCode, requestId, "数据处理异常");
                                }
                            }
                        });
                    } catch (final Exception e) {
                        // Reached when reading or first-parsing the body fails, for example on a
                        // non-JSON body. It reports code 3 on the UI thread.
                        Log.e(TAG, "Response Exception -> " + String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                String.valueOf(response.code()), String.valueOf(requestCode), "null", String.valueOf(e.getMessage())));
                        RunUiThread.run(new Runnable() {
                            @Override
                            public void run() {
                                if (null != listener) {
                                    try {
                                        listener.onFailure(3, requestCode, requestId, "数据解析异常");
                                    } catch (Exception e) {
                                        Log.e(TAG, String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                                "0", String.valueOf(requestCode), "", e.getMessage()));
                                    }
                                }
                            }
                        });
                    }
                }
            });
        } catch (final Exception e) {
            // This catches exceptions from body serialization, from a null headers map and from
            // the rethrown connectivity error. Each is reported as code 3 on the UI thread.
            Log.e(TAG, String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                    "", String.valueOf(requestCode), String.valueOf(e.getMessage()), e.getMessage()));
            RunUiThread.run(new Runnable() {
                @Override
                public void run() {
                    if (null != listener) {
                        try {
                            listener.onFailure(3, requestCode, requestId, "数据处理异常");
                        } catch (Exception exe) {
                            Log.e(TAG, String.format("RESPCODE:%1$s, RESQCODE:%2$s, JSON:%3$s, EXCEPTION:%4$s",
                                    "0", String.valueOf(requestCode), "", exe.getMessage()));
                        }
                    }
                }
            });
        }
        return requestId;
    }
}

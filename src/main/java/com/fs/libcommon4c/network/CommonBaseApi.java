/*
 * Extends BaseApi with request helpers that add the stage header and the saved login token before
 * posting. xyPost joins the path to the ServerConfig base through wrapUrl, while postXYTrackApi
 * posts to a fixed tracking endpoint. Both helpers store the caller's listener in mListener and
 * pass this object to BaseApi.post as the callback.
 */
package com.fs.libcommon4c.network;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.network.BaseApi;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.ServerEnvironment;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.config.ServerConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CommonBaseApi extends BaseApi {

    public CommonBaseApi() {
    }


    /**
     * A map passed in as header is changed in place, and any token already in it is replaced when
     * preferences hold a non-empty token. The method returns whatever BaseApi.post returns.
     */
    public int xyPost(int taskId, String url, Object param, Map<String, String> header, Class responseClazz, Type resultClazz, OnRequestListener listener) {
        this.mListener = listener;
        if (header == null) {
            header = new HashMap<>();
        }
        header.put("X-Ca-Stage", ServerEnvironment.getServerEnvType());
        String token = CommonPreferences.getAuthorToken(BaseApplication.getInstance());
        // With no saved token, the request has no token header unless the caller put one in.
        if (!TextUtils.isEmpty(token)) {
            header.put("token", token);
        }
        return super.post(taskId, wrapUrl(url, null), param, header, responseClazz, resultClazz, this);
    }

    public int postXYTrackApi(int taskId, Object param, Map<String, String> header, Class responseClazz, Type resultClazz, OnRequestListener listener) {
        this.mListener = listener;
        if (header == null) {
            header = new HashMap<>();
        }
        header.put("X-Ca-Stage", ServerEnvironment.getServerEnvType());
        String token = CommonPreferences.getAuthorToken(BaseApplication.getInstance());
        if (!TextUtils.isEmpty(token)) {
            header.put("token", token);
        }
        // The absolute URL bypasses wrapUrl and the ServerConfig base; api.base.url, when set, points it at that server.
        return super.post(taskId, System.getProperty("api.base.url", "https://point.tracking.example/") + "webtrack/event/newUpload", param, header, responseClazz, resultClazz, this);
    }

    /**
     * Appends params as a query string with no URL encoding, in the map's iteration order. For
     * example, {a=1, b=2} gives base+url+"?a=1&b=2". An empty map adds no "?", and null adds
     * nothing.
     */
    public String wrapUrl(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(ServerConfig.XIAOYU_URL + url);
        if (params != null) {
            int count = 0;
            if (params.size() > 0) {
                sb.append("?");
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (count > 0) {
                    sb.append("&");
                }
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                count++;
            }
        }
        return sb.toString();
    }

}

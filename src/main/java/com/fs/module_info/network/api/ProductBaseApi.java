/*
 * Adds common headers and a server base address to product-detail requests before handing them to
 * BaseApi's post and executePost. Each request method fills a header map with the X-Ca-Stage value
 * from ServerEnvironment and, when one is stored, the auth token from CommonPreferences. It then
 * builds the URL with wrapUrl or wrapUrl2. postXYApi and executePost use ServerConfig.XIAOYU_URL,
 * while postXYApi2 uses ServerConfig.XIAOYU_URL_CHAT. The asynchronous methods also store the
 * caller's listener in mListener and pass this object to BaseApi as the listener, so each call
 * replaces the stored listener.
 */
package com.fs.module_info.network.api;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.network.BaseApi;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.ServerEnvironment;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.config.ServerConfig;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * 商品详情API基类，加入token和环境参数
 */
public abstract class ProductBaseApi extends BaseApi {

    /**
     * Asynchronous post against the XIAOYU_URL base. A non-null header map is modified in place,
     * so the caller's map keeps the added X-Ca-Stage and token entries after the call. Returns
     * whatever int BaseApi.post returns.
     */
    public int postXYApi(int requestCode, String api, Object objBody,
                            Map<String, String> header, Class resultClazz, Type resultType,
                            OnRequestListener listener) {
        // Set before the request is sent, and a later call on the same object replaces it.
        mListener = listener;
        if (header == null) {
            header = new HashMap<String, String>();
        }
        header.put("X-Ca-Stage", ServerEnvironment.getServerEnvType());
        // A null or empty token leaves the token header out instead of sending an empty value.
        String token = CommonPreferences.getAuthorToken(BaseApplication.getInstance());

        if (!TextUtils.isEmpty(token)) {
            header.put("token", token);
        }

        // query is null here, so the URL is just the base plus api with no query string.
        return super.post(requestCode, wrapUrl(api, null), objBody, header, resultClazz, resultType, this);
    }
    /**
     * Same steps as postXYApi, except the URL is built by wrapUrl2 on the XIAOYU_URL_CHAT base.
     */
    public int postXYApi2(int requestCode, String api, Object objBody,
                            Map<String, String> header, Class resultClazz, Type resultType,
                            OnRequestListener listener) {
        mListener = listener;
        if (header == null) {
            header = new HashMap<String, String>();
        }
        header.put("X-Ca-Stage", ServerEnvironment.getServerEnvType());
        String token = CommonPreferences.getAuthorToken(BaseApplication.getInstance());

        if (!TextUtils.isEmpty(token)) {
            header.put("token", token);
        }

        return super.post(requestCode, wrapUrl2(api, null), objBody, header, resultClazz, resultType, this);
    }

    /**
     * 执行同步请求
     */
    public Object executePost(String requestURL, Object objBody, Map<String, String> headers, Class resultClazz, Type type) {
        // Synchronous counterpart that adds the same headers and uses the XIAOYU_URL base. It
        // returns BaseApi.executePost's result directly and does not touch mListener.
        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        headers.put("X-Ca-Stage", ServerEnvironment.getServerEnvType());
        String token = CommonPreferences.getAuthorToken(BaseApplication.getInstance());
        if (!TextUtils.isEmpty(token)) {
            headers.put("token", token);
        }
        // BaseApi.executePost takes headers before the body, the reverse of this method's
        // parameter order.
        return super.executePost(wrapUrl(requestURL, null), headers, objBody, resultClazz, type);
    }

    /**
     * 根据环境添加商品详情的域名，包括端口和query数据
     */
    public String wrapUrl(String requestURL, Map<String, String> query) {
        // requestURL is concatenated to the base with no separator added between them.
        StringBuilder sb = new StringBuilder(ServerConfig.XIAOYU_URL + requestURL);
        // A null query and an empty query both give no '?'. For example, path "/p" with {id=5,
        // t=2} gives base + "/p?id=5&t=2", with pairs in the map's iteration order and keys and
        // values appended as given, with no escaping.
        if (query != null) {
            if (query.size() > 0) {
                sb.append("?");
            }
            Iterator<Map.Entry<String, String>> iterator = query.entrySet().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                // index counts the pairs already written, so '&' goes only between pairs and never
                // before the first.
                if (index > 0) {
                    sb.append("&");
                }
                Map.Entry<String, String> entry = iterator.next();
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                index++;
            }
        }
        return sb.toString();
    }
    public String wrapUrl2(String requestURL, Map<String, String> query) {
        // Identical to wrapUrl but starts from XIAOYU_URL_CHAT.
        StringBuilder sb = new StringBuilder(ServerConfig.XIAOYU_URL_CHAT + requestURL);
        if (query != null) {
            if (query.size() > 0) {
                sb.append("?");
            }
            Iterator<Map.Entry<String, String>> iterator = query.entrySet().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                if (index > 0) {
                    sb.append("&");
                }
                Map.Entry<String, String> entry = iterator.next();
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                index++;
            }
        }
        return sb.toString();
    }


}

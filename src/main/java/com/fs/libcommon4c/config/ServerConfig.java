/*
 * Chooses the API base address: a non-null "api.base.url" system property wins; otherwise the
 * server environment type selects one of two hosts. The two static final addresses are computed
 * once, at class load, so later changes don't reach them.
 */
package com.fs.libcommon4c.config;

import com.fs.lib_common.config.AppConfig;

/**
 * @Package:com.fs.libcommon4c.config
 * @ClassName: ServerConfig
 * @Description: 服务器BaseURL 统一配置
 */
public class ServerConfig {
    /**
     * 获取小鱼BaseURL
     */
    public static String getXYApiBaseUrl() {
        if (System.getProperty("api.base.url") != null) return System.getProperty("api.base.url");
        String url;
        // Types 1 to 4 share one host; 0 and any other value use the other.
        switch (AppConfig.getInstance().getServerEnvType()) {
            //非生产环境
            case 1:
            case 2:
            case 3:
            case 4:
            url = "https://gw2.insure-app.example/";
            break;
                //生产环境
                default:
                    url = "https://api2.insure-app.example/";
                    break;
        }
        return url;
    }

    //小鱼服务的环境
    public static final String XIAOYU_URL = getXYApiBaseUrl() + "littlefish_2c/";

    //小鱼消息系统的环境
    public static final String XIAOYU_URL_CHAT = getXYApiBaseUrl() + "chatsystemnew/";
}

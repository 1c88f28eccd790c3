/*
 * Builds web page addresses for in-app pages from one environment-dependent base. getBaseUrl
 * returns a new builder on each call, and every page method appends its route and query parameters
 * to it. Product detail and getDetailH5Url also read the stored auth token and the H5 version from
 * AppConfig, so their output changes with login state. Parameter values are appended exactly as
 * passed. getDBYOfficialWeb picks a separate site by server environment type.
 */
package com.fs.libcommon4c.config;

import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.config.AppConfig;
import com.fs.lib_common.network.ServerEnvironment;
import com.fs.lib_common.util.CommonPreferences;

/**
 * H5 和app 交互的配置类
 */

public class H5AddressConfig {


    public static StringBuilder getBaseUrl() {
        // Each call builds a new builder, so appending to one result never affects another.
        StringBuilder builder = new StringBuilder("https://m.insure-app.example/");
        // Only TEST, DEV and PRE add a path segment; any other value adds none. The string switch
        // throws NullPointerException if the environment type is null.
        switch (ServerEnvironment.getH5EnvType()) {
            case "TEST":
                builder.append("test/");
                break;
            case "DEV":
                builder.append("dev/");
                break;
            case "PRE":
                builder.append("pre/");
                break;
        }
        // Page routes follow the "#/" marker, for example getPrivacyPolicyH5Url ends in
        // "littlefish2c/#/statement".
        builder.append("littlefish2c/").append("#/");
        return builder;
    }

    /**
     * 获取隐私政策路径
     */
    public static String getPrivacyPolicyH5Url() {
        return getBaseUrl().append("statement").toString();
    }


    /**
     * 用户协议地址
     *
     * @return String
     */
    public static String getUserAgreementH5Url() {
        return getBaseUrl().append("agreement").toString();
    }

    /**
     * 文章详情 h5页面跳转地址
     *
     * @return String
     */
    public static String getArticleDetailH5Url(String articleCode) {
        // Example: articleCode "A1" appends "article?articleCode=A1".
        return getBaseUrl().append("article").append("?articleCode=").append(articleCode).toString();
    }

    /**
     * 产品详情页 h5页面跳转地址
     *
     * @return String
     */
    public static String getProductDetailH5Url(String pbId, String insuredCode) {
        String userToken = CommonPreferences.getAuthorToken(BaseApplication.getInstance());

        String tokenStr = "";
        // The token parameter is included only when a non-empty token is stored.
        if (!TextUtils.isEmpty(userToken)) {
            tokenStr = "&token=" + userToken;
        }
        // Example without a token: pbId "P" and insuredCode "I" give
        // "productDetail?pbId=P&insuredCode=I&originType=2&client_version=" followed by the H5
        // version.
        return getBaseUrl().append("productDetail").append("?pbId=")
                .append(pbId).append(tokenStr).append("&insuredCode=").append(insuredCode).append("&originType=2")
                .append("&client_version=").append(AppConfig.getInstance().getH5Version()).toString();
    }

    /**
     * 聊天对话的 h5页面跳转地址
     *
     * @return String
     */
    public static String getChatH5Url() {
        return getBaseUrl().append("chat").toString();
    }

    /**
     * 家属添加H5页面跳转地址
     *
     * @return String
     */
    public static String getMemberAddH5Url() {
        return getBaseUrl().append("selfHelpGuide/familyInfo").toString();
    }

    /**
     * 热点详情页 h5页面跳转地址
     *
     * @return String
     */
    public static String getModelSchemeDetailH5Url(String plateId) {
        return getBaseUrl().append("modelSchemeDetail").append("?plateId=")
                .append(plateId).toString();
    }

    /**
     * 案例秀详情 h5页面跳转地址
     *
     * @return String
     */
    public static String getCaseDetailH5Url(String id) {
        return getBaseUrl().append("caseShow").append("?id=")
                .append(id).toString();
    }

    /**
     * 智能选险 h5页面跳转地址
     *
     * @return String
     */
    public static String getSmartSelectH5Url() {
        return getBaseUrl().append("selectProduct").toString();
    }


    /**
     * 获取TIP h5页面跳转地址
     *
     * @return String
     */
    public static String getTipsH5Url(String tipId) {

        return getBaseUrl().append("insuranceDictonary").append("?tipId=")
                .append(tipId).toString();
    }


    /**
     * 获取责任保障跳转H5 web端的跳转
     */
    public static String getInsuranceProtectionH5Url(String pbipNo, String insuranceSort, boolean isAdditional) {

        // isAdditional is appended as the text "true" or "false".
        return getBaseUrl().append("insuranceItemDetail").append("?pbipNo=")
                .append(pbipNo).append("&insuranceSort=").append(insuranceSort).append("&isAdditional=").append(isAdditional).toString();
    }
    /**
     * 获取统一H5页用户信息配置参数
     *
     * @return String
     */
    public static String getDetailH5Url(String url) {
        String authorToken = CommonPreferences.getAuthorToken(BaseApplication.getInstance());
        StringBuilder paramBuilder = new StringBuilder(url);

        // A url that already holds "?" gets its parameters joined with "&". url must not be null.
        if (url.contains("?")) {
            paramBuilder.append("&getUserInfo=");
        } else {
            paramBuilder.append("?getUserInfo=");
        }

        // Example: url "page?x=1" with token "t" becomes
        // "page?x=1&getUserInfo=true&token=t&originType=2&client_version=" plus the H5 version.
        // Without a token, "getUserInfo=false&originType=2" follows instead.
        if (!TextUtils.isEmpty(authorToken)) {
            paramBuilder.append("true").append("&token=").append(authorToken).append("&originType=2");
        } else {
            paramBuilder.append("false").append("&originType=2");
        }
        paramBuilder.append("&client_version=").append(AppConfig.getInstance().getH5Version());
        return paramBuilder.toString();
    }

    /**
     * 获取官网地址
     *
     * @return String
     */
    public static String getDBYOfficialWeb() {
        String url = "https://minfo-dev.insure-app.example";
        // Types 0, 1, 2 and 4 each select their own site; any other value, such as 3, keeps the
        // address assigned above.
        switch (AppConfig.getInstance().getServerEnvType()) {
            //生产环境
            case 0:
                url = "https://minfo.insure-app.example";
                break;
            //预生产环境
            case 1:
                url = "https://minfo-pre.insure-app.example";
                break;
            //测试环境
            case 2:
                url = "https://minfo-test.insure-app.example";
                break;
            case 4:
                url = "https://minfo-edge.insure-app.example";
                break;

            default:
                break;
        }
        return url;
    }
}

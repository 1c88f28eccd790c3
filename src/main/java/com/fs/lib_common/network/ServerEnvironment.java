/*
 * Turns AppConfig's server environment number into an environment label for the app, H5 pages and
 * the server. All three label methods use the same mapping: 1 PRE, 2 TEST, 3 DEV, 4 EDGE, anything
 * else RELEASE.
 */
package com.fs.lib_common.network;

import com.fs.lib_common.config.AppConfig;

public class ServerEnvironment {

    /**
     * Any value outside 1 to 4, including 0, gives "RELEASE".
     */
    public static String getEnvType() {
        int envType = AppConfig.getInstance().getServerEnvType();
        if (envType == 1) {
            return "PRE";
        } else if (envType == 2) {
            return "TEST";
        } else if (envType == 3) {
            return "DEV";
        } else if (envType == 4) {
            return "EDGE";
        }
        return "RELEASE";
    }

    public static String getH5EnvType() {
        int envType = AppConfig.getInstance().getServerEnvType();
        if (envType == 1) { // 预发布
            return "PRE";
        } else if (envType == 2) { // 测试环境
            return "TEST";
        } else if (envType == 3) { // 开发环境
            return "DEV";
        } else if (envType == 4) { // 灰度环境
            return "EDGE";
        }
        return "RELEASE"; // 正式环境
    }

    public static String getServerEnvType() {
        int envType = AppConfig.getInstance().getServerEnvType();
        if (envType == 1) {
            return "PRE";
        } else if (envType == 2) {
            return "TEST";
        } else if (envType == 3) {
            return "DEV";
        } else if (envType == 4) {
            return "EDGE";
        }
        return "RELEASE";
    }

    /**
     * This is true only for exactly 0. For example, a value of 7 is labelled "RELEASE" by the
     * methods above but returns false here.
     */
    public static boolean isReleaseEnvironment() {
        int envType = AppConfig.getInstance().getServerEnvType();
        if (envType == 0) {
            return true;
        }
        return false;
    }

}

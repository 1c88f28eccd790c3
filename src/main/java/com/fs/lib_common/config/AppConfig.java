/*
 * Holds app-wide settings in one static instance. Callers build an AppConfig with Builder and pass
 * it to init() once, before any getInstance() call; a second init or an early getInstance throws.
 * init also turns logging off when the APK is not debuggable. The server environment type is not
 * held here; it is read from and written to preferences.
 */
package com.fs.lib_common.config;

import android.content.pm.ApplicationInfo;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.BuildConfig;
import com.fs.lib_common.util.CommonPreferences;

/**
 * App的配置信息，app内部使用到的配置信息都会放到当前的类处理
 */
public class AppConfig {
    public static AppConfig instance;

    /**
     * Throws on a second call, so the startup settings cannot be replaced. Example:
     * AppConfig.init(Builder.newInstance().setIs4Client(true).build()).
     */
    public static void init(AppConfig config) {
        if (instance != null) {
            throw new RuntimeException("cannot init twice!");
        }
        instance = config;
        // 根据是否调试模式判断需要关闭log与否
        LogConfig.setLogDisabled(!AppConfig.isDebuggable());
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            throw new RuntimeException("need invoke init() first!");
        }
        return instance;
    }

    /**
     *  获取当前服务器的类型
     */
    public int getServerEnvType() {
        // Only test builds return the stored environment type. Other builds always return 0,
        // whatever setServerEnvType saved.
        return BuildConfig.IS_TEST ? CommonPreferences.getServerEnvType(BaseApplication.getInstance())
            : 0;
    }

    public void setServerEnvType(int type) {
        CommonPreferences.setServerEnvType(BaseApplication.getInstance(), type);
    }

    /**
     * Every setter writes to the single AppConfig created in the constructor. build() returns that
     * same object, so Builder calls made after build still change it.
     */
    public static class Builder {
        public AppConfig mConfig;

        public Builder() {
            mConfig = new AppConfig();
        }

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder setH5Version(String h5Version) {
            mConfig.setH5Version(h5Version);
            return this;
        }

        public Builder setForcedLogin(boolean forcedLogin) {
            mConfig.setForcedLogin(forcedLogin);
            return this;
        }

        public Builder setIs4Client(boolean is4Client) {
            mConfig.setIs4Client(is4Client);
            return this;
        }

        public AppConfig build() {
            return mConfig;
        }
    }

    /**
     * 可配置的APP版本信息
     */
    public String h5Version;   // H5版本
    public boolean forcedLogin;    // 强制登录
    public boolean is4Client;  // 4.0版本的处理

    public String getH5Version() {
        return h5Version;
    }

    public void setH5Version(String h5Version) {
        this.h5Version = h5Version;
    }

    public boolean isForcedLogin() {
        return forcedLogin;
    }

    public boolean is4Client() {
        return is4Client;
    }

    public final void setIs4Client(boolean is4Client) {
        this.is4Client = is4Client;
    }

    public final void setForcedLogin(boolean forcedLogin) {
        this.forcedLogin = forcedLogin;
    }

    /**
     * APK是否是DEBUG包
     */
    public static boolean isDebuggable() {
        // Non-zero only when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return (BaseApplication.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}

package com.fs.lib_common.config;

/**
 * Log配置：是否禁止Log输出
 */
public class LogConfig {
    /** the flag of log is disabled. */
    public static boolean LOG_DISABLED;

    /**
     * Set the flag of log is disabled.
     *
     * @param isDisabled isDisabled.
     */
    public static void setLogDisabled(boolean isDisabled) {
        // AppConfig.init sets this to true for non-debuggable builds. Until then it stays false,
        // so logs are enabled.
        LOG_DISABLED = isDisabled;
    }

    /**
     * Get the flag of log is disabled.
     *
     * @return isDisabled
     */
    public static boolean isLogDisabled() {
        return LOG_DISABLED;
    }
}

/*
 * Routes debug, info and error logging to every installed Logger, or to the platform log when none
 * are installed. All output is dropped while LogConfig reports logging disabled. The two-argument
 * overloads forward with a null Throwable.
 */
package com.fs.lib_common.util;

import com.fs.lib_common.config.LogConfig;

public class Log {

    /**
     * When this is non-null it replaces platform logging entirely, so an empty array silences all
     * output.
     */
    public static Logger[] loggers;

    public static void d(String tag, String msg) {
        d(tag, msg, null);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, null);
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (LogConfig.isLogDisabled()) {
            return;
        }
        if (loggers != null) {
            for (Logger l : loggers) {
                l.d(tag, msg, tr);
            }
        } else {
            android.util.Log.d(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (LogConfig.isLogDisabled()) {
            return;
        }
        if (loggers != null) {
            for (Logger l : loggers) {
                l.i(tag, msg, tr);
            }
        } else {
            android.util.Log.i(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (LogConfig.isLogDisabled()) {
            return;
        }
        if (loggers != null) {
            for (Logger l : loggers) {
                l.e(tag, msg, tr);
            }
        } else {
            android.util.Log.e(tag, msg, tr);
        }
    }

    /**
     * Subclasses receive each message that passes the disabled check, with its tag and an optional
     * Throwable, one method per level.
     */
    public static abstract class Logger {

        public abstract void d(String tag, String msg, Throwable tr);

        public abstract void i(String tag, String msg, Throwable tr);

        public abstract void e(String tag, String msg, Throwable tr);

    }
}

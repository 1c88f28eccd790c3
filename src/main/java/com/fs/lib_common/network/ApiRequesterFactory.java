/*
 * Holds the single process-wide IApiRequester, an OkHttpRequester, created lazily by init. Every
 * BaseApi call goes through getInstance.
 */
package com.fs.lib_common.network;

import android.content.Context;

import com.fs.lib_common.network.impl.OkHttpRequester;

public class ApiRequesterFactory {
    /**
     * The {@link IApiRequester} service instance.
     */
    public static IApiRequester sInstance;

    /**
     * Only the first call creates the requester, so the first context passed is the one kept for
     * cache and connectivity use. Later calls do nothing.
     */
    public static void init(final Context context) {
        if (null == sInstance) {
            synchronized (ApiRequesterFactory.class) {
                if (null == sInstance) {
                    sInstance = new OkHttpRequester(context);
                }
            }
        }
    }

    /**
     * Returns null until init has run.
     */
    public static final IApiRequester getInstance() {
        return sInstance;
    }
}

/*
 * Callback that reports whether chat parameter initialization succeeded.
 */
package com.fs.lib_common.moduleprovider;

public interface IChatParamInitCallback {

    void onParamInit(boolean successful);
}

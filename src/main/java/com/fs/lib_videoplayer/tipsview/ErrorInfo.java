package com.fs.lib_videoplayer.tipsview;

/**
 * Kind of error the player screen is in, which decides the tip it shows.
 */
public enum ErrorInfo {
    /**
     * No error.
     */
    Normal,
    /**
     * The network is not available.
     */
    UnConnectInternet
}

package com.fs.lib_common.util;

/**
 * Base64 text for uploads.
 */
public class Base64 {

    /**
     * Standard Base64 of the bytes on one line, with padding and no line breaks.
     */
    public static String encodeBytes(byte[] source) {
        return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
    }
}

/*
 * Holds the Android resource identifier of the single XML resource.
 */
package com.fs.dby;

public final class R$xml {
    public static final int file_provider_paths = 2131886080;
}

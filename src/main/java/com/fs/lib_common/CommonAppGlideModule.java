package com.fs.lib_common;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: from it Glide's annotation processor writes GlideApp and GlideRequest
 * in this package. Glide's defaults are kept.
 */
@GlideModule
public final class CommonAppGlideModule extends AppGlideModule {
}

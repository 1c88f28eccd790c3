/*
 * Home banner image loader: loads the path's string form through GlideAppUtil with default caching
 * and shows the default large image only on failure.
 */
package com.fs.module_info.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.module_info.R;
import com.youth.banner.loader.ImageLoader;

public class HomeBannerGlideLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideAppUtil.displayImage(context, String.valueOf(path), imageView, new
                RequestOptions()
                .error(R.drawable.icon_large_default));

    }

    @Override
    public ImageView createImageView(Context context) {
        // A bare ImageView with no scale type or layout params set.
        return new ImageView(context);
    }
}

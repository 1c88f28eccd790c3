/*
 * Loads images into ImageViews through Glide. Each overload starts a request tied to the given
 * context or fragment, so Glide pauses and clears it with that owner's lifecycle. It then loads
 * the url or uri, applies any options and sets the result into the view.
 */
package com.fs.lib_common.glide;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide-backed BaseImageLoader that BaseApplication installs into GlideAppUtil.
 */
public class GlideImageLoader extends BaseImageLoader {

    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void displayImage(Context context, String url, ImageView imageView, RequestOptions requestOptions) {
        // The options, such as placeholders or transforms, apply to this request only.
        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * Loads as a Bitmap, so the listener receives the decoded Bitmap.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void displayImage(Context context, String url, ImageView imageView, RequestOptions requestOptions, RequestListener requestListener) {
        // asBitmap has to come before load, so that the listener and the target both receive a
        // Bitmap.
        Glide.with(context).asBitmap().load(url).apply(requestOptions).listener(requestListener).into(imageView);
    }

    @Override
    public void displayImage(Context context, Uri uri, ImageView imageView, RequestOptions requestOptions) {
        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }

    /**
     * Tied to the fragment rather than its activity, so the load stops when the fragment's view
     * goes away.
     */
    @Override
    public void displayImage(Fragment fragment, String url, ImageView imageView) {
        Glide.with(fragment).load(url).into(imageView);
    }
}

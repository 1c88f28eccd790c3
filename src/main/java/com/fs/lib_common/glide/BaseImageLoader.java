package com.fs.lib_common.glide;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Abstract image-loading contract that GlideAppUtil sends every load to. The overloads vary the
 * lifecycle owner (Context or support Fragment), the source (URL string or Uri), and optional
 * Glide RequestOptions and RequestListener. Implementations decide how each request is built.
 */
public abstract class BaseImageLoader {

    public abstract void displayImage(Context context, String url, ImageView imageView);

    public abstract void displayImage(Context context, String url, ImageView imageView, RequestOptions requestOptions);

    public abstract void displayImage(Context context, String url, ImageView imageView, RequestOptions requestOptions, RequestListener requestListener);

    public abstract void displayImage(Context context, Uri uri, ImageView imageView, RequestOptions requestOptions);

    public abstract void displayImage(Fragment fragment, String url, ImageView imageView);
}

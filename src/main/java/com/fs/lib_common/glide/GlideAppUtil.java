package com.fs.lib_common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class GlideAppUtil {

    /**
     * Shared by every call below; it stays null until init runs.
     */
    public static BaseImageLoader imageLoader;

    /**
     * 初始化
     *
     * @param imageLoader 图片加载服务
     */
    public static void init(BaseImageLoader imageLoader) {
        // A later call replaces the loader for all callers.
        GlideAppUtil.imageLoader = imageLoader;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片链接
     * @param imageView ImageView
     */
    public static void displayImage(Context context, String url, ImageView imageView) {
        // Every display method dereferences imageLoader, so calling one before init throws
        // NullPointerException.
        imageLoader.displayImage(context, url, imageView);
    }

    /**
     * 加载图片
     *
     * @param fragment  Fragment
     * @param url       图片链接
     * @param imageView ImageView
     */
    public static void displayImage(Fragment fragment, String url, ImageView imageView) {
        imageLoader.displayImage(fragment, url, imageView);
    }

    /**
     * 加载图片
     *
     * @param context        上下文
     * @param url            图片链接
     * @param imageView      ImageView
     * @param requestOptions Glide选项
     */
    public static void displayImage(Context context, String url, ImageView imageView, RequestOptions requestOptions) {
        imageLoader.displayImage(context, url, imageView, requestOptions);
    }


    /**
     * 加载图片
     *
     * @param context        上下文
     * @param uri            图片uri
     * @param imageView      ImageView
     * @param requestOptions Glide选项
     */
    public static void displayImage(Context context, Uri uri, ImageView imageView, RequestOptions requestOptions) {
        imageLoader.displayImage(context, uri, imageView, requestOptions);
    }


    /**
     * 加载图片
     *
     * @param context         上下文
     * @param url             图片链接
     * @param imageView       ImageView
     * @param requestOptions  Glide选项
     * @param bitmapRequestListener 加载结果监听器
     */
    public static void displayImageAsBitmap(Context context, String url, ImageView imageView, RequestOptions requestOptions, RequestListener<Bitmap> bitmapRequestListener) {
        // Forwards to the listener overload; the Bitmap type of the listener is not checked by the
        // loader signature.
        imageLoader.displayImage(context, url, imageView, requestOptions, bitmapRequestListener);
    }

    /**
     * 清除磁盘缓存（当前为空实现）
     *
     * @param context 上下文
     */
    public static void clearDiskCache(Context context) {

    }

    /**
     * 清除内存缓存（当前为空实现）
     *
     * @param context 上下文
     */
    public static void clearMemory(Context context) {
    }
}

/*
 * Turns an image given as a content URI, file URI or plain path into bytes. compressImage opens
 * the source twice through getFileInputStream: first to size it and read its pixel bounds, then to
 * decode a possibly downsampled bitmap that is re-encoded as JPEG at quality 100. Inputs of at
 * most 1 KB are returned as their raw bytes. Each stream opened on the way is closed via
 * closeQuietly.
 */
package com.fs.module_info.chat.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    public static final String TAG = "ImageUtils";

    //压缩图片，返回JPEG字节数据
    public static byte[] compressImage(String url) {
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return null;
        }

        InputStream inputStream = getFileInputStream(url);

        if (inputStream == null) {
            Log.e(TAG, "InputStream is null !!!");
            return null;
        }

        long fileSize;

        try {
            // The byte count the stream reports as readable without blocking is taken here as the
            // file size.
            fileSize = inputStream.available();
        } catch (IOException e) {
            Log.e(TAG, "Input available failed -> " + url);
            closeQuietly(inputStream);
            return null;
        }

        if (fileSize <= 0) {
            Log.e(TAG, "图片大小 ： " + fileSize);
            closeQuietly(inputStream);
            return null;
        }

        // Example: 1536 bytes gives 1.5 KB and goes on to decoding; 1024 bytes gives exactly 1.0
        // and is returned unchanged.
        float fileKB = fileSize / 1024f;

        //不超过1KB不压缩
        if (fileKB <= 1) {
            try {
                return in2Byte(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                closeQuietly(inputStream);
            }
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // decoded; this stream is then spent, so a fresh one is opened for the real decode.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        closeQuietly(inputStream);

        options.inJustDecodeBounds = false;

        int outWidth = options.outWidth;
        int outHeight = options.outHeight;

        // Downsampling applies when both sides exceed 1080 or either side exceeds 2560. Example:
        // 4000x3000 gives inSampleSize 4000/1000 = 4, while 1200x1100 qualifies but gives 1, which
        // decodes at full size.
        if ((outWidth > 1080 && outHeight > 1080) || (outWidth > 2560 || outHeight > 2560)) {
            options.inSampleSize = Math.max(options.outWidth, options.outHeight) / 1000;
        }
        InputStream decodeStream = getFileInputStream(url);
        bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
        closeQuietly(decodeStream);
        if (bitmap == null) {
            Log.e(TAG, "第一次压缩图片失败");
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static InputStream getFileInputStream(String url) {

        InputStream inputStream = null;

        try {
            Uri uri = Uri.parse(url);
            // Chooses how to open by URI scheme: content, file (opened by its path part), or
            // anything else, which is read as a plain file system path.
            if ("content".equals(uri.getScheme())) {
                //图片为content Uri，通过ContentResolver读取
                inputStream = BaseApplication.getInstance().getContentResolver().openInputStream(
                        Uri.parse(url));
            } else if ("file".equals(uri.getScheme())) {
                inputStream = new FileInputStream(uri.getPath());
            } else {
                inputStream = new FileInputStream(url);
            }
        } catch (FileNotFoundException e) {
            Log.e(TAG, "图片文件解析失败 -> " + url);
            e.printStackTrace();
        }

        return inputStream;
    }

    private static void closeQuietly(InputStream in) {
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    public static byte[] in2Byte(InputStream inStream) throws IOException {
        ByteArrayOutputStream swapStream = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int rc = 0;
        while ((rc = inStream.read(buff, 0, 1024)) != -1) {
            swapStream.write(buff, 0, rc);
        }

        swapStream.flush();
        return swapStream.toByteArray();
    }
}

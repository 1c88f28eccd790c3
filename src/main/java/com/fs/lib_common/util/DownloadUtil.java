/*
 * Downloads a URL into a file under the public Downloads directory, reporting progress and the
 * outcome to a listener the caller supplies. getInstance lazily creates one shared instance, and
 * its single OkHttpClient serves every download. download only enqueues the request and returns.
 * The listener is then called from OkHttp's background thread, so any UI work in it must be moved
 * to the main thread, for example with RunUiThread.run.
 */
package com.fs.lib_common.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    public static DownloadUtil downloadUtil;
    public final OkHttpClient okHttpClient;

    /**
     * The unlocked null test skips locking once the instance exists, and the second test inside
     * the lock stops two racing threads from both constructing it.
     */
    public static DownloadUtil getInstance() {
        if (downloadUtil == null) {
            synchronized (DownloadUtil.class) {
                if (downloadUtil == null) {
                    downloadUtil = new DownloadUtil();
                }
            }
        }
        return downloadUtil;
    }

    public DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param fileName 存储文件名
     * @param listener 下载监听
     */
    public void download(final String url, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call asynchronously; onFailure covers network errors that occur before
        // any response arrives.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                FileOutputStream fos = null;
                //储存下载文件的目录
                File root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile();
                File dir = new File(root, "dby");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // Any earlier file of the same name is deleted before the body is read, even if
                // this download then fails.
                if (file.exists()) {
                    file.delete();
                }
                try {
                    is = response.body().byteStream();
                    // A non-2xx status becomes an IOException, so it reaches onDownloadFailed
                    // through the same catch as read and write errors.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response.code());
                    }
                    // contentLength is -1 when the server sends no length, and the progress
                    // formula below maps that to 0.
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // The percentage of bytes received: 512 of 2048 bytes gives 25. It is
                        // reported after every buffer of up to 2048 bytes, so the same value can
                        // repeat.
                        int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                        //下载中
                        listener.onDownloading(progress);
                    }
                    // onDownloadSuccess is called only after the whole body is copied and flushed;
                    // the streams are closed afterwards in finally.
                    fos.flush();
                    //下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // Exceptions thrown by the listener's own callbacks land here too, so a
                    // throwing onDownloading or onDownloadSuccess is reported as a failure.
                    listener.onDownloadFailed(e);
                } finally {
                    try {
                        // Errors while closing are ignored, since the outcome has already been
                        // reported.
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }


    /**
     * Called on a background thread. Progress updates come first, and then onDownloadSuccess or
     * onDownloadFailed ends the download; if onDownloadSuccess throws, onDownloadFailed follows
     * it.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}

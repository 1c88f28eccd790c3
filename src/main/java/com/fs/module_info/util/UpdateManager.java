/*
 * Compares server version info with the installed release version and can show an update dialog.
 * On confirmation it downloads the APK on a new thread and opens the system installer. getInstance
 * also creates the static handler through which the download thread reports failure. checkVersion
 * stores the static callback that is told about a cancel or a failed install. createUpdateDialog
 * must run before the update-now click, since that click starts the DownloadApk it builds along
 * with the progress dialog.
 */
package com.fs.module_info.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.AppUtils;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.VersionUpdateDialog;
import com.fs.module_info.home.ui.view.UpdateProgressDialog;
import com.fs.module_info.network.info.VersionUpdateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UpdateManager {
    public static volatile UpdateManager mInstance;

    /**
     * Return codes of checkVersion.
     */
    public static int TYPE_DO_NOT_UPDATE = 0;//不更新
    public static int TYPE_NORMAL_UPDATE = 1;//正常更新
    public static int TYPE_FORCE_UPDATE = 2;//强制更新


    public static int SHOW_ERROR = 1;

    /**
     * Built in getInstance with Handler's default constructor, so it uses the looper of the thread
     * that first calls getInstance.
     */
    public static MyHandler handler;

    public UpdateProgressDialog mProgressDialog;

    public DownloadApk mDownloadApk;

    /**
     * Replaced on every checkVersion call; told to cancel on "later" and on download failure.
     */
    public static InstallCallback mInstallCallback;

    public VersionUpdateDialog mVersionUpdateDialog;

    public static UpdateManager getInstance() {
        if (mInstance == null) {
            synchronized (UpdateManager.class) {
                if (mInstance == null) {
                    mInstance = new UpdateManager();
                    handler = new MyHandler();
                }
            }
        }
        return mInstance;
    }

    /**
     * 创建更新对话框
     */
    public void createUpdateDialog(Context context, String downloadUrl, int versionCode) {
        // Each call builds new dialogs and a new DownloadApk, replacing the previous ones.
        mVersionUpdateDialog = new VersionUpdateDialog(context);
        mVersionUpdateDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Runs whatever mDownloadApk holds at click time, on a new thread for each click.
                if (id == R.id.tv_update_now) {//立即更新
                    if (mProgressDialog != null) {
                        mProgressDialog.show(Gravity.CENTER);
                    }
                    new Thread(mDownloadApk).start();
                } else if (id == R.id.tv_later) {//稍后更新
                    // Stores the declined version so that a checkVersion with checkLater set skips
                    // it.
                    CommonPreferences.setUpdateVersionLater(context, versionCode);
                    if (mInstallCallback != null) {
                        mInstallCallback.cancelInstall();
                    }
                }
            }
        });

        mProgressDialog = new UpdateProgressDialog(context);
        mDownloadApk = new DownloadApk(context, mProgressDialog, downloadUrl);

    }

    /**
     * 版本更新监测
     */

    public int checkVersion(Context context, VersionUpdateInfo result, Boolean showDialog, Boolean checkLater, InstallCallback callback) {
        this.mInstallCallback = callback;
        if (result != null) {
            // The checks below run in order, and the first match decides. A version equal to the
            // stored "later" version, with checkLater set, returns TYPE_DO_NOT_UPDATE even if
            // forceVersion is above the installed version. Next, forceVersion above the installed
            // version gives TYPE_FORCE_UPDATE, then version above it gives TYPE_NORMAL_UPDATE.
            // Example: installed 10, forceVersion 9, version 12 gives normal; forceVersion 11
            // gives force.
            int currentApkReleaseVersion = AppUtils.getCurrentApkReleaseVersion(BaseApplication.getInstance());//当前版本号
            //forceVersion：强制更新最低版本
            //version：新版本号
            //当上一次选中“稍后更新”，如果再次检测的版本号和上一次稍后更新的版本号是相同的，便不再弹框。
            if (checkLater && result.getVersion() == CommonPreferences.getUpdateVersionLater(context)) {
                return TYPE_DO_NOT_UPDATE;
            } else if (result.getForceVersion() > currentApkReleaseVersion) {
                //强制更新          //强制更新版本大于当前版本
                if (showDialog) {
                    createUpdateDialog(context, result.getUrl(), result.getVersion());
                    mVersionUpdateDialog.setForceUpdate(true);
                    mVersionUpdateDialog.setContentStr(result.getInfo());
                    mVersionUpdateDialog.show(Gravity.CENTER);
                }
                return TYPE_FORCE_UPDATE;
            } else if (result.getVersion() > currentApkReleaseVersion) {//更新新版本号大于当前版本
                //用户建议更新
                if (showDialog) {
                    createUpdateDialog(context, result.getUrl(), result.getVersion());
                    mVersionUpdateDialog.setForceUpdate(false);
                    mVersionUpdateDialog.setContentStr(result.getInfo());
                    mVersionUpdateDialog.show(Gravity.CENTER);
                }
                return TYPE_NORMAL_UPDATE;
            } else {
                //不更新
                return TYPE_DO_NOT_UPDATE;
            }
        } else {
            return TYPE_DO_NOT_UPDATE;
        }
    }


    /**
     * Runs on the handler's looper and acts only on SHOW_ERROR: it calls the callback and shows a
     * failure toast, and it does not read msg.obj.
     */
    public static class MyHandler extends Handler {
        private MyHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SHOW_ERROR) {
                if (mInstallCallback != null) {
                    mInstallCallback.cancelInstall();
                }
                ToastUtils.show("更新失败!");
            }
        }
    }


    public interface InstallCallback {
        void cancelInstall();
    }

    /**
     * An inner, non-static class, so run can call the enclosing manager's install.
     */
    public class DownloadApk implements Runnable {

        public UpdateProgressDialog dialog;
        public Context mContext;
        public FileOutputStream fos;
        public InputStream is;

        public String mDownLoadURL;

        /**
         * Same value as the outer SHOW_ERROR, which is what MyHandler checks.
         */
        public int SHOW_ERROR = 1;

        public DownloadApk(Context context, UpdateProgressDialog progressDialog, String downLoadURL) {
            this.dialog = progressDialog;
            this.mDownLoadURL = downLoadURL;
            this.mContext = context;
        }

        @Override
        public void run() {
            OkHttpClient okHttpClient = new OkHttpClient();
            // Asks for an uncompressed body so the content length matches the bytes written,
            // keeping the progress and its maximum in the same units.
            Request request = new Request.Builder()
                    .addHeader("Accept-Encoding", "identity")
                    .get().url(mDownLoadURL)
                    .build();
            try {
                Response response = okHttpClient.newCall(request).execute();

                if (response.isSuccessful()) {
                    // Is -1 when the server sends no length; the value is cast to int for the
                    // dialog.
                    long maxLength = response.body().contentLength();

                    dialog.setMaxLength((int) maxLength);

                    byte[] buffer = new byte[1024];
                    int len = 0;
                    int curLen = 0;

                    // Written to the app cache directory under a fixed name, so each download
                    // overwrites the last.
                    File apkFile = new File(mContext.getCacheDir(), "dby.apk");
                    fos = new FileOutputStream(apkFile);
                    is = response.body().byteStream();

                    while ((len = is.read(buffer)) != -1) {

                        try {

                            // Pauses 1 ms per chunk of up to 1024 bytes; an interrupt during the
                            // pause dismisses the dialog and reports failure.
                            Thread.sleep(1);
                            //写入到apk文件中
                            fos.write(buffer, 0, len);
                            fos.flush();
                            curLen += len;
                            dialog.setProgress(curLen);

                        } catch (InterruptedException e) {
                            Message msg = Message.obtain();
                            msg.what = SHOW_ERROR;
                            msg.obj = "ERROR:10002";
                            dialog.dismiss();
                            handler.sendMessage(msg);
                            return;

                        }

                    }

                    // Reached once the body is fully read, after every chunk has been flushed.
                    install(mContext, apkFile);

                } else {
                    // A non-success status reports failure; the progress dialog is dismissed at
                    // the end of run.
                    response.close();
                    Message msg = Message.obtain();
                    msg.what = SHOW_ERROR;
                    handler.sendMessage(msg);
                }
            } catch (IOException e) {
                //下载安装包失败
                Message msg = Message.obtain();
                msg.what = SHOW_ERROR;
                msg.obj = "ERROR:10003";
                dialog.dismiss();
                handler.sendMessage(msg);


                // Returns early; the dialog was already dismissed above.
                return;

            } finally {

                // Streams are closed and cleared here on every path, so the fields are null again
                // before the next run.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    is = null;
                }

                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    fos = null;
                }
            }
            dialog.dismiss();
        }
    }

    /**
     * 安装apk
     */
    public final void install(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is set because context need not be an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24 a file Uri may not be passed to another app, so a FileProvider content Uri
        // with a read grant is used instead; its authority is the package name plus
        // ".fileprovider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", apkFile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

}

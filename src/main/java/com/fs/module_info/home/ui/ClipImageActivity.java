/*
 * Lets the user crop a picture given by URI, saves the crop as a JPEG in the app cache, compresses
 * it, uploads it Base64-encoded, and sets the returned URL as the profile avatar. start opens the
 * screen for a result under request code 6709. onCreate reads the source URI from the extra and
 * passes it to the crop view, and the title bar's right button runs generateUriAndUpload. When the
 * upload succeeds, the URL is stored in preferences and returned as the result Intent's data, and
 * the screen closes; when the upload or the update fails, a toast appears and the screen stays
 * open.
 */
package com.fs.module_info.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.Base64;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.module_info.R;
import com.fs.module_info.chat.utils.ImageUtils;
import com.fs.module_info.home.ui.view.ClipViewLayout;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.UploadImageInfo;
import com.heytap.mcssdk.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

/**
 * @desc: 头像裁剪
 */
public class ClipImageActivity extends CommonBaseEventActivity {

    /**
     * Intent extra key for the source image Uri; start writes it and onCreate reads it back.
     */
    public static final String EXTRA_SOURCE = "crop_image_extra_source";

    public ClipViewLayout mCropImageView;
    public Uri mCropImageUri;

    public static void start(Activity activity, Uri uri) {
        Intent intent = IntentManager.createIntent(activity, ClipImageActivity.class);
        intent.putExtra(EXTRA_SOURCE, uri);
        // 6709 is the request code the caller's onActivityResult must match to refresh after an
        // upload.
        activity.startActivityForResult(intent, 6709);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The navigation bar colour API exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.black));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image_xy);
        mCropImageView = findViewById(R.id.clipViewLayout);

        CommonTitleBarView titleBarView = findViewById(R.id.title);
        titleBarView.setRightOnClickListener(new CommonTitleBarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                generateUriAndUpload();
            }
        });

        mCropImageUri = getIntent().getParcelableExtra(EXTRA_SOURCE);
        mCropImageView.setImageSrc(mCropImageUri);
    }

    /**
     * Clipping, writing the file and compressing run on the calling (UI) thread; only the upload
     * and the profile update move to a worker thread, since Android forbids network calls on the
     * main thread.
     */
    public final void generateUriAndUpload() {
        CommonProgressDialog.show(this, true);
        Bitmap zoomedCropBitmap = mCropImageView.clip();
        if (zoomedCropBitmap == null) {
            LogUtil.e("ClipImageActivity", "zoomedCropBitmap == null");
            return;
        }
        // The timestamp gives each save its own cache file, so repeated crops don't overwrite one
        // another.
        Uri mSaveUri = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
            } catch (IOException e) {
                LogUtil.e("ClipImageActivity", "Cannot open file: " + mSaveUri);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.flush();
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // This runs in finally, after the stream has been flushed and closed, so the JPEG
                // is complete on disk before compressImage reads it back by path.
                if (mSaveUri != null) {
                    byte[] img = ImageUtils.compressImage(mSaveUri.getPath());
                    if (img != null && img.length >= 1) {
                        new Thread(() -> {
                            // uploadImage is called synchronously on this worker thread and
                            // returns an untyped result; anything other than an UploadImageInfo
                            // with a non-empty url falls through to the error toast below.
                            Object object = ProductApi.newInstance().uploadImage(Base64.encodeBytes(img));
                            if (object instanceof UploadImageInfo) {
                                UploadImageInfo info = (UploadImageInfo) object;
                                // Without a returned URL the profile is not updated and the screen
                                // stays open with the error below.
                                if (!TextUtils.isEmpty(info.url)) {
                                    ProductApi.newInstance().updateUserInfo(1, info.url, new OnRequestListener() {
                                        @Override
                                        public void onSuccess(int requestCode, int requestId, Object object) {
                                            CommonProgressDialog.close();
                                            Intent intent = new Intent();
                                            intent.setData(Uri.parse(info.url));
                                            // Storing the URL lets EditUserInfoActivity show the
                                            // new avatar from preferences when it refreshes on
                                            // request code 6709.
                                            CommonPreferences.setProfileAvatarPath(ClipImageActivity.this, info.url);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }

                                        @Override
                                        public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                                            CommonProgressDialog.close();
                                            ToastUtils.show("保存图片出错，请重试！");
                                        }
                                    });
                                    // Returning here skips the error toast below; from this point
                                    // the listener alone reports success or failure.
                                    return;
                                }
                            }
                            // Dialog and toast calls must run on the UI thread, so the failure
                            // path switches back from the worker thread.
                            runOnUiThread(() -> {
                                CommonProgressDialog.close();
                                ToastUtils.show("保存图片出错，请重试！");
                            });
                        }).start();
                    }
                }
            }
        }
    }

}

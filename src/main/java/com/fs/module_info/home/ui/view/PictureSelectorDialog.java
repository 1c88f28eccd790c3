/*
 * Bottom-sheet dialog that lets the user get a photo either by camera capture into a file the
 * caller supplies or by picking an image from the gallery. Each choice first asks for its runtime
 * permissions through Permissions. It then starts an activity for result on the hosting activity,
 * so the result arrives in that activity and not in this dialog. Cancel, a tap outside the sheet,
 * a back press and each launch all go through the overridden dismiss, which plays an exit
 * animation and only then removes the window.
 */
package com.fs.module_info.home.ui.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fs.lib_common.permissions.Permissions;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.module_info.R;
import com.fs.module_info.util.FileProviderUtil;

import java.io.File;

public class PictureSelectorDialog extends Dialog implements View.OnClickListener {
    public LinearLayout llContent;
    public FrameLayout root;
    public Context mContext;
    public File mCaptureFile;

    /**
     * The context must be a CommonBaseEventActivity, because onClick and both goto methods cast it
     * to request permissions and start activities. captureFile may be null, in which case the
     * camera choice does nothing.
     */
    public PictureSelectorDialog(Context context,File captureFile) {
        super(context, R.style.popuDialog);
        this.setContentView(R.layout.dialog_picture_selector);
        // Stretches the window to fill the screen, so rootView covers the whole display and taps
        // outside the bottom sheet land on it.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mContext = context;
        mCaptureFile=captureFile;
        init();
    }

    public final void init() {
         root=findViewById(R.id.rootView);
         llContent=findViewById(R.id.ll_content_bottom);
        // A tap on the full-screen root outside the sheet reaches onClick and dismisses the
        // dialog.
        root.setOnClickListener(this::onClick);
        findViewById(R.id.tv_camera).setOnClickListener(this::onClick);
        findViewById(R.id.tv_pic).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    @Override
    public void dismiss() {
        // Defers the real dismissal until the slide-out animator ends. Calling super.dismiss() at
        // once would remove the window before the animation could be seen.
        hideAnimation(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                PictureSelectorDialog.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
    /**
     * Fades the whole root from opaque to transparent while sliding the bottom sheet down by its
     * own measured height, both over 300 ms. For example, a 400 px sheet ends at translationY 400,
     * just below its laid-out position. The listener is attached to the slide animator, so the end
     * of the slide drives any follow-up.
     */
    public void hideAnimation(Animator.AnimatorListener listener) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(300);

        root.startAnimation(alphaAnimation);

        int h = llContent.getHeight();
        PropertyValuesHolder moveOut = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, h);
        ObjectAnimator animatorOut = new ObjectAnimator();
        animatorOut.setTarget(llContent);
        animatorOut.setValues(moveOut);
        animatorOut.setDuration(300);
        animatorOut.start();
        if (listener!=null) {
            animatorOut.addListener(listener);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go to the animated dismiss.
        dismiss();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_camera) {
            // Camera capture needs both the camera and storage-write permissions; gotoCamera runs
            // from the onAllGranted callback.
            Permissions.with((CommonBaseEventActivity) mContext)
                    .request(Manifest.permission.CAMERA
                            ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .ifNecessary()
                    .onAllGranted(() -> gotoCamera())
                    .execute();
        } else if (v.getId() == R.id.tv_pic) {
            Permissions.with((CommonBaseEventActivity) mContext)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .ifNecessary()
                    .onAllGranted(() -> gotoPhoto())
                    .execute();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.rootView) {
            dismiss();
        }
    }
    /**
     * 前往相机
     */
    public final void gotoCamera() {
        // Without a target file the photo has nowhere to be written, so the method returns without
        // launching anything and leaves the dialog open.
        if (mCaptureFile==null){
            return;
        }
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent_photo.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri imageUri = FileProviderUtil.getUriFor(mContext, mCaptureFile);
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCaptureFile));
        }
        ((CommonBaseEventActivity) mContext).startActivityForResult(intent_photo, 9163);
        // The dialog closes after the intent is handed off. The camera writes the image to
        // mCaptureFile, and the hosting activity gets the result under request code 9163.
        dismiss();
    }
    /**
     * 选择相册图片
     */
    public final void gotoPhoto() {
        // ACTION_PICK on the external images collection, wrapped in a chooser. The hosting
        // activity receives the result under request code 9162.
        Intent intent_photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent_photo.setType("image/*");
        ((CommonBaseEventActivity) mContext).startActivityForResult(Intent.createChooser(intent_photo, "请选择图片"), 9162);
        dismiss();
    }
}

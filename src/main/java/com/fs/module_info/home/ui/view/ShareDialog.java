/*
 * A full-screen share sheet with friends, friends-circle and copy-link actions. show stores the
 * link, logo, title and description. A share tap records the target type, shows a progress dialog
 * and downloads the logo. The download callback posts to the handler, which closes the progress
 * dialog and passes the local file path, or null on failure, to WXShareManager. Every close fades
 * the backdrop and slides the content panel down before the real dismiss.
 */
package com.fs.module_info.home.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.util.DownloadUtil;
import com.fs.lib_common.util.ToastUtils;
import com.fs.module_info.R;
import com.fs.module_info.util.WXShareManager;

import java.io.File;

public class ShareDialog extends Dialog implements View.OnClickListener {
	public FrameLayout root;
	public LinearLayout llContent;
	public ClipboardManager myClipboard;
	public int type;
	public String mPageUrl;
	public String mLogoUrl;
	public String mTitle;
	public String mDesc;
	public Context mContext;
	/**
	 * Only what 1 carries a download result; the 0 posted on each progress update falls through
	 * the switch. A null or non-File object still triggers a share, with a null image path.
	 */
	public Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				case 1:
					if (msg.obj == null || !(msg.obj instanceof File)) {
						CommonProgressDialog.close();
						shareWithFilePath(type, null);
						return;
					}
					File file = (File) msg.obj;
					CommonProgressDialog.close();
					shareWithFilePath(type, file.getPath());
					break;
			}
		}
	};

	public ShareDialog(Context context) {
		super(context, R.style.popuDialog);
		setContentView(R.layout.dialog_share);
		// -1 is MATCH_PARENT, so the dialog window fills the screen.
		getWindow().setLayout(-1, -1);
		mContext = context;
		init();
	}

	public final void init() {
		root = findViewById(R.id.rootView);
		llContent = findViewById(R.id.ll_content_bottom);
		myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		root.setOnClickListener(this);
		findViewById(R.id.ll_wxfriend_share).setOnClickListener(this);
		findViewById(R.id.ll_wxcircle_share).setOnClickListener(this);
		findViewById(R.id.ll_linkurl_share).setOnClickListener(this);
	}

	/**
	 * Stores the data that copy and share read later; mPageUrl is the text placed on the
	 * clipboard.
	 */
	public void show(String linkUrl, String logoUrl, String title, String desc) {
		super.show();
		mPageUrl = linkUrl;
		mLogoUrl = logoUrl;
		mTitle = title;
		mDesc = desc;
	}

	/**
	 * Runs the exit animation first and calls the platform dismiss only when the slide-down
	 * animation ends. Back, backdrop taps and finished shares all close this way.
	 */
	@Override
	public void dismiss() {
		hideAnimation(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				ShareDialog.super.dismiss();
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	public void hideAnimation(android.animation.Animator.AnimatorListener listener) {
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(300);
		root.startAnimation(alphaAnimation);
		// Slides the bottom panel down by its own height. For example, a 600px panel moves to
		// translationY 600, off its resting place. Both animations last 300ms.
		int height = llContent.getHeight();
		PropertyValuesHolder translateY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, height);
		ObjectAnimator objectAnimator = new ObjectAnimator();
		objectAnimator.setTarget(llContent);
		objectAnimator.setValues(translateY);
		objectAnimator.setDuration(300);
		objectAnimator.start();
		if (listener != null) {
			objectAnimator.addListener(listener);
		}
	}

	@Override
	public void onBackPressed() {
		dismiss();
	}

	@Override
	public void onClick(View v) {
		// Friends-circle passes 2 and friends passes 1; shareWithFilePath maps 1 to FRIENDS and
		// any other value to FRIENDSCIRCLE.
		if (v.getId() == R.id.ll_wxcircle_share) {
			share(2);
		} else if (v.getId() == R.id.ll_wxfriend_share) {
			share(1);
		} else if (v.getId() == R.id.ll_linkurl_share) {
			copy();
			dismiss();
		} else if (v.getId() == R.id.rootView) {
			dismiss();
		}
	}

	public void copy() {
		ClipData myClip = ClipData.newPlainText("text", mPageUrl);
		myClipboard.setPrimaryClip(myClip);
		ToastUtils.show("已复制到剪贴板");
	}

	/**
	 * The type is kept in a field because the handler reads it after the asynchronous download
	 * finishes.
	 */
	public final void share(int type) {
		this.type = type;
		CommonProgressDialog.show(getContext(), true);
		DownloadUtil.getInstance().download(mLogoUrl, "productPic.jpg", new DownloadUtil.OnDownloadListener() {
			@Override
			public void onDownloadSuccess(File file) {
				handler.obtainMessage(1, file).sendToTarget();
			}

			@Override
			public void onDownloading(int progress) {
				handler.sendEmptyMessage(0);
			}

			@Override
			public void onDownloadFailed(Exception e) {
				handler.obtainMessage(1, null).sendToTarget();
			}
		});
	}

	/**
	 * Initialises WXShareManager with the stored context before each share. A null or empty
	 * description is replaced by a fixed default text. The dialog dismisses right after the
	 * request, without waiting for the empty result callback.
	 */
	public final void shareWithFilePath(int type, String filePath) {
		WXShareManager.get().init(mContext);
		WXShareManager.get().shareWebPage(mPageUrl, mTitle, TextUtils.isEmpty(mDesc) ? "示例应用从第三方中立角度分析产品，帮您选保险" : mDesc, type == 1 ? WXShareManager.ShareType.FRIENDS : WXShareManager.ShareType.FRIENDSCIRCLE,
				filePath, (boolean isSuccess) -> {

				});
		dismiss();
	}

}

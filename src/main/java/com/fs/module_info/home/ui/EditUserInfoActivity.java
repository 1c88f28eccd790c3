/*
 * Shows the signed-in user's profile from CommonPreferences and sends each row to its editor. The
 * avatar row goes through a picture selector and ClipImageActivity, name and gender go through
 * UpdateUserInfoActivity, and WeChat binding uses an authorization request whose code comes back
 * as an EventBus event. Every displayed value is read from preferences, so updateUserInfo runs on
 * each resume and after each editor returns, picking up what those screens stored. The camera
 * capture file survives activity recreation through saved instance state, and page show and hide
 * tracking bracket onResume and onPause.
 */
package com.fs.module_info.home.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.glide.GlideAppUtil;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.permissions.Permissions;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.web.ui.WebViewActivity;
import com.fs.lib_common.widget.CommonXYDialog;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.login.AuthorInfoManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.LoginResultInfo;
import com.fs.module_info.R;
import com.fs.module_info.databinding.ActivityEditUserinfoBinding;
import com.fs.module_info.home.CancellationAccountActivity;
import com.fs.module_info.home.ui.view.PictureSelectorDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 编辑个人信息
 */
public class EditUserInfoActivity extends CommonBaseEventActivity implements View.OnClickListener, OnRequestListener {

    public static void start(Context context) {
        Intent intent = IntentManager.createIntent(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    public ActivityEditUserinfoBinding viewBinding;
    /**
     * The camera result (9163) only reports OK, so the shot's path must come from this field; that
     * is why it is saved and restored across recreation.
     */
    public File captureFile;
    /**
     * Logout confirmation dialog; a new one is built only when this is null or not showing, which
     * prevents stacking duplicates on repeated taps.
     */
    public CommonXYDialog dialog;
    /**
     * Set in onResume and subtracted in onPause to give the residence time sent to tracking.
     */
    public long enterTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target before the views are built, so a photo taken while the
        // activity was destroyed can still be cropped.
        if (savedInstanceState != null && savedInstanceState.getString("capture_file") != null) {
            captureFile = new File(savedInstanceState.getString("capture_file"));
        }

        initializeResources();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (captureFile != null) {
            outState.putString("capture_file", captureFile.getAbsolutePath());
        }
    }

    /**
     * Every clickable row goes to the single onClick dispatcher, which branches on view id.
     */
    public final void initializeResources() {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_userinfo);
        viewBinding.setCallback(this);
        viewBinding.llAvatarEdit.setOnClickListener(this);
        viewBinding.llNameEdit.setOnClickListener(this);
        viewBinding.tvLogOff.setOnClickListener(this);
        viewBinding.tvLogOut.setOnClickListener(this);
        viewBinding.llWxEdit.setOnClickListener(this);
        viewBinding.llGenderEdit.setOnClickListener(this);
        viewBinding.llPolicyMembership.setOnClickListener(this);
        viewBinding.llPolicyPrivacy.setOnClickListener(this);
    }

    /**
     * Rebuilds every field from preferences rather than from server data, so it shows only what
     * other screens have cached there.
     */
    public final void updateUserInfo() {
        String imgUrl = CommonPreferences.getProfileAvatarPath(this);
        // A null URL triggers the fallback drawable and a failed load triggers the error drawable;
        // both are the same default head, cropped to a circle.
        RequestOptions options = new RequestOptions().fallback(R.drawable.icon_dedault_head)
                .error(R.drawable.icon_dedault_head).circleCrop();
        GlideAppUtil.displayImage(EditUserInfoActivity.this, imgUrl, viewBinding.ivAvatarEdit, options);
        viewBinding.tvName.setText(CommonPreferences.getProfileName(this));
        int gender = CommonPreferences.getProfileGender(EditUserInfoActivity.this);
        // Any gender code other than 1 or 2, including an unset one, shows an empty label.
        if (gender == 1) {
            viewBinding.tvGender.setText("男");
        } else if (gender == 2) {
            viewBinding.tvGender.setText("女");
        } else {
            viewBinding.tvGender.setText("");
        }
        // The phone number is shown only when the account is marked as phone-bound.
        String phone = CommonPreferences.isBindPhone(this) ? CommonPreferences.getPhoneNumber(this) : "";
        viewBinding.tvPhone.setText(phone);

        // When bound, the WeChat row is a plain grey right-aligned label; when unbound, it becomes
        // a centred rounded button in the accent colour that invites binding.
        if (CommonPreferences.isBindWx(this)) {
            viewBinding.tvWx.setText("已绑定");
            viewBinding.tvWx.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            viewBinding.tvWx.setTextColor(getResources().getColor(R.color.c_999999));
            viewBinding.tvWx.setBackgroundResource(0);
        } else {
            viewBinding.tvWx.setText("去绑定");
            viewBinding.tvWx.setGravity(Gravity.CENTER);
            viewBinding.tvWx.setTextColor(getResources().getColor(R.color.c_7c75ff));
            viewBinding.tvWx.setBackgroundResource(R.drawable.shape_7c75ff_radius20);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume also covers returns from screens not started for a result,
        // such as the WebView or account cancellation.
        updateUserInfo();
        enterTime = System.currentTimeMillis();
        TrackXYCommon4CManager.trackShow(this, "DBYC504622", getPageName(), preViewId);
    }

    @Override
    public void onPause() {
        super.onPause();
        long residenceTime = System.currentTimeMillis() - enterTime;
        TrackXYCommon4CManager.trackHideCommon(this, "DBYC974196", getPageName(), residenceTime);
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.ll_avatar_edit) {
            try {
                // A new temp file in the external cache is created on each tap and handed to the
                // selector; onActivityResult later crops Uri.fromFile(captureFile) for result
                // 9163. If creation fails, no dialog appears.
                captureFile = File.createTempFile("capture", "jpg", getExternalCacheDir());
                PictureSelectorDialog dialog = new PictureSelectorDialog(this, captureFile);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.ll_name_edit) {
            // 256 and 512 are the request codes onActivityResult matches to refresh; the current
            // nickname, or the gender code as a string, is passed as the starting value.
            UpdateUserInfoActivity.start(this, 256, CommonPreferences.getProfileName(this));
        } else if (viewId == R.id.ll_gender_edit) {
            UpdateUserInfoActivity.start(this, 512, String.valueOf(CommonPreferences.getProfileGender(this)));
        } else if (viewId == R.id.ll_wx_edit) {
            // Tapping an already bound WeChat row does nothing.
            if (!CommonPreferences.isBindWx(this)) {
                doRequestWxCode();
            }
        } else if (viewId == R.id.ll_policy_privacy) {
            WebViewActivity.start(this, H5AddressConfig.getPrivacyPolicyH5Url(), "多保鱼隐私政策声明");
        } else if (viewId == R.id.ll_policy_membership) {
            WebViewActivity.start(this, H5AddressConfig.getUserAgreementH5Url(), "多保鱼会员服务协议");
        } else if (viewId == R.id.tv_log_off) {
            CancellationAccountActivity.start(this);
        } else if (viewId == R.id.tv_log_out) {
            showExitLoginDialog();
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Sends an authorization request to the WeChat app; the code is not returned here and is
     * handled when it reaches onMessageEvent.
     */
    public final void doRequestWxCode() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "dby_auth";
        wxApi.sendReq(req);
    }

    public final void showExitLoginDialog() {
        if (dialog == null || !dialog.isShowing()) {
            dialog = new CommonXYDialog(this);
            dialog.setContentStr(getString(R.string.prompt_login_out));
            dialog.setCancelStr(getString(R.string.prompt_i_cancel));
            dialog.setSureStr("确定");
            dialog.setOnClickListener(new CommonXYDialog.OnDialogClickListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                    dialog = null;
                }

                @Override
                public void onRightClick() {
                    // Confirming calls trackLogout, resets the application config and posts
                    // event_exit_account for other subscribers, then closes this screen.
                    TrackXYCommon4CManager.trackLogout();
                    BaseApplication.getInstance().resetConfig();
                    dialog = null;
                    EventBusHelper.post(R.id.event_exit_account, null);
                    finish();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to the shared Permissions helper.
        Permissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 256/512：修改昵称/性别返回；6709：头像裁剪上传返回
        if (requestCode == 256 || requestCode == 512 || requestCode == 6709) {
            // Refreshes whatever the resultCode, since the values come from preferences either
            // way.
            updateUserInfo();
        } else if (requestCode == 9163) {
            // 拍照返回，裁剪拍摄的图片
            if (resultCode == RESULT_OK) {
                // captureFile may have been restored in onCreate if the activity was recreated
                // while the camera was open.
                ClipImageActivity.start(this, Uri.fromFile(captureFile));
            }
        } else if (requestCode == 9162) {
            // 相册返回，裁剪选中的图片
            if (resultCode == RESULT_OK && data != null) {
                ClipImageActivity.start(this, data.getData());
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events are ignored while the base class reports that this screen cannot receive them.
        if (!isCanReceiveEvent()) {
            return;
        }
        if (event.mEnentId == com.fs.libcommon4c.R.id.event_get_wxlogin_authcode) {
            // The payload is treated as the authorization code string; a null or empty code starts
            // no bind.
            if (event.mObject != null && !TextUtils.isEmpty(((String) event.mObject))) {
                doWxBind((String) event.mObject);
            }
        }
    }

    @Override
    public void onSuccess(int requestCode, int requestId, Object object) {

    }

    @Override
    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {

    }

    /**
     * Shows a blocking progress dialog and exchanges the WeChat code through doWXBind. On success
     * it stores the login info with AuthorInfoManager and refreshes the display from preferences.
     */
    public final void doWxBind(String code) {
        CommonProgressDialog.show(this, false);
        CommonApi.newInstance().doWXBind(code, new OnRequestListener<LoginResultInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, LoginResultInfo info) {
                AuthorInfoManager.saveAuthorInfo(info);
                CommonProgressDialog.close();
                updateUserInfo();
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                CommonProgressDialog.close();

                // Error 301 opens a dialog titled as the WeChat account being bound to another
                // phone number, with the server message as content; any other error shows the
                // message as a toast.
                if (errCode == 301) {
                    showInvalidWxDialog(EditUserInfoActivity.this, errMsg);
                } else {
                    ToastUtils.show(errMsg);
                }
            }
        });
    }

    /**
     * Builds a new single-button dialog on each call; it is not stored in the dialog field, so
     * showExitLoginDialog's guard does not see it.
     */
    public final void showInvalidWxDialog(Context context, String tipText) {
        CommonXYDialog dialog = new CommonXYDialog(context);
        dialog.setTitleStr("该微信已绑定其他手机号");
        dialog.setContentStr(tipText);
        dialog.setButtonMode(1);
        dialog.setSingleBtnStr("我知道了");
        dialog.show();
    }
}

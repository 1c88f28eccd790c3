/*
 * Runs a login screen that first tries one-tap carrier login through the NetEase quick-login SDK.
 * When number prefetch fails, it falls back to a phone-number panel followed by a six-digit SMS
 * code panel. The one-tap path is prefetchMobileNumber then onePass; the SMS path is
 * getSmsVerificationCode, showInputPhone(false), the code watcher, checkVerificationCode and
 * doPhoneLogin. Both paths store loginResultInfo and then call requestFamilyMemberInfoList and
 * doLoginSuccess, which either finishes or shows LoginBindWxFragment. A background thread and the
 * Handler share a 60-second resend countdown, and the chat extras read in onCreateView are used
 * again in finish.
 */
package com.fs.libcommon4c.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.Group;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.lib_common.eventbus.MessageEvent;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.Log;
import com.fs.lib_common.util.ToastUtils;
import com.fs.lib_common.util.ViewUtil;
import com.fs.lib_common.web.ui.WebViewActivity;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.fs.lib_common.widget.listeners.CommonTextWatcher;
import com.fs.lib_common.widget.style.NoUnderLineClickSpan;
import com.fs.libcommon4c.Common4CApplication;
import com.fs.libcommon4c.R;
import com.fs.libcommon4c.TrackXYCommon4CManager;
import com.fs.libcommon4c.base.CommonBaseEventActivity;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.FamilyMembersListData;
import com.fs.libcommon4c.network.info.GetSmsVerificationResultInfo;
import com.fs.libcommon4c.network.info.LoginResultInfo;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录第一步输入手机号/验证码
 *
 */
public class NewLoginActivity extends CommonBaseEventActivity implements LoginBindWxFragment.OnBindPageEventListener {


    public static final String TAG = NewLoginActivity.class.getSimpleName();
    public ImageView ivBtnProtocolSelector;
    public TextView tvTipsValidatePhone, tvTipsProtocol, tvBtnValidate;
    public EditText etPhone, etCode;
    public FrameLayout flContainer;
    /**
     * tvPhone mirrors etPhone and is the number actually sent to the server; tvCode mirrors
     * etCode.
     */
    public TextView tvPhone, tvCode, tvTipsCanSendCodeTime;
    public ImageView ivClearPhone;
    public Group groupInputPhone, groupInputCode;

    /**
     * Holds the six code underlines in slot order, so index 0 is the first digit;
     * setUnderLineSelected expects exactly six entries.
     */
    public final List<View> underListList = new ArrayList<>(6);
    public boolean toIM;//是否跳转到聊天页
    /**
     * These three extras, with toIM, are read in onCreateView and only used by finish to open the
     * chat page.
     */
    public String imMsg;
    public String pageName;
    public String chatTag;

    /**
     * The countdown worker running runnable; it is replaced each time the code panel is shown.
     */
    public Thread thread;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // At 0 the label turns into a clickable retry; for any other count, e.g. 42, it
                // shows a grey "(42)" label and its click listener is removed, so a new code
                // cannot be requested early.
                if ((int) msg.obj == 0) {
                    tvTipsCanSendCodeTime.setTextColor(Color.parseColor("#1D57D8"));
                    tvTipsCanSendCodeTime.setText("重新获取");
                    // Tapping hides the label and requests a new code; on success
                    // showInputPhone(false) restarts the countdown.
                    tvTipsCanSendCodeTime.setOnClickListener((view) -> {
                        tvTipsCanSendCodeTime.setVisibility(View.GONE);
                        getSmsVerificationCode();
                    });
                } else {
                    tvTipsCanSendCodeTime.setTextColor(Color.parseColor("#A1A4BD"));
                    tvTipsCanSendCodeTime.setOnClickListener(null);
                    tvTipsCanSendCodeTime.setText("(" + msg.obj + ")重新获取");
                    tvTipsCanSendCodeTime.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Set by both login paths before requestFamilyMemberInfoList and doLoginSuccess read it, and
     * replaced by doBindSuccess.
     */
    public LoginResultInfo loginResultInfo;

    public static void start(Activity activity, int requestCode) {
        Intent intent = IntentManager.createIntent(activity, NewLoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context) {
        Intent intent = IntentManager.createIntent(context, NewLoginActivity.class);
        // An Application context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context instanceof Application) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public static void start(Context context, boolean toIM, String imMsg, String pageName, String chatTag) {
        Intent intent = IntentManager.createIntent(context, NewLoginActivity.class);
        if (context instanceof Application) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // These keys must match the ones read in onCreateView, including the mixed case of
        // "chat_Tag".
        intent.putExtra("to_im", toIM);
        intent.putExtra("page_name", pageName);
        intent.putExtra("im_msg", imMsg);
        intent.putExtra("chat_Tag", chatTag);
        context.startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.activity_commont_new_login);
        if (getIntent() != null) {
            toIM = getIntent().getBooleanExtra("to_im", false);
            pageName = getIntent().getStringExtra("page_name");
            imMsg = getIntent().getStringExtra("im_msg");
            chatTag = getIntent().getStringExtra("chat_Tag");
        }
        ivBtnProtocolSelector = ViewUtil.findById(this, R.id.iv_btn_protocol_selector);
        flContainer = ViewUtil.findById(this, R.id.fl_container);
        // The selected state of the protocol icon is the agreement flag that the validate button
        // checks; it starts unselected and each tap toggles it.
        ivBtnProtocolSelector.setSelected(false);
        ivBtnProtocolSelector.setOnClickListener(view -> view.setSelected(!view.isSelected()));
        etPhone = ViewUtil.findById(this, R.id.et_input_phone);
        tvTipsValidatePhone = ViewUtil.findById(this, R.id.tv_tips_validate_by_phone);
        tvTipsProtocol = ViewUtil.findById(this, R.id.tv_tips_protocol);
        CommonTitleBarView titleBarView = ViewUtil.findById(this, R.id.cl_title);
        tvBtnValidate = ViewUtil.findById(this, R.id.tv_btn_validate);
        tvBtnValidate.setOnClickListener(view -> {
            if (ivBtnProtocolSelector.isSelected()) {
                String phoneNum = etPhone.getText().toString();
                // Only length and the first character are checked: an 11-character entry starting
                // with '1' passes, while a 10-character entry or one starting with '2' shows the
                // error toast.
                if (phoneNum.length() != 11 || phoneNum.charAt(0) != '1') {
                    ToastUtils.show("请输入正确的手机号码");
                } else {
                    getSmsVerificationCode();
                }
            } else {
                ToastUtils.show("请先同意服务协议");
            }
        });
        ivClearPhone = ViewUtil.findById(this, R.id.iv_btn_clear_phone);
        ivClearPhone.setOnClickListener(view -> etPhone.setText(""));
        // setContentText writes to tvTipsValidatePhone, tvTipsProtocol and tvBtnValidate, so it
        // must run after those views are looked up above.
        setContentText();
        etCode = ViewUtil.findById(this, R.id.et_input_code);

        tvPhone = ViewUtil.findById(this, R.id.tv_phone);
        tvCode = ViewUtil.findById(this, R.id.tv_code);
        tvTipsCanSendCodeTime = ViewUtil.findById(this, R.id.tv_tips_can_send_code_time);
        View codeUnderline1 = ViewUtil.findById(this, R.id.v_code_underline_1);
        View codeUnderline2 = ViewUtil.findById(this, R.id.v_code_underline_2);
        View codeUnderline3 = ViewUtil.findById(this, R.id.v_code_underline_3);
        View codeUnderline4 = ViewUtil.findById(this, R.id.v_code_underline_4);
        View codeUnderline5 = ViewUtil.findById(this, R.id.v_code_underline_5);
        View codeUnderline6 = ViewUtil.findById(this, R.id.v_code_underline_6);

        // The add order defines the index mapping used by setUnderLineSelected.
        underListList.add(codeUnderline1);
        underListList.add(codeUnderline2);
        underListList.add(codeUnderline3);
        underListList.add(codeUnderline4);
        underListList.add(codeUnderline5);
        underListList.add(codeUnderline6);

        groupInputPhone = ViewUtil.findById(this, R.id.group_input_phone);
        groupInputCode = ViewUtil.findById(this, R.id.group_input_code);

        etPhone.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                tvPhone.setText(editable.toString());
                if (editable.toString().length() > 0) {
                    ivClearPhone.setVisibility(View.VISIBLE);
                } else {
                    ivClearPhone.setVisibility(View.GONE);
                }
            }
        });

        etCode.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                tvCode.setText(editable.toString());
                // The highlighted underline is the next empty slot: after two digits, index 2 (the
                // third underline) is selected; at six digits no index matches, so none is.
                setUnderLineSelected(editable.length());
                // On the sixth digit the field is cleared and disabled so nothing more can be
                // typed while the login request runs; the error branches of doPhoneLogin re-enable
                // it. Clearing fires this watcher again with empty text, which blanks tvCode and
                // highlights the first underline.
                if (editable.length() == 6) {
                    etCode.setText("");
                    etCode.setEnabled(false);
                    ViewUtil.hideSoftInputFromWindow(etCode);
                    checkVerificationCode(editable.toString());
                }
            }
        });

        titleBarView.setTitle("登录");
        tvBtnValidate.setText("登录");

        // The screen always starts with one-tap login; the manual phone panel appears only from
        // the prefetch error callback, a back press from the code panel or the switch event.
        prefetchMobileNumber();
    }

    public final void prefetchMobileNumber() {
        // The progress dialog stays up until one of the two prefetch callbacks closes it.
        CommonProgressDialog.show(this, false);
        // The UI config is applied before every prefetch, including the retries that onePass
        // triggers.
        Common4CApplication.sQuickLogin.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig4Login(this));
        Common4CApplication.sQuickLogin.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                CommonProgressDialog.close();
                Log.d(TAG, "预取号成功 -> mobileNumber is : " + mobileNumber);
                onePass();
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                // The error callback moves onto the UI thread before touching the dialog and
                // views.
                runOnUiThread(() -> {
                    CommonProgressDialog.close();
                    Log.e(TAG, "预取号失败 -> msg is : " + msg);
                    showInputPhone(true);
                });
            }
        });
    }

    public final void onePass() {
        Common4CApplication.sQuickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                Log.d(TAG, "获取运营商授权吗成功");
                CommonProgressDialog.show(NewLoginActivity.this, false);
                CommonApi.newInstance().doPhoneLoginByOneKey(YDToken, accessCode, new OnRequestListener<LoginResultInfo>() {
                    @Override
                    public void onSuccess(int requestCode, int requestId, LoginResultInfo result) {
                        // A loginResult of 1 means success; the result is marked as having a bound
                        // mobile number, stored, and the family member list is refreshed before
                        // finishing login.
                        if (result.loginResult == 1) {
                            result.hasBindMobileNo = true;
                            loginResultInfo = result;
                            requestFamilyMemberInfoList();
                        } else {
                            CommonProgressDialog.close();
                            ToastUtils.show("登录失败，请重试");
                            // Any other result, like a request failure, prefetches again so the
                            // next attempt uses a fresh token.
                            prefetchMobileNumber();
                        }
                    }

                    @Override
                    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                        CommonProgressDialog.close();
                        ToastUtils.show(errMsg);
                        // 登录失败重新预取号刷新token
                        prefetchMobileNumber();
                    }
                });
            }

            @Override
            public void onGetTokenError(String YDToken, String msg) {
                Log.e(TAG, "获取运营商授权码失败 -> " + msg);
                // 再次调用预取号刷新YDToken
                prefetchMobileNumber();
            }

            @Override
            public void onCancelGetToken() {
                // Cancelling the SDK's token step closes this screen without logging in.
                super.onCancelGetToken();
                finish();
            }
        });
    }

    /**
     * 获取短信验证码
     */
    public final void getSmsVerificationCode() {
        CommonProgressDialog.show(this, false);
        // The number comes from the tvPhone mirror, not etPhone directly; the 1 argument is passed
        // through unchanged.
        CommonApi.newInstance().getSmsVerificationCode((String) tvPhone.getText(), 1, new OnRequestListener<GetSmsVerificationResultInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, GetSmsVerificationResultInfo result) {
                CommonProgressDialog.close();
                // Only a successful send switches to the code panel, which also starts the
                // 60-second countdown.
                showInputPhone(false);
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                CommonProgressDialog.close();
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 校验验证码
     *
     * @param verifyCode 验证码
     */
    public final void checkVerificationCode(String verifyCode) {
        // The dialog opened here is closed by doPhoneLogin on its error paths or by doLoginSuccess
        // on success.
        CommonProgressDialog.show(this, false);
        doPhoneLogin(verifyCode);
    }

    @Override
    public void doBindSuccess(int reqid, int state, LoginResultInfo result) {
        // The bind response replaces the stored result and is saved; the screen stays open until
        // doSkipBind or a message event finishes it.
        loginResultInfo = result;
        AuthorInfoManager.saveAuthorInfo(loginResultInfo);
    }

    @Override
    public void doSkipBind() {
        finish();
    }

    @Override
    public void doBindFailed(int errCode, int requestCode, int requestId, String errMsg) {

    }

    /**
     * 验证码登录
     *
     * @param verifyCode 验证码
     */
    public final void doPhoneLogin(String verifyCode) {
        CommonApi.newInstance().doPhoneLoginByCode(tvPhone.getText().toString(), verifyCode, new OnRequestListener<LoginResultInfo>() {
            @Override
            public void onSuccess(int requestCode, int requestId, LoginResultInfo result) {
                // Result codes are 1 for success, 2 for a wrong code and 3 for an expired code.
                switch (result.loginResult) {
                    case 1://登陆成功
                        result.hasBindMobileNo = true;
                        loginResultInfo = result;
                        requestFamilyMemberInfoList();
                        break;
                    case 2://2验证码错误
                        // Re-enabling and clearing lets the user type another code; the resend
                        // countdown keeps running.
                        etCode.setEnabled(true);
                        etCode.setText("");
                        CommonProgressDialog.close();
                        ToastUtils.showLong("验证码错误");
                        break;
                    case 3://3验证码失效
                        etCode.setEnabled(true);
                        etCode.setText("");
                        CommonProgressDialog.close();
                        ToastUtils.showLong("验证码失效，请重新获取验证码");
                        break;
                }
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                CommonProgressDialog.close();
                etCode.setEnabled(true);
                etCode.setText("");
                ToastUtils.show(errMsg);
            }
        });
    }

    public final void requestFamilyMemberInfoList() {
        // Both callbacks go to doLoginSuccess, so a failed family member refresh never blocks the
        // login.
        FamilyMemberManager.getInstance().refreshFamilyMember(loginResultInfo.token, new FamilyMemberManager.OnMemberCallback() {
            @Override
            public void onSuccess(FamilyMembersListData data) {
                doLoginSuccess();
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                doLoginSuccess();
            }
        });
    }

    public final void doLoginSuccess() {
        // A first-time login is also tracked as a registration before the normal success handling.
        if (loginResultInfo.isFirstLogin) {
            TrackXYCommon4CManager.trackRegister(loginResultInfo.userId);
        }
        if (loginResultInfo.hasBindWx) {
            CommonProgressDialog.close();
            AuthorInfoManager.saveAuthorInfo(loginResultInfo);
            // The stored insured-person id and selector popup time are reset for the newly
            // logged-in account.
            CommonPreferences.setInsuredPeopleId(this, "");
            CommonPreferences.setInsuredPeopleSelectorPopupTime(this, 0);
            // The push token is uploaded only when a push client id is already known.
            if (!TextUtils.isEmpty(Common4CApplication.sPushCid)) {
                CommonApi.newInstance().updatePushToken(Common4CApplication.sPushCid);
            }
            EventBusHelper.post(R.id.event_login_success);
            TrackXYCommon4CManager.trackLogin();
            // finish() opens the chat when toIM was requested.
            finish();
        } else {
            // Without a bound Wx account the login is still saved and announced, but trackLogin is
            // skipped and the bind fragment is shown instead of finishing.
            CommonProgressDialog.close();

            AuthorInfoManager.saveAuthorInfo(loginResultInfo);
            CommonPreferences.setInsuredPeopleId(this, "");
            CommonPreferences.setInsuredPeopleSelectorPopupTime(this, 0);
            if (!TextUtils.isEmpty(Common4CApplication.sPushCid)) {
                CommonApi.newInstance().updatePushToken(Common4CApplication.sPushCid);
            }
            EventBusHelper.post(R.id.event_login_success);
            showBindWxFragment();
        }
    }

    public final void showBindWxFragment() {
        flContainer.setVisibility(View.VISIBLE);
        // commitAllowingStateLoss lets the fragment swap run even if the network callback arrives
        // after the activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, LoginBindWxFragment.newInstance(this)).commitAllowingStateLoss();
    }

    @Override
    public void finish() {
        // The chat page opens only when a stored author token exists, the stored bind-Wx flag is
        // set, and toIM was requested; otherwise the screen just closes.
        if (!TextUtils.isEmpty(CommonPreferences.getAuthorToken(this)) && CommonPreferences.isBindWx(this)) {
            if (toIM) {
                BaseApplication.getInstance().gotoChatActivity(this, imMsg, pageName, chatTag);
            }
        }
        super.finish();
    }

    /**
     * 面板切换
     *
     * @param needInputPhone 是否需要输入手机号
     */
    public final void showInputPhone(boolean needInputPhone) {
        if (needInputPhone) {
            groupInputPhone.setVisibility(View.VISIBLE);
            groupInputCode.setVisibility(View.GONE);
            etCode.setText("");
            // Moves the cursor to the end of the kept number so the user can edit it directly.
            etPhone.setSelection(etPhone.getText().length());
            // Focus and keyboard are delayed 200 ms so they apply after the panel's visibility
            // change.
            handler.postDelayed(() -> {
                etPhone.requestFocus();
                ViewUtil.showSoftInputFromWindow(etPhone);
            }, 200);
        } else {
            etCode.setEnabled(true);
            // The countdown label is blanked so a stale "0" retry label from an earlier run is not
            // shown before the first tick.
            tvTipsCanSendCodeTime.setText("");
            groupInputPhone.setVisibility(View.GONE);
            groupInputCode.setVisibility(View.VISIBLE);

            // Interrupting the old thread ends its loop through InterruptedException, and removing
            // queued what 0 messages drops counts it already sent, so two countdowns never
            // interleave on the label.
            if (thread != null) {
                thread.interrupt();
            }
            handler.removeMessages(0);
            handler.postDelayed(() -> {
                etCode.requestFocus();
                ViewUtil.showSoftInputFromWindow(etCode);
                setUnderLineSelected(etCode.getText().length());
            }, 500);

            // Each call starts a fresh 60-second countdown thread.
            thread = new Thread(runnable);
            thread.start();
        }
    }

    /**
     * positon is the number of digits typed, so the selected underline marks the next slot.
     */
    public final void setUnderLineSelected(int positon) {
        for (int i = 0; i < 6; i++) {
            underListList.get(i).setSelected(positon == i);
        }
    }

    public Runnable runnable = () -> {
        // Sleeps one second before each message and sends 59, 58 and so on down to 0, so the retry
        // label appears after 60 seconds; an interrupt ends it early.
        for (int i = 1; i <= 60; i++) {
            try {
                Thread.sleep(1000);
                handler.obtainMessage(0, 60 - i).sendToTarget();
            } catch (InterruptedException e) {
                e.printStackTrace();
                return;
            }
        }
    };

    public final void setContentText() {
        tvTipsValidatePhone.setText("使用手机号登录，\n体验更多功能");
        tvBtnValidate.setText("登录");
        SpannableString agreementSp = new SpannableString("使用手机号登录即代表你同意《多保鱼会员服务协议》和\n 《多保鱼隐私政策声明》 ");
        // Span offsets mark the two bracketed titles in the sentence: 13 to 24 covers the first
        // title including both brackets, and 27 to 38 covers the second after the "和", newline and
        // space at 24 to 26.
        agreementSp.setSpan(new NoUnderLineClickSpan(view -> WebViewActivity.start(NewLoginActivity.this, H5AddressConfig.getUserAgreementH5Url(), "多保鱼会员服务协议")), 13, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSp.setSpan(new NoUnderLineClickSpan(view -> WebViewActivity.start(NewLoginActivity.this, H5AddressConfig.getPrivacyPolicyH5Url(), "多保鱼隐私政策声明")), 27, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTipsProtocol.setText(agreementSp);
        // LinkMovementMethod is needed for the click spans to receive taps.
        tvTipsProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the countdown and dropping queued ticks keeps the Handler from updating views
        // after the activity is destroyed.
        if (thread != null) {
            thread.interrupt();
        }
        handler.removeMessages(0);
    }

    @Override
    public void onBackPressed() {
        // While the bind fragment container is visible, back uses the default behaviour.
        if (flContainer.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        } else if (groupInputCode.getVisibility() == View.VISIBLE) {
            showInputPhone(true);

            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        int eventId = event.mEnentId;
        if (eventId == R.id.event_switch_phone_code_validate) {//切换到手机验证码登录
            showInputPhone(true);
        } else if (eventId == R.id.event_one_key_skip_click) {//取消绑定登录成功
            // The quick-login SDK page is closed before this activity finishes.
            Common4CApplication.sQuickLogin.quitActivity();
            EventBusHelper.post(R.id.event_phone_bind_success);
            finish();
        } else if (eventId == R.id.event_one_key_back_click) {
            Common4CApplication.sQuickLogin.quitActivity();
            finish();
        }
    }
}

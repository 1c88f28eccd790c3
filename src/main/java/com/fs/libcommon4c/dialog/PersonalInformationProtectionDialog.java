/*
 * Shows a privacy-consent dialog that cannot be cancelled and whose prompt text holds clickable
 * links to the user agreement and the privacy policy pages. handleContent builds that text by
 * passing one SpannableString through two linking passes, each tied to a WebViewActivity intent
 * with a URL and a title. Agreeing stores the authorization flag, dismisses the dialog and then
 * notifies the listener. Disagreeing kills the app process after a short delay.
 */
package com.fs.libcommon4c.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.fs.lib_common.base.dialog.CommonProgressDialog;
import com.fs.lib_common.util.AppUtils;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.lib_common.util.WordUtil;
import com.fs.lib_common.web.ui.WebViewActivity;
import com.fs.libcommon4c.R;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.fs.libcommon4c.databinding.DialogPersonalInfomationProtectionBinding;

import java.io.Serializable;

/**
 * 隐私保护
 */
public class PersonalInformationProtectionDialog extends Dialog {
    public DialogPersonalInfomationProtectionBinding viewBinding;
    public OnViewClickListener mSingleListener;

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.mSingleListener = listener;
    }

    public PersonalInformationProtectionDialog(Context context) {
        super(context, R.style.CommonDialog);
        init();
    }

    public final void init() {
        setContentView(R.layout.dialog_personal_infomation_protection);
        // Both flags are false, so the user has to pick agree or disagree; back presses and
        // outside taps do nothing.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View view = findViewById(R.id.fl_container);
        viewBinding = DataBindingUtil.bind(view);

        handleContent();

        viewBinding.tvAgree.setOnClickListener(v -> {
            // The flag is saved before the dismiss and the listener call, so a listener that reads
            // the preference already sees consent granted.
            CommonPreferences.saveUserAuthorization(getContext(), true);
            dismiss();
            if (mSingleListener != null) mSingleListener.onViewClick(this, v);
        });

        viewBinding.tvDisagree.setOnClickListener(v -> {
            // The progress dialog covers the 500 ms before the process is killed. The Activity is
            // found by unwrapping the dialog's themed context.
            CommonProgressDialog.show(getContext(), false);
            new Handler().postDelayed(() -> AppUtils.killAppProcess(findActivity()), 500);
        });
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity. It returns null when the
     * chain ends at a context that is not an Activity, such as the application.
     */
    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * 隐私保护内容
     */
    public final void handleContent() {
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.policy_personal_indormation_protection));
        // Each pass takes the previous result as its input, so the first link is kept when the
        // second is added.
        spannableString = handleDialogContentStr(spannableString,
                getContext().getString(R.string.policy_membership_agreement),
                getUserNoticeIntent(H5AddressConfig.getUserAgreementH5Url(), getContext().getString(R.string.policy_membership_agreement_title)));
        spannableString = handleDialogContentStr(spannableString,
                getContext().getString(R.string.policy_privacy_agreement),
                getUserNoticeIntent(H5AddressConfig.getPrivacyPolicyH5Url(), getContext().getString(R.string.policy_privacy_agreement_title)));
        viewBinding.tvProtectionPrompt.setText(spannableString);
        // LinkMovementMethod lets the clickable spans receive taps; without it the links are drawn
        // but do nothing.
        viewBinding.tvProtectionPrompt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final SpannableString handleDialogContentStr(SpannableString last, String subStr, Intent intent) {
        // Delegates to WordUtil with the color c_7c75ff, tying subStr within the current text to
        // the given intent.
        return WordUtil.setClickableSpanAndLightedOnlyLast(getContext(), R.color.c_7c75ff,
                last, subStr, intent);
    }

    /**
     * 用户协议/隐私政策
     *
     * @param url   协议所在地址
     * @param title 内页title
     */
    public final Intent getUserNoticeIntent(String url, String title) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("key_webview_url", url);
        intent.putExtra("key_webview_title", title);
        return intent;
    }

    public interface OnViewClickListener extends Serializable {
        void onViewClick(PersonalInformationProtectionDialog dialog, View v);
    }
}

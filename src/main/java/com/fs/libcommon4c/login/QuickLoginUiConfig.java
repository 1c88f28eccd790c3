/*
 * Builds the quick-login screen configuration in two forms, login and bind-phone, which differ in
 * title, button text, whether the skip button shows, and whether the two agreement links are set.
 * Views made by hand are attached to the SDK builder: a divider, a back button, a skip button and
 * an inflated other-phone row. Their clicks do not act directly; they post event ids through
 * EventBusHelper for listeners elsewhere. The other-phone row first closes the quick-login page
 * through the shared Common4CApplication.sQuickLogin. Each call creates new views for the given
 * context.
 */
package com.fs.libcommon4c.login;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.eventbus.EventBusHelper;
import com.fs.libcommon4c.Common4CApplication;
import com.fs.libcommon4c.R;
import com.fs.libcommon4c.config.H5AddressConfig;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.utils.LoginUiHelper;

public class QuickLoginUiConfig {
    /**
     * Login form: the skip button stays hidden and the agreement links are included.
     */
    public static UnifyUiConfig getUiConfig4Login(Context context){
        return getUiConfig(context, false);
    }

    /**
     * isBindPhone selects the bind form; the custom views are created with context and the config
     * is built against it, so pass the context that will show the page.
     */
    public static UnifyUiConfig getUiConfig(Context context, boolean isBindPhone){
        String title = "一键登录";
        String btnTitle = "一键登录";
        int visibility = View.GONE;
        // Only the bind form shows the skip button; in the login form it stays GONE, so it takes
        // no room in the title bar.
        if(isBindPhone){
            visibility = View.VISIBLE;
            btnTitle = "绑定";
            title = "绑定手机";
        }
        TextView skipTextView = new TextView(context);
        skipTextView.setId(R.id.tv_btn_skip);
        // The padding comes from the application's resources while the text size below comes from
        // context's; both read dp_15, so they match unless the two resource sets differ.
        skipTextView.setPadding(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_15), 0, BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_15), 0);
        RelativeLayout.LayoutParams skipLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        skipLp.addRule(11, RelativeLayout.CENTER_VERTICAL);
        skipTextView.setLayoutParams(skipLp);
        skipTextView.setGravity(Gravity.CENTER_VERTICAL);
        skipTextView.setTextColor(Color.parseColor("#10A78D"));
        // The dimension is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time as sp.
        skipTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.dp_15));
        skipTextView.setText("跳过");
        skipTextView.setVisibility(visibility);

        ImageView backImageView = new ImageView(context);
        backImageView.setId(R.id.iv_btn_back);
        backImageView.setBackgroundColor(Color.WHITE);
        backImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        backImageView.setPadding(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_14),
                BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_14),
                BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_14),
                BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_14));
        // A square 44dp tap target; with 14dp padding on every side the icon is drawn in the
        // remaining 16dp (44 - 2 × 14).
        RelativeLayout.LayoutParams backLp = new RelativeLayout.LayoutParams(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_44),
                BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_44));
        backLp.addRule(9, RelativeLayout.CENTER_VERTICAL);
        backImageView.setImageResource(R.drawable.common_ic_btn_back_dark);
        backImageView.setLayoutParams(backLp);

        LayoutInflater inflater = LayoutInflater.from(context);

        View line = new View(context);
        // One pixel tall and full width, in translucent black: a thin rule.
        line.setLayoutParams(new RelativeLayout.LayoutParams(-1, 1));
        line.setBackgroundColor(Color.parseColor("#33000000"));

        // Inflated with no parent, so the layout root's own layout params are dropped; the params
        // set just after it supply the size, the dp_290 top margin and the rule.
        RelativeLayout otherPhoneLayout = (RelativeLayout) inflater.inflate(R.layout.layout_common_custom_other_phone, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                -2,
                -2);
        lp.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.dp_290), 0, 0);
        lp.addRule(14);
        otherPhoneLayout.setLayoutParams(lp);
        otherPhoneLayout.findViewById(R.id.tv_switch_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quick-login page is closed before the event is posted, so whatever handles
                // the switch-phone event does not run on top of that page.
                Common4CApplication.sQuickLogin.quitActivity();
                EventBusHelper.post(R.id.event_switch_phone_code_validate);
            }
        });

        // The logo, login button and checkbox images are passed as resource names in strings, so
        // renaming those drawables breaks the page at runtime rather than at compile time.
        UnifyUiConfig.Builder builder = new UnifyUiConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setStatusBarDarkColor(true)
                .setNavigationTitle(title)
                .setNavigationTitleColor(Color.BLACK)
                .setNavigationBackgroundColor(Color.WHITE)
                .setHideNavigation(false)
                .setLogoIconName("common_ic_login_logo")
                .setLogoWidth(134)
                .setLogoHeight(39)
                .setLogoXOffset(0)
                .setLogoTopYOffset(58)
                .setHideLogo(false)
                .setLandscape(false)
                .setMaskNumberColor(Color.parseColor("#50557a"))
                .setMaskNumberSize(20)
                .setMaskNumberXOffset(0)
                .setMaskNumberTopYOffset(154)
                .setMaskNumberBottomYOffset(0)
                .setSloganSize(13)
                .setSloganColor(Color.parseColor("#767991"))
                .setSloganXOffset(0)
                .setSloganTopYOffset(181)
                .setSloganBottomYOffset(0)
                .setLoginBtnText(btnTitle)
                .setLoginBtnTextColor(Color.WHITE)
                .setLoginBtnBackgroundRes("common_bg_btn_validate_phone")
                .setLoginBtnWidth(331)
                .setLoginBtnHeight(46)
                .setLoginBtnTextSize(15)
                .setLoginBtnXOffset(0)
                .setLoginBtnTopYOffset(240)
                .setLoginBtnBottomYOffset(0)
                .setPrivacyTextStart("使用手机号一键登录即代表你同意")
                .setPrivacyTextEnd(" ")
                .setPrivacyTextColor(Color.parseColor("#141432"))
                .setPrivacyProtocolColor(Color.parseColor("#1D57D8"))
                .setPrivacyXOffset(22)
                .setPrivacyMarginRight(22)
                .setPrivacyState(false)
                .setPrivacySize(13)
                .setPrivacyBottomYOffset(14)
                .setPrivacyTextGravityCenter(false)
                .setCheckBoxGravity(Gravity.TOP)
                .setCheckedImageName("common_ic_auth_protocol_checked")
                .setUnCheckedImageName("common_ic_auth_protocol_unchecked")
                .setProtocolPageNavColor(Color.WHITE)
                .addCustomView(line, "title_line", 0, null)
                .addCustomView(otherPhoneLayout, "other_phone", 0, null)
                .addCustomView(backImageView, "iv_btn_back", 1, new LoginUiHelper.CustomViewListener() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Back only posts an event; listeners decide what closing or leaving
                        // means.
                        EventBusHelper.post(R.id.event_one_key_back_click);
                    }
                })
                .addCustomView(skipTextView, "tv_btn_skip", 1, new LoginUiHelper.CustomViewListener() {
                    @Override
                    public void onClick(Context context, View view) {
                        // Skip likewise only posts its event; it is visible only in the bind form.
                        EventBusHelper.post(R.id.event_one_key_skip_click);
                    }
                });
        // The bind form sets no agreement texts or links, leaving only the fixed privacy prefix
        // and suffix.
        if(!isBindPhone){
            builder.setProtocolText(context.getString(R.string.policy_membership_agreement))
                    .setProtocolLink(H5AddressConfig.getUserAgreementH5Url())
                    .setProtocol2Text(context.getString(R.string.policy_privacy_agreement))
                    .setProtocol2Link(H5AddressConfig.getPrivacyPolicyH5Url());
        }
        // The views added above belong to this one built config and are not shared with later
        // calls.
        return builder.build(context);
    }
}

// Stand-in for NetEase one-key login's com.netease.nis.quicklogin.helper.UnifyUiConfig (not on
// Maven Central): the look of the one-key login page, as set through its Builder. The stand-in
// shows no such page, so the values are only kept.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gathers login-page look settings through chained Builder setters, each of which stores one value
 * and returns the same builder. build copies them into final fields, and copies the custom-view
 * list into an unmodifiable list, so views added to the builder afterwards do not reach a config
 * that is already built.
 */
public class UnifyUiConfig {

    /** A view the app adds to the page, under a name, in the body (0) or the title bar (1). */
    public static class CustomView {
        public final View view;
        public final String name;
        public final int positionType;
        public final LoginUiHelper.CustomViewListener listener;

        CustomView(View view, String name, int positionType, LoginUiHelper.CustomViewListener listener) {
            this.view = view;
            this.name = name;
            this.positionType = positionType;
            this.listener = listener;
        }
    }
    public final int statusBarColor;
    public final boolean statusBarDarkColor;
    public final String navigationTitle;
    public final int navigationTitleColor;
    public final int navigationBackgroundColor;
    public final boolean hideNavigation;
    public final String logoIconName;
    public final int logoWidth;
    public final int logoHeight;
    public final int logoXOffset;
    public final int logoTopYOffset;
    public final boolean hideLogo;
    public final boolean landscape;
    public final int maskNumberColor;
    public final int maskNumberSize;
    public final int maskNumberXOffset;
    public final int maskNumberTopYOffset;
    public final int maskNumberBottomYOffset;
    public final int sloganSize;
    public final int sloganColor;
    public final int sloganXOffset;
    public final int sloganTopYOffset;
    public final int sloganBottomYOffset;
    public final String loginBtnText;
    public final int loginBtnTextColor;
    public final String loginBtnBackgroundRes;
    public final int loginBtnWidth;
    public final int loginBtnHeight;
    public final int loginBtnTextSize;
    public final int loginBtnXOffset;
    public final int loginBtnTopYOffset;
    public final int loginBtnBottomYOffset;
    public final String privacyTextStart;
    public final String privacyTextEnd;
    public final int privacyTextColor;
    public final int privacyProtocolColor;
    public final int privacyXOffset;
    public final int privacyMarginRight;
    public final boolean privacyState;
    public final int privacySize;
    public final int privacyBottomYOffset;
    public final boolean privacyTextGravityCenter;
    public final int checkBoxGravity;
    public final String checkedImageName;
    public final String unCheckedImageName;
    public final int protocolPageNavColor;
    public final String protocolText;
    public final String protocolLink;
    public final String protocol2Text;
    public final String protocol2Link;
    public final List<CustomView> customViews;

    private UnifyUiConfig(Builder builder) {
        statusBarColor = builder.statusBarColor;
        statusBarDarkColor = builder.statusBarDarkColor;
        navigationTitle = builder.navigationTitle;
        navigationTitleColor = builder.navigationTitleColor;
        navigationBackgroundColor = builder.navigationBackgroundColor;
        hideNavigation = builder.hideNavigation;
        logoIconName = builder.logoIconName;
        logoWidth = builder.logoWidth;
        logoHeight = builder.logoHeight;
        logoXOffset = builder.logoXOffset;
        logoTopYOffset = builder.logoTopYOffset;
        hideLogo = builder.hideLogo;
        landscape = builder.landscape;
        maskNumberColor = builder.maskNumberColor;
        maskNumberSize = builder.maskNumberSize;
        maskNumberXOffset = builder.maskNumberXOffset;
        maskNumberTopYOffset = builder.maskNumberTopYOffset;
        maskNumberBottomYOffset = builder.maskNumberBottomYOffset;
        sloganSize = builder.sloganSize;
        sloganColor = builder.sloganColor;
        sloganXOffset = builder.sloganXOffset;
        sloganTopYOffset = builder.sloganTopYOffset;
        sloganBottomYOffset = builder.sloganBottomYOffset;
        loginBtnText = builder.loginBtnText;
        loginBtnTextColor = builder.loginBtnTextColor;
        loginBtnBackgroundRes = builder.loginBtnBackgroundRes;
        loginBtnWidth = builder.loginBtnWidth;
        loginBtnHeight = builder.loginBtnHeight;
        loginBtnTextSize = builder.loginBtnTextSize;
        loginBtnXOffset = builder.loginBtnXOffset;
        loginBtnTopYOffset = builder.loginBtnTopYOffset;
        loginBtnBottomYOffset = builder.loginBtnBottomYOffset;
        privacyTextStart = builder.privacyTextStart;
        privacyTextEnd = builder.privacyTextEnd;
        privacyTextColor = builder.privacyTextColor;
        privacyProtocolColor = builder.privacyProtocolColor;
        privacyXOffset = builder.privacyXOffset;
        privacyMarginRight = builder.privacyMarginRight;
        privacyState = builder.privacyState;
        privacySize = builder.privacySize;
        privacyBottomYOffset = builder.privacyBottomYOffset;
        privacyTextGravityCenter = builder.privacyTextGravityCenter;
        checkBoxGravity = builder.checkBoxGravity;
        checkedImageName = builder.checkedImageName;
        unCheckedImageName = builder.unCheckedImageName;
        protocolPageNavColor = builder.protocolPageNavColor;
        protocolText = builder.protocolText;
        protocolLink = builder.protocolLink;
        protocol2Text = builder.protocol2Text;
        protocol2Link = builder.protocol2Link;
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public static class Builder {
        private int statusBarColor;
        private boolean statusBarDarkColor;
        private String navigationTitle;
        private int navigationTitleColor;
        private int navigationBackgroundColor;
        private boolean hideNavigation;
        private String logoIconName;
        private int logoWidth;
        private int logoHeight;
        private int logoXOffset;
        private int logoTopYOffset;
        private boolean hideLogo;
        private boolean landscape;
        private int maskNumberColor;
        private int maskNumberSize;
        private int maskNumberXOffset;
        private int maskNumberTopYOffset;
        private int maskNumberBottomYOffset;
        private int sloganSize;
        private int sloganColor;
        private int sloganXOffset;
        private int sloganTopYOffset;
        private int sloganBottomYOffset;
        private String loginBtnText;
        private int loginBtnTextColor;
        private String loginBtnBackgroundRes;
        private int loginBtnWidth;
        private int loginBtnHeight;
        private int loginBtnTextSize;
        private int loginBtnXOffset;
        private int loginBtnTopYOffset;
        private int loginBtnBottomYOffset;
        private String privacyTextStart;
        private String privacyTextEnd;
        private int privacyTextColor;
        private int privacyProtocolColor;
        private int privacyXOffset;
        private int privacyMarginRight;
        private boolean privacyState;
        private int privacySize;
        private int privacyBottomYOffset;
        private boolean privacyTextGravityCenter;
        private int checkBoxGravity;
        private String checkedImageName;
        private String unCheckedImageName;
        private int protocolPageNavColor;
        private String protocolText;
        private String protocolLink;
        private String protocol2Text;
        private String protocol2Link;
        private final List<CustomView> customViews = new ArrayList<>();

        public Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder setStatusBarDarkColor(boolean statusBarDarkColor) {
            this.statusBarDarkColor = statusBarDarkColor;
            return this;
        }

        public Builder setNavigationTitle(String navigationTitle) {
            this.navigationTitle = navigationTitle;
            return this;
        }

        public Builder setNavigationTitleColor(int navigationTitleColor) {
            this.navigationTitleColor = navigationTitleColor;
            return this;
        }

        public Builder setNavigationBackgroundColor(int navigationBackgroundColor) {
            this.navigationBackgroundColor = navigationBackgroundColor;
            return this;
        }

        public Builder setHideNavigation(boolean hideNavigation) {
            this.hideNavigation = hideNavigation;
            return this;
        }

        public Builder setLogoIconName(String logoIconName) {
            this.logoIconName = logoIconName;
            return this;
        }

        public Builder setLogoWidth(int logoWidth) {
            this.logoWidth = logoWidth;
            return this;
        }

        public Builder setLogoHeight(int logoHeight) {
            this.logoHeight = logoHeight;
            return this;
        }

        public Builder setLogoXOffset(int logoXOffset) {
            this.logoXOffset = logoXOffset;
            return this;
        }

        public Builder setLogoTopYOffset(int logoTopYOffset) {
            this.logoTopYOffset = logoTopYOffset;
            return this;
        }

        public Builder setHideLogo(boolean hideLogo) {
            this.hideLogo = hideLogo;
            return this;
        }

        public Builder setLandscape(boolean landscape) {
            this.landscape = landscape;
            return this;
        }

        public Builder setMaskNumberColor(int maskNumberColor) {
            this.maskNumberColor = maskNumberColor;
            return this;
        }

        public Builder setMaskNumberSize(int maskNumberSize) {
            this.maskNumberSize = maskNumberSize;
            return this;
        }

        public Builder setMaskNumberXOffset(int maskNumberXOffset) {
            this.maskNumberXOffset = maskNumberXOffset;
            return this;
        }

        public Builder setMaskNumberTopYOffset(int maskNumberTopYOffset) {
            this.maskNumberTopYOffset = maskNumberTopYOffset;
            return this;
        }

        public Builder setMaskNumberBottomYOffset(int maskNumberBottomYOffset) {
            this.maskNumberBottomYOffset = maskNumberBottomYOffset;
            return this;
        }

        public Builder setSloganSize(int sloganSize) {
            this.sloganSize = sloganSize;
            return this;
        }

        public Builder setSloganColor(int sloganColor) {
            this.sloganColor = sloganColor;
            return this;
        }

        public Builder setSloganXOffset(int sloganXOffset) {
            this.sloganXOffset = sloganXOffset;
            return this;
        }

        public Builder setSloganTopYOffset(int sloganTopYOffset) {
            this.sloganTopYOffset = sloganTopYOffset;
            return this;
        }

        public Builder setSloganBottomYOffset(int sloganBottomYOffset) {
            this.sloganBottomYOffset = sloganBottomYOffset;
            return this;
        }

        public Builder setLoginBtnText(String loginBtnText) {
            this.loginBtnText = loginBtnText;
            return this;
        }

        public Builder setLoginBtnTextColor(int loginBtnTextColor) {
            this.loginBtnTextColor = loginBtnTextColor;
            return this;
        }

        public Builder setLoginBtnBackgroundRes(String loginBtnBackgroundRes) {
            this.loginBtnBackgroundRes = loginBtnBackgroundRes;
            return this;
        }

        public Builder setLoginBtnWidth(int loginBtnWidth) {
            this.loginBtnWidth = loginBtnWidth;
            return this;
        }

        public Builder setLoginBtnHeight(int loginBtnHeight) {
            this.loginBtnHeight = loginBtnHeight;
            return this;
        }

        public Builder setLoginBtnTextSize(int loginBtnTextSize) {
            this.loginBtnTextSize = loginBtnTextSize;
            return this;
        }

        public Builder setLoginBtnXOffset(int loginBtnXOffset) {
            this.loginBtnXOffset = loginBtnXOffset;
            return this;
        }

        public Builder setLoginBtnTopYOffset(int loginBtnTopYOffset) {
            this.loginBtnTopYOffset = loginBtnTopYOffset;
            return this;
        }

        public Builder setLoginBtnBottomYOffset(int loginBtnBottomYOffset) {
            this.loginBtnBottomYOffset = loginBtnBottomYOffset;
            return this;
        }

        public Builder setPrivacyTextStart(String privacyTextStart) {
            this.privacyTextStart = privacyTextStart;
            return this;
        }

        public Builder setPrivacyTextEnd(String privacyTextEnd) {
            this.privacyTextEnd = privacyTextEnd;
            return this;
        }

        public Builder setPrivacyTextColor(int privacyTextColor) {
            this.privacyTextColor = privacyTextColor;
            return this;
        }

        public Builder setPrivacyProtocolColor(int privacyProtocolColor) {
            this.privacyProtocolColor = privacyProtocolColor;
            return this;
        }

        public Builder setPrivacyXOffset(int privacyXOffset) {
            this.privacyXOffset = privacyXOffset;
            return this;
        }

        public Builder setPrivacyMarginRight(int privacyMarginRight) {
            this.privacyMarginRight = privacyMarginRight;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            this.privacyState = privacyState;
            return this;
        }

        public Builder setPrivacySize(int privacySize) {
            this.privacySize = privacySize;
            return this;
        }

        public Builder setPrivacyBottomYOffset(int privacyBottomYOffset) {
            this.privacyBottomYOffset = privacyBottomYOffset;
            return this;
        }

        public Builder setPrivacyTextGravityCenter(boolean privacyTextGravityCenter) {
            this.privacyTextGravityCenter = privacyTextGravityCenter;
            return this;
        }

        public Builder setCheckBoxGravity(int checkBoxGravity) {
            this.checkBoxGravity = checkBoxGravity;
            return this;
        }

        public Builder setCheckedImageName(String checkedImageName) {
            this.checkedImageName = checkedImageName;
            return this;
        }

        public Builder setUnCheckedImageName(String unCheckedImageName) {
            this.unCheckedImageName = unCheckedImageName;
            return this;
        }

        public Builder setProtocolPageNavColor(int protocolPageNavColor) {
            this.protocolPageNavColor = protocolPageNavColor;
            return this;
        }

        public Builder setProtocolText(String protocolText) {
            this.protocolText = protocolText;
            return this;
        }

        public Builder setProtocolLink(String protocolLink) {
            this.protocolLink = protocolLink;
            return this;
        }

        public Builder setProtocol2Text(String protocol2Text) {
            this.protocol2Text = protocol2Text;
            return this;
        }

        public Builder setProtocol2Link(String protocol2Link) {
            this.protocol2Link = protocol2Link;
            return this;
        }

        /** Adds a view of the app's to the page; listener (may be null) hears taps on it. */
        public Builder addCustomView(View view, String name, int positionType, LoginUiHelper.CustomViewListener listener) {
            customViews.add(new CustomView(view, name, positionType, listener));
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}

/*
 * Drives NewLoginActivity as a user would, then reads back what sign-in saved in
 * CommonPreferences, on the server and in FamilyMemberManager. openLogin starts the screen through
 * LoginManager, first marking the SIM absent when asked, so that one-key login is not used.
 * signInByCode then ticks the protocol, types the phone, requests a code and types the code the
 * server last sent. The tests cover SMS-code sign-in, sign-in from the chat entry, refused input,
 * one-key login with a SIM, the bind-phone page's skip button, and sign-out through resetConfig.
 */
package com.fs.libcommon4c.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.dby.DBYApplication;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.Common4CApplication;
import com.fs.libcommon4c.R;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.manager.LoginManager;

import com.fs.module_info.home.ui.WebViewIMActivity;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in on NewLoginActivity against the server stand-in, and the member cache it fills. */
public class LoginJobsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private NewLoginActivity openLogin(boolean simReady) {
        if (!simReady) {
            // Must happen before the screen starts; with the default SIM state the screen signs in
            // at once by one-key login, as oneKeyLogin shows.
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        }
        LoginManager.startLoginActivity(app);
        // LoginManager only records the start; the activity is built from that intent so it gets
        // the same extras.
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        return login;
    }

    private NewLoginActivity signInByCode(String phone) {
        NewLoginActivity login = openLogin(false);
        login.ivBtnProtocolSelector.performClick();
        login.etPhone.setText(phone);
        login.tvBtnValidate.performClick();
        settle();
        // The code input group becoming visible shows the code request was accepted before the
        // code is typed.
        assertEquals(View.VISIBLE, login.groupInputCode.getVisibility());
        // No button is pressed after the code is typed; entering it starts the login, and settle()
        // completes it.
        login.etCode.setText(server.lastSmsCode(phone));
        settle();
        return login;
    }

    /** An SMS code signs in: token and user saved, push id sent, family members loaded. */
    @Test
    public void phoneLoginBySmsCode() {
        NewLoginActivity login = signInByCode("13800000001");
        assertFalse(CommonPreferences.getAuthorToken(app).isEmpty());
        assertEquals("10001", CommonPreferences.getUserNo4XY(app));
        assertEquals("13800000001", CommonPreferences.getPhoneNumber(app));
        assertTrue(CommonPreferences.isBindWx(app));
        // The push client id held by Common4CApplication must have reached the server for this
        // user number.
        assertEquals(Common4CApplication.sPushCid, server.pushCid("10001"));
        // This account is expected to have three members in the cache right after sign-in.
        assertEquals(3, FamilyMemberManager.getInstance().getMemberData().size());
        assertTrue(login.isFinishing());
    }

    /** Signing in from the chat entry opens the chat page once. */
    @Test
    public void signInForChatOpensOneChatPage() {
        // Started with the chat-entry arguments directly instead of through LoginManager.
        NewLoginActivity.start(app, true, "m", "page", "nianjin");
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        login.ivBtnProtocolSelector.performClick();
        login.etPhone.setText("13800000001");
        login.tvBtnValidate.performClick();
        settle();
        login.etCode.setText(server.lastSmsCode("13800000001"));
        settle();
        int chats = 0;
        // Drains every started activity and counts only WebViewIMActivity; exactly one shows the
        // chat page was not opened twice.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (WebViewIMActivity.class.getName().equals(started.getComponent().getClassName())) {
                chats++;
            }
        }
        assertEquals(1, chats);
    }

    /** A malformed phone is refused on the screen; a wrong code is refused and nothing is saved. */
    @Test
    public void malformedPhoneAndWrongCodeAreRefused() {
        NewLoginActivity login = openLogin(false);
        login.ivBtnProtocolSelector.performClick();
        // This number is refused on the screen itself, with a toast, and the phone input stays
        // visible, so no settle() is needed.
        login.etPhone.setText("+8613900000");
        login.tvBtnValidate.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.groupInputPhone.getVisibility());

        login.etPhone.setText("13900000002");
        login.tvBtnValidate.performClick();
        settle();
        // Picks a code that surely differs from the one sent: 000000, unless that was the real
        // code, in which case 111111.
        login.etCode.setText("000000".equals(server.lastSmsCode("13900000002")) ? "111111" : "000000");
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", CommonPreferences.getAuthorToken(app));
        // Nothing was saved: the token is empty and getUserNo4XY returns null rather than an empty
        // string.
        assertNull(CommonPreferences.getUserNo4XY(app));
        // The code field stays enabled so another code can be typed.
        assertTrue(login.etCode.isEnabled());
    }

    /** One-key login: the prefetched carrier token signs in the SIM's number. */
    @Test
    public void oneKeyLogin() {
        NewLoginActivity login = openLogin(true);
        // Only setup ran; with a SIM present, sign-in happens with no input and saves the SIM's
        // number.
        assertEquals("10002", CommonPreferences.getUserNo4XY(app));
        assertEquals("13900000002", CommonPreferences.getPhoneNumber(app));
        assertTrue(CommonPreferences.isBindPhone(app));
        // Either outcome passes: if WeChat is already bound the screen finishes, otherwise it
        // shows LoginBindWxFragment in fl_container.
        assertTrue(CommonPreferences.isBindWx(app) ? login.isFinishing()
                : login.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof LoginBindWxFragment);
    }

    /** The phone-binding variant of the one-key page shows a skip, and skipping closes the login screen. */
    @Test
    public void bindPhonePageSkipClosesLogin() {
        NewLoginActivity login = openLogin(false);
        // The true argument builds the phone-binding variant; the test finds the custom view named
        // tv_btn_skip and calls its listener directly, as a tap on the page would.
        for (UnifyUiConfig.CustomView custom : QuickLoginUiConfig.getUiConfig(login, true).customViews) {
            if ("tv_btn_skip".equals(custom.name)) {
                assertEquals(View.VISIBLE, custom.view.getVisibility());
                custom.listener.onClick(login, custom.view);
            }
        }
        settle();
        assertTrue(login.isFinishing());
    }

    /** Sign-out clears the saved user and the member cache; members then fall back to the default one. */
    @Test
    public void signOutClearsUserAndMembers() {
        signInByCode("13800000001");
        FamilyMemberManager members = FamilyMemberManager.getInstance();
        CommonPreferences.setInsuredPeopleId(app, "gone");
        // The saved id matches no member, so the current-member lookup falls back to the first
        // member in the list.
        assertSame(members.getMemberData().get(0), members.getCurrentFamilyMemberInfoOrDefault(app));

        ((DBYApplication) app).resetConfig();
        // The resetConfig call above is the sign-out under test, so the user must now read as
        // signed out.
        assertFalse(LoginManager.isLogin());
        assertFalse(CommonPreferences.isBindWx(app));
        assertTrue(members.familyMemberListData.isEmpty());
        // After sign-out getMemberData hands out the default list itself, the very same instance.
        assertSame(members.getDefaultMemberListData(), members.getMemberData());
        // A refresh while signed out, with a null listener, leaves familyMemberListData null
        // instead of reloading it.
        members.refreshFamilyMember(null);
        assertNull(members.familyMemberListData);
    }
}

/*
 * Exercises the main screen's side jobs against the local API server: version checks and the
 * update download, account expiry, routing into chat, and push payloads. Each test starts with
 * consent saved, builds MainXYActivity or another screen, and lets server answers arrive with
 * settle. It then inspects the dialogs UpdateManager holds or the intents started, read through
 * startedActivity and startedWith. signIn from the base class sets the account state some tests
 * need.
 */
package com.fs.dby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.response.BaseResponseMain;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.dialog.BindWxDialogFragment;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.notification.NotificationManagerActivity;
import com.fs.module_info.home.ui.MainXYActivity;
import com.fs.module_info.home.ui.QuestionDetailActivity;
import com.fs.module_info.home.ui.VersionUpdateDialog;
import com.fs.module_info.home.ui.WebViewIMActivity;
import com.fs.module_info.home.ui.view.UpdateProgressDialog;
import com.fs.module_info.network.info.VersionUpdateXYInfo;
import com.fs.module_info.util.UpdateManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen's own jobs. */
public class MainScreenJobsTest extends AppTestBase {

    /**
     * The Robolectric application, a DBYApplication as the cast in the chat test shows, used for
     * preferences, intents and the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test; without saved consent the first-run privacy dialog would show over
     * the main screen.
     */
    @Before
    public void consented() {
        CommonPreferences.saveUserAuthorization(app, true);
    }

    /** A newer version shows the update dialog; "update now" downloads the served package with progress and installs it. */
    @Test
    public void newerVersionShowsUpdateDialogAndUpdateDownloadsAndInstalls() throws Exception {
        // Building the screen starts the version check; settle lets the server answer and the
        // dialog appear.
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        VersionUpdateDialog dialog = UpdateManager.getInstance().mVersionUpdateDialog;
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.tv_later.getVisibility());
        assertEquals("1. 新增保费测算保存\n2. 产品对比支持切换被保人", dialog.tv_content.getText().toString());

        // The progress dialog shows right after the click, before settle lets the download run;
        // once settled, it is dismissed with the rate at 100% and the bar at its max.
        dialog.tv_update_now.performClick();
        UpdateProgressDialog progress = UpdateManager.getInstance().mProgressDialog;
        assertTrue(progress.isShowing());
        settle();
        assertFalse(progress.isShowing());
        assertEquals("100%", progress.tv_rate.getText().toString());
        assertEquals(progress.mProgressBar.getMax(), progress.mProgressBar.getProgress());

        // startedWith drains started intents up to the first VIEW intent, so activities started
        // earlier are skipped.
        Intent install = startedWith(main, Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The mask checks only the NEW_TASK bit; other flags may also be set without failing.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        File apk = new File(main.getCacheDir(), "dby.apk");
        // The package is written to the cache dir as dby.apk and shared through the app's
        // FileProvider authority, so the data is a content URI, not a file path.
        assertEquals(FileProvider.getUriForFile(main, "com.fs.dby.fileprovider", apk), install.getData());
        assertEquals("stand-in package body for version 2.7.1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /** "later" skips that version at the next start, a newer one is offered again; a forced version hides "later"; one not newer shows nothing. */
    @Test
    public void laterSkipsThatVersionForcedHidesLaterAndNoNewerShowsNothing() {
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        UpdateManager updates = UpdateManager.getInstance();
        VersionUpdateDialog offered = updates.mVersionUpdateDialog;
        // After "later", a second MainXYActivity runs the check again; the same dialog object must
        // still be held, which shows no new dialog was made for that version.
        offered.tv_later.performClick();
        Robolectric.buildActivity(MainXYActivity.class).setup();
        settle();
        assertSame(offered, updates.mVersionUpdateDialog);
        // answer builds the server reply locally; appVersion 132 is newer than the skipped
        // version, so checkVersion reports a normal update.
        VersionUpdateXYInfo newer = answer("{\"latestSelectiveUpdateVersion\":{\"appVersion\":\"132\",\"downloadUrl\":\"u\",\"updateDesc\":\"x\"}}");
        assertEquals(UpdateManager.TYPE_NORMAL_UPDATE, updates.checkVersion(main, newer.getVersionUpdateInfo(), true, true, null));
        updates.mVersionUpdateDialog.dismiss();

        // With both kinds present, the forced 140 wins over the optional 135: the result is a
        // force update and the dialog shows the forced description.
        VersionUpdateXYInfo forced = answer("{\"latestForceUpdateVersion\":{\"appVersion\":\"140\",\"downloadUrl\":\"u\",\"updateDesc\":\"必须更新\"},"
                + "\"latestSelectiveUpdateVersion\":{\"appVersion\":\"135\",\"downloadUrl\":\"u\",\"updateDesc\":\"可选\"}}");
        assertEquals(UpdateManager.TYPE_FORCE_UPDATE, updates.checkVersion(main, forced.getVersionUpdateInfo(), true, true, null));
        VersionUpdateDialog dialog = updates.mVersionUpdateDialog;
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.tv_later.getVisibility());
        assertEquals("必须更新", dialog.tv_content.getText().toString());
        // The forced dialog cannot be cancelled, and its "later" button is GONE.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.dismiss();

        // appVersion 130 is not newer, so no dialog is made and UpdateManager still holds the
        // dismissed forced dialog.
        VersionUpdateXYInfo same = answer("{\"latestSelectiveUpdateVersion\":{\"appVersion\":\"130\",\"downloadUrl\":\"u\",\"updateDesc\":\"x\"}}");
        assertEquals(UpdateManager.TYPE_DO_NOT_UPDATE, updates.checkVersion(main, same.getVersionUpdateInfo(), true, true, null));
        assertSame(dialog, updates.mVersionUpdateDialog);
    }

    /** BaseApi's account-exception event shows the exit dialog; confirming resets the account and returns to the main screen. */
    @Test
    public void tokenExceptionShowsExitDialogAndConfirmReturnsToMainScreen() {
        // Signing in first gives the confirm step a token and a WeChat binding to clear.
        signIn("13800000001");
        WebViewIMActivity chat = Robolectric.buildActivity(WebViewIMActivity.class, chatIntent()).setup().get();

        CommonApi api = CommonApi.newInstance();
        // onSuccess is fed a parsed body with code 52000 directly, with no network call, so the
        // exit dialog comes from the answer handling alone; a listener is set so there is one to
        // hand the answer to.
        api.mListener = ignored();
        api.onSuccess(200, 1, 0, SerializerFactory.getInstance().fromJson("{\"code\":52000,\"msg\":\"登录已失效\"}", BaseResponseMain.class));
        assertTrue(chat.mExitDialog.isShowing());
        assertEquals("登录已失效，请重新登录", chat.mExitDialog.mContentTv.getText().toString());

        chat.mExitDialog.mRightBtn.performClick();
        // Confirming clears the token to an empty string, not null, and the WeChat binding flag,
        // then finishes the chat and starts MainXYActivity.
        assertEquals("", CommonPreferences.getAuthorToken(app));
        assertFalse(CommonPreferences.isBindWx(app));
        assertTrue(chat.isFinishing());
        assertEquals(MainXYActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** A token the server no longer accepts signs the user out and opens sign-in. */
    @Test
    public void expiredTokenAnswerResetsAccountAndOpensSignIn() {
        // Both a token and a login client version are saved before start; the server refuses the
        // token, which is cleared to empty, and NewLoginActivity opens.
        CommonPreferences.setAuthorToken(app, "token-of-an-ended-session");
        CommonPreferences.setLoginClientVersionCode(app, 130);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        assertEquals("", CommonPreferences.getAuthorToken(app));
        assertNotNull(startedActivity(main, NewLoginActivity.class));
    }

    /** toChat goes to sign-in when signed out, to WeChat binding when unbound, else to the chat page. */
    @Test
    public void toChatGoesToSignInOrWeChatBindingOrChatByState() {
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        DBYApplication dby = (DBYApplication) app;
        // Signed out: toChat hands the message, the tag and a to_im flag to sign-in instead of
        // opening the chat.
        dby.toChat(main, "{\"msgType\":\"text\"}", "page", "nianjin");
        Intent login = startedActivity(main, NewLoginActivity.class);
        assertTrue(login.getBooleanExtra("to_im", false));
        assertEquals("{\"msgType\":\"text\"}", login.getStringExtra("im_msg"));
        assertEquals("nianjin", login.getStringExtra("chat_Tag"));

        // The second account is one the server reports as not bound to WeChat, so the BindWx
        // dialog appears and no chat opens.
        signIn("13500000005");
        dby.toChat(main, "m", "page", "nianjin");
        // The dialog is added by a fragment transaction; executing pending ones makes it findable
        // by its BindWx tag.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("BindWx") instanceof BindWxDialogFragment);
        assertNull(startedActivity(main, WebViewIMActivity.class));

        // Signing the bound account in again reaches the chat: the message goes in as
        // key_webview_url and the tag as key_webview_tag.
        signIn("13800000001");
        dby.toChat(main, "m", "page", "nianjin");
        Intent chat = startedActivity(main, WebViewIMActivity.class);
        assertEquals("m", chat.getStringExtra("key_webview_url"));
        assertEquals("nianjin", chat.getStringExtra("key_webview_tag"));
    }

    /** A push payload opens the main screen on its tab, and the chat when it asks for it. */
    @Test
    public void pushPayloadOpensItsTabAndChat() {
        signIn("13800000001");
        // enter_page_index 6 selects the message tab and goto_chat asks for the chat; the extra
        // 300 ms lets work delayed at start run before the checks.
        Intent push = new Intent(app, MainXYActivity.class).putExtra("msg", "{\"enter_page_index\":6,\"goto_chat\":true}");
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class, push).setup().get();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(6, main.currentTabIndex);
        assertSame(main.messageFragment, main.currentFragment);
        assertTrue(main.viewBinding.clTabMessage.isSelected());
        assertNotNull(startedActivity(main, WebViewIMActivity.class));
    }

    /** A question push opens its question on the home tab, and a vendor push forwards to the question. */
    @Test
    public void questionPushOpensQuestionAndVendorPushForwardsToIt() {
        // msgType 1 with a questionCode opens that question during setup itself, as no settle
        // comes before the checks, and the screen stays on the home tab at index 3.
        Intent push = new Intent(app, MainXYActivity.class).putExtra("msg", "{\"msgType\":1,\"questionCode\":\"Q3001\"}");
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class, push).setup().get();
        assertEquals(3, main.currentTabIndex);
        assertEquals("Q3001", startedActivity(main, QuestionDetailActivity.class).getStringExtra("questionCode"));
        assertSame(main.homeFragment, main.currentFragment);

        // The vendor entry activity only forwards the questionCode and finishes; resolving the
        // forward through the package manager also accepts an implicit intent that reaches
        // QuestionDetailActivity.
        NotificationManagerActivity vendor = Robolectric.buildActivity(NotificationManagerActivity.class,
                new Intent(app, NotificationManagerActivity.class).putExtra("questionCode", "Q3001")).setup().get();
        Intent forward = shadowOf(vendor).getNextStartedActivity();
        assertEquals("Q3001", forward.getStringExtra("questionCode"));
        assertEquals(QuestionDetailActivity.class.getName(), app.getPackageManager().resolveActivity(forward, 0).activityInfo.name);
        assertTrue(vendor.isFinishing());
    }

    /**
     * Parses a server-style JSON body, then calls setVersionUpdateInfo so getVersionUpdateInfo has
     * the value checkVersion reads.
     */
    private static VersionUpdateXYInfo answer(String json) {
        VersionUpdateXYInfo info = SerializerFactory.getInstance().fromJson(json, VersionUpdateXYInfo.class);
        info.setVersionUpdateInfo();
        return info;
    }

    private Intent chatIntent() {
        // An empty URL and a fixed title are enough to set the chat screen up for the exit-dialog
        // test.
        return new Intent(app, WebViewIMActivity.class).putExtra("key_webview_url", "").putExtra("key_webview_title", "专属服务");
    }

    /** The first activity the screen started of that class since the last call, or null. */
    private static Intent startedActivity(android.app.Activity from, Class<?> cls) {
        // Each getNextStartedActivity call consumes one intent, so non-matching intents are
        // dropped and a later call cannot see them; intents with no component, such as implicit
        // ones, are skipped.
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Like startedActivity but matched by action, and it fails the test instead of returning null
     * when none matches.
     */
    private static Intent startedWith(android.app.Activity from, String action) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (action.equals(next.getAction())) {
                return next;
            }
        }
        throw new AssertionError("nothing started with " + action);
    }

    /**
     * A listener that does nothing, typed for Object so it fits CommonApi.mListener for a hand-fed
     * answer.
     */
    private static OnRequestListener<Object> ignored() {
        return new OnRequestListener<Object>() {
            @Override
            public void onSuccess(int requestCode, int requestId, Object data) {
            }

            @Override
            public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
            }
        };
    }

}

/*
 * Runs WeChat binding end to end: the bind dialog's button must start an activity in the
 * com.tencent.mm package carrying a SendAuth request. The test answers by building a SendAuth.Resp
 * with the request's state and sending it through MMessageActV2, which starts the app's
 * WXEntryActivity. The second test opens ProductComparisonActivity while signed out and uses its
 * BindPhoneDialog to start NewLoginActivity. The dialog must close once the comparison screen
 * resumes signed in.
 */
package com.fs.libcommon4c.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fs.dby.AppTestBase;
import com.fs.dby.wxapi.WXEntryActivity;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.libcommon4c.manager.BindWxDialogManager;
import com.fs.module_info.home.ui.MainXYActivity;
import com.fs.module_info.home.ui.ProductComparisonActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** WeChat binding through the SDK and WXEntryActivity, and the bind-phone dialog. */
public class BindJobsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The bind dialog sends WeChat an auth request; WeChat's answer through WXEntryActivity binds the account. */
    @Test
    public void weChatBindingThroughEntryActivity() {
        signIn("13700000003");
        assertFalse(CommonPreferences.isBindWx(app));
        CommonPreferences.saveUserAuthorization(app, true);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        // Cleared so the next started activity read after the click is the one the bind button
        // launched.
        shadowOf(app).clearNextStartedActivities();
        BindWxDialogManager.showDialog(main, false);
        // The looper is idled before the latest dialog is read, so any posted showing has run.
        shadowOf(Looper.getMainLooper()).idle();
        BindWxDialog dialog = (BindWxDialog) ShadowDialog.getLatestDialog();
        dialog.viewBinding.tvBtnBindWx.performClick();

        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth10003";
        // The answer carries the request's state back, so it can be matched to this request.
        resp.state = req.state;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = app.getPackageName();
        answer.content = "weixin://sendresp";
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, answer);
        // Builds the entry activity from the intent that send() started and destroys it, running
        // its whole lifecycle; settle() then lets the binding finish before the checks.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().destroy();
        settle();

        assertTrue(CommonPreferences.isBindWx(app));
        assertFalse(dialog.isShowing());
    }

    /** A signed-out screen's bind-phone dialog opens phone login; back signed in, the dialog closes. */
    @Test
    public void bindPhoneDialogSignsInByPhone() {
        Intent intent = new Intent(app, ProductComparisonActivity.class).putExtra("pbId", 2001L).putExtra("pbType", 1);
        ActivityController<ProductComparisonActivity> compare = Robolectric.buildActivity(ProductComparisonActivity.class, intent).setup();
        settle();
        // Opened while signed out, the screen already shows its bind-phone dialog after setup.
        BindPhoneDialog dialog = compare.get().dialog;
        assertTrue(dialog.isShowing());
        dialog.viewBinding.tvBtnBindPhone.performClick();

        // The login screen is only set up, with the SIM left in its default state, so it signs in
        // by one-key login with no input; that matches the number checked below.
        Robolectric.buildActivity(NewLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        settle();
        // Pausing and resuming the comparison screen is what lets it see the new sign-in and close
        // the dialog.
        compare.pause().resume();
        assertFalse(dialog.isShowing());
        assertTrue(CommonPreferences.isBindPhone(app));
        assertEquals("13900000002", CommonPreferences.getPhoneNumber(app));
    }
}

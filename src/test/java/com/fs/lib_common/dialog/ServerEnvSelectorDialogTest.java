/*
 * Drives the home tab of MainXYActivity with a signed-in session and checks the server-environment
 * dialog opened by a long press on the title. Setup signs in through CommonApi's SMS-code calls,
 * so each test starts with a non-empty token. Picking DEV must switch the environment, empty the
 * token, delete a cache file, kill the process and finish the activity. Picking TEST, which a tap
 * on the title reports as current, must only close the dialog.
 */
package com.fs.lib_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.Process;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.R;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.lib_common.network.ServerEnvironment;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.login.AuthorInfoManager;
import com.fs.libcommon4c.network.CommonApi;
import com.fs.libcommon4c.network.info.LoginResultInfo;
import com.fs.module_info.home.ui.HomeFragment;
import com.fs.module_info.home.ui.MainXYActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** In a test build the home tab's title opens the server-environment selector. */
public class ServerEnvSelectorDialogTest extends AppTestBase {

    private Application app;
    private MainXYActivity main;
    private HomeFragment home;

    @Before
    public void openHomeTabSignedIn() {
        app = RuntimeEnvironment.getApplication();
        // Saved before buildActivity so the flag is already set when MainXYActivity runs its
        // setup.
        CommonPreferences.saveUserAuthorization(app, true);
        main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        home = (HomeFragment) main.homeFragment;
        // The code must be requested first, because the login call below reads it back through
        // server.lastSmsCode.
        CommonApi.newInstance().getSmsVerificationCode("13800000001", 1, null);
        settle();
        CommonApi.newInstance().doPhoneLoginByCode("13800000001", server.lastSmsCode("13800000001"),
                new OnRequestListener<LoginResultInfo>() {
                    @Override
                    public void onSuccess(int requestCode, int requestId, LoginResultInfo data) {
                        // Only success saves the login result; a failed login shows up as the
                        // empty-token assertion at the end of setup.
                        AuthorInfoManager.saveAuthorInfo(data);
                    }

                    @Override
                    public void onFailure(int errCode, int requestCode, int requestId, String errMsg) {
                    }
                });
        settle();
        assertFalse(CommonPreferences.getAuthorToken(app).isEmpty());
    }

    @Test
    public void choosingAnotherEnvironmentSwitchesCleansAndExits() throws Exception {
        File cached = new File(app.getCacheDir(), "home.json");
        // createNewFile returns false if the file already exists, so the test starts from a fresh
        // file that the switch must remove.
        assertTrue(cached.createNewFile());

        home.viewBinding.ivTitle.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_btn_dev).performClick();
        settle();

        assertFalse(dialog.isShowing());
        assertEquals("DEV", ServerEnvironment.getServerEnvType());
        assertEquals("", CommonPreferences.getAuthorToken(app));
        assertFalse(cached.exists());
        // The kill and finish are checked only after the clock is advanced two seconds, so they
        // are expected after a delay rather than at the click.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tapShowsEnvironmentAndChoosingItOnlyCloses() {
        home.viewBinding.ivTitle.performClick();
        assertEquals("TEST", ShadowToast.getTextOfLatestToast());

        home.viewBinding.ivTitle.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_btn_test).performClick();
        // Idling the same two seconds as the switch test gives any delayed kill time to run, so
        // the not-killed check means something.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        assertFalse(dialog.isShowing());
        // Same instance, so no second dialog was shown after the choice.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
        assertFalse(CommonPreferences.getAuthorToken(app).isEmpty());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }
}

/*
 * Runs real screens, then reads the tracking events the server recorded and keeps only those whose
 * connection_id equals the app's currentUuid, so events from other sessions don't count. One test
 * opens and stops MainXYActivity. The other signs in twice through NewLoginActivity, first with a
 * number expected to be new and then with an existing one, and signs out from
 * EditUserInfoActivity. The checks use containsAll, so extra or repeated actions don't fail them.
 */
package com.fs.libcommon4c;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.module_info.home.ui.EditUserInfoActivity;
import com.fs.module_info.home.ui.MainXYActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tracking events reach the tracking route of the server stand-in. */
public class TrackTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /** App start, the home page shown and app end are posted for this session. */
    @Test
    public void appStartPageAndEndAreTracked() {
        CommonPreferences.saveUserAuthorization(app, true);
        ActivityController<MainXYActivity> main = Robolectric.buildActivity(MainXYActivity.class).setup();
        // Pausing and stopping the activity is what is expected to post the end event; settle()
        // runs before the events are read.
        main.pause().stop();
        settle();
        List<String> actions = sessionActions();
        assertTrue(actions.toString(), actions.containsAll(Arrays.asList("DBYC633024", "DBYC262416", "DBYC022967")));
    }

    /** A new number's sign-in registers, a signed-in user's login and the profile's sign-out are posted. */
    @Test
    public void registerLoginAndLogoutAreTracked() {
        signInOnScreen("13700000077");
        // Both sign-ins must come before the sign-out from the profile screen.
        signInOnScreen("13800000001");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                IntentManager.createIntent(app, EditUserInfoActivity.class)).setup().get();
        edit.viewBinding.tvLogOut.performClick();
        // The sign-out click opens a dialog, and the sign-out is only tracked once its right
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right).performClick();
        settle();
        List<String> actions = sessionActions();
        assertTrue(actions.toString(), actions.containsAll(Arrays.asList("user_reg", "user_li", "user_lt")));
    }

    private void signInOnScreen(String phone) {
        // With no SIM the login screen uses the SMS-code inputs driven below instead of one-key
        // login.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        LoginManager.startLoginActivity(app);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        // The protocol selector has to be ticked before the code request is accepted.
        login.ivBtnProtocolSelector.performClick();
        login.etPhone.setText(phone);
        login.tvBtnValidate.performClick();
        settle();
        // No submit button is clicked; typing the code is what starts the sign-in, and settle()
        // lets it finish.
        login.etCode.setText(server.lastSmsCode(phone));
        settle();
    }

    private static List<String> sessionActions() {
        // Read at call time, so the filter uses the session the app holds when the events are
        // checked.
        String session = BaseApplication.getInstance().currentUuid;
        List<String> actions = new ArrayList<>();
        for (JsonElement event : server.trackEvents()) {
            if (session.equals(event.getAsJsonObject().get("connection_id").getAsString())) {
                actions.add(event.getAsJsonObject().get("action_id").getAsString());
            }
        }
        return actions;
    }
}

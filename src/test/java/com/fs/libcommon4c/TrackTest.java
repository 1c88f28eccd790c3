package com.fs.libcommon4c;

import static org.junit.Assert.assertTrue;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.module_info.home.ui.MainXYActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J11: tracking events reach the tracking route of the server stand-in. */
public class TrackTest extends AppTestBase {

    /** J11: app start, the home page shown and app end are posted for this session. */
    @Test
    public void appStartPageAndEndAreTracked() {
        CommonPreferences.saveUserAuthorization(RuntimeEnvironment.getApplication(), true);
        ActivityController<MainXYActivity> main = Robolectric.buildActivity(MainXYActivity.class).setup();
        String session = BaseApplication.getInstance().currentUuid;
        main.pause().stop();
        settle();

        List<String> actions = new ArrayList<>();
        for (JsonElement event : server.trackEvents()) {
            if (session.equals(event.getAsJsonObject().get("connection_id").getAsString())) {
                actions.add(event.getAsJsonObject().get("action_id").getAsString());
            }
        }
        assertTrue(actions.toString(), actions.containsAll(Arrays.asList("DBYC633024", "DBYC262416", "DBYC022967")));
    }
}

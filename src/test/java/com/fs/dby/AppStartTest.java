/*
 * Checks startup through the application class the manifest names. A fresh install shows the
 * consent dialog and the tabs swap fragments, saved consent suppresses the dialog, and declining
 * finishes the activity and kills the process. The tests rely on settle from AppTestBase to run
 * queued work, and on its after-test reset of statics so each one builds MainXYActivity fresh.
 */
package com.fs.dby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.fs.lib_common.util.CommonPreferences;
import com.fs.module_info.home.ui.MainXYActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

/** The app starts from its manifest, asks for consent once, and its tabs switch fragments. */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstRunShowsPrivacyDialogThenTabsSwitch() {
        // Confirms Robolectric created the manifest's application, so startup code in
        // DBYApplication has run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof DBYApplication);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        assertTrue(main.mProtectionDialog.isShowing());
        assertTrue(main.currentFragment.isVisible());
        // The screen starts on the home tab at index 3; the product tab is index 5.
        assertEquals(3, main.currentTabIndex);

        main.viewBinding.clTabProduct.performClick();
        // A click updates both currentTabIndex and currentFragment; only the product tab's index
        // is checked, while the others are checked by fragment identity.
        assertEquals(5, main.currentTabIndex);
        assertTrue(main.productFragment == main.currentFragment);
        main.viewBinding.clTabMessage.performClick();
        assertTrue(main.messageFragment == main.currentFragment);
        main.viewBinding.clTabMine.performClick();
        assertTrue(main.mineFragment == main.currentFragment);
    }

    @Test
    public void noPrivacyDialogOnceAccepted() {
        // Consent is saved before the activity is built, and no settle follows, so the check sees
        // the state right after setup.
        CommonPreferences.saveUserAuthorization(RuntimeEnvironment.getApplication(), true);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        // Passes whether the dialog was never created (null) or was created but is not showing.
        assertFalse(main.mProtectionDialog != null && main.mProtectionDialog.isShowing());
    }

    @Test
    public void disagreeWithPrivacyClosesTheApp() {
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        main.mProtectionDialog.viewBinding.tvDisagree.performClick();
        // Advancing the main looper by 500 ms runs work the disagree click posted with a delay,
        // before the finish and the process kill are checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}

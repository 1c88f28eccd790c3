/*
 * Drives the mine tab of MainXYActivity for signed-in and signed-out users. Collections are added
 * through ProductApi and settled before the tab opens, so the tab's first loads include them.
 * openMineTab saves authorization, builds the activity, clicks the mine tab and settles; clickTab
 * switches the collection list by tab index, which the first test maps to articles at 0, products
 * at 1 and questions at 2 through the adapters it reads.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.module_info.R;
import com.fs.module_info.network.api.ProductApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The mine tab lists the user's collections and a cancelled collect leaves its list. */
public class MineTabTest extends AppTestBase {

    @Test
    public void collectedListsAndCancelCollect() {
        signIn("13600000004");
        // Types 1, 3 and 4 with codes 5001, 2001 and 7001 turn up below as the article, product
        // and question collections.
        ProductApi.newInstance().addCollect(1, "5001", IGNORE);
        ProductApi.newInstance().addCollect(3, "2001", IGNORE);
        ProductApi.newInstance().addCollect(4, "7001", IGNORE);
        settle();
        MineXYFragment mine = openMineTab();

        assertEquals(5001L, mine.articleAdapter.getAllData().get(0).getArticleCode());
        assertEquals(3, mine.membersAdapter.getCount());
        assertEquals(2, mine.viewpagerAdapter.getCount());
        clickTab(mine, 1);
        assertEquals(2001L, mine.productAdapter.getAllData().get(0).getPbId());
        clickTab(mine, 2);
        assertEquals("7001", mine.questionAdapter.getAllData().get(0).getQuestionCode());

        // Cancelling the only question collection asks for confirmation; after the dialog's right
        // button the question list is empty and the empty view shows.
        mine.lvCollect.findViewById(R.id.tv_cancel_collect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right).performClick();
        settle();
        assertEquals(0, mine.questionAdapter.getCount());
        assertEquals(View.VISIBLE, mine.rlEmpty.getVisibility());
    }

    @Test
    public void failedProductPageIsAskedAgain() {
        signIn("13600000004");
        ProductApi.newInstance().addCollect(3, "2002", IGNORE);
        settle();
        MineXYFragment mine = openMineTab();
        // The product tab is clicked without settle; the loop then runs one main looper task per
        // 20 ms, for at most 100 rounds, and stops once the first product page arrives.
        mine.recyclerTab.getChildAt(1).findViewById(R.id.ll_content).performClick();
        for (int i = 0; i < 100 && mine.productAdapter.getCount() == 0; i++) {
            SystemClock.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // With the server out of service the next request fails; after the service returns and
        // settle runs, the list must be on page 2 with getCount and getItemCount equal.
        server.setOutOfService(true);
        settle();
        server.setOutOfService(false);
        settle();

        assertEquals(2, mine.currentPage);
        assertEquals(mine.productAdapter.getCount(), mine.productAdapter.getItemCount());
    }

    @Test
    public void signedOutMineTabAsksToSignIn() {
        MineXYFragment mine = openMineTab();

        // Signed out, the tab shows the sign-in label, one member entry and the empty view with
        // its knowledge text, and tapping the avatar starts the login activity.
        assertEquals("注册/登录", mine.tvNickName.getText().toString());
        assertEquals(1, mine.membersAdapter.getCount());
        assertEquals(View.VISIBLE, mine.rlEmpty.getVisibility());
        assertEquals("了解最新保险知识", mine.tvEmptyDesc.getText().toString());
        mine.ivAvatar.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    private static MineXYFragment openMineTab() {
        CommonPreferences.saveUserAuthorization(RuntimeEnvironment.getApplication(), true);
        // Built without visible(), unlike the home tests' openMain.
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        main.viewBinding.clTabMine.performClick();
        settle();
        return (MineXYFragment) main.mineFragment;
    }

    private static void clickTab(MineXYFragment mine, int index) {
        mine.recyclerTab.getChildAt(index).findViewById(R.id.ll_content).performClick();
        settle();
    }
}

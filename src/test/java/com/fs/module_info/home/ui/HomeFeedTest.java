/*
 * Drives the home and product tabs of MainXYActivity, plus the tool screens they open, under
 * Robolectric, and checks what they hold after settle. Each test opens the main activity through
 * openMain, which saves the user's authorization before building the activity and calls settle
 * before returning. cardHolders turns the feed's cards into a list of holder classes in adapter
 * order, so a test can compare the card layout as one list of types. The out-of-service switch on
 * server is turned on only inside a try and is turned off again in finally, before the retry is
 * tapped.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.module_info.home.constant.AppointmentTagSaveManage;
import com.fs.module_info.home.ui.view.AdviserAppointmentLayout;
import com.fs.module_info.home.ui.view.AppointmentSucceedDialog;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.home.ui.viewholder.HomeCardBannerHolder;
import com.fs.module_info.home.viewholder.HomeCardCaseHeaderViewHolder;
import com.fs.module_info.home.viewholder.HomeCardGuidelineViewHolder;
import com.fs.module_info.home.viewholder.HomeHorizontalScrollViewHolder;
import com.fs.module_info.home.viewholder.HomeNoticeViewHolder;
import com.fs.module_info.home.viewholder.HomeRedPackageViewHolder;
import com.fs.module_info.home.viewholder.HomeToolsGridViewHolder;
import com.fs.module_info.home.viewholder.HomeToolsOneLineViewHolder;
import com.fs.module_info.home.viewholder.HomeToolsThreeLineViewHolder;
import com.fs.module_info.home.viewholder.HomeVerticalScroll2ViewHolder;
import com.fs.module_info.home.viewholder.HomeVerticalScrollViewHolder;
import com.fs.module_info.product.ui.ProductRankActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home feed shows the server's cards, pages its cases and books an adviser. */
public class HomeFeedTest extends AppTestBase {

    /**
     * Authorization is saved before the activity is built, so the activity starts with consent
     * already recorded; settle runs after setup and visible, before callers read fragment state.
     */
    private MainXYActivity openMain() {
        CommonPreferences.saveUserAuthorization(RuntimeEnvironment.getApplication(), true);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().visible().get();
        settle();
        return main;
    }

    /**
     * RecyclerView only binds holders near its visible window, so each card position is scrolled
     * to and the main looper idled before findViewHolderForAdapterPosition; without the idle no
     * layout pass has run, the lookup returns null and getClass throws.
     */
    private static List<Class<?>> cardHolders(HomeFragment home) {
        RecyclerView list = home.viewBinding.rvContent;
        List<Class<?>> holders = new ArrayList<>();
        // The loop runs over cardData only, so case items after the cards are left out; with nine
        // cards the result has nine entries.
        for (int i = 0; i < home.cardData.size(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            holders.add(list.findViewHolderForAdapterPosition(i).getClass());
        }
        return holders;
    }

    @Test
    public void feedShowsServerCardsInOrderAndNextCasePageAppends() {
        HomeFragment home = (HomeFragment) openMain().homeFragment;
        // The expected order lists the nine holder types for a signed-out user, with no red
        // package card; signedInFeedGetsRedPackageCardThird expects that card at index 2 once the
        // user is signed in.
        assertEquals(Arrays.asList(HomeCardBannerHolder.class, HomeNoticeViewHolder.class, HomeToolsGridViewHolder.class,
                HomeToolsOneLineViewHolder.class, HomeToolsThreeLineViewHolder.class, HomeCardGuidelineViewHolder.class,
                HomeHorizontalScrollViewHolder.class, HomeVerticalScrollViewHolder.class, HomeVerticalScroll2ViewHolder.class),
                cardHolders(home));

        // The first case page holds five items; after scrolling to the last adapter item and
        // settling there are eight, and the list reports no more pages.
        assertEquals(5, home.caseRecommendData.size());
        home.viewBinding.rvContent.scrollToPosition(home.contentAdapter.getItemCount() - 1);
        settle();
        assertEquals(8, home.caseRecommendData.size());
        assertTrue(home.caseRecommendData.isNoMore());
    }

    @Test
    public void caseTabLoadsThatGroupsCases() {
        HomeFragment home = (HomeFragment) openMain().homeFragment;
        RecyclerView list = home.viewBinding.rvContent;
        // Position cardData.size() is the first adapter item after the cards, the case header
        // holder; the cast below fails if another holder type sits there.
        list.scrollToPosition(home.cardData.size());
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeCardCaseHeaderViewHolder) list.findViewHolderForAdapterPosition(home.cardData.size())).viewBinding.tvCaseTabParent.performClick();
        settle();
        // Reference equality shows the adapter now uses the caseParentData list itself; the two
        // ages then check its first two entries in order, 58 then 64.
        assertTrue(home.contentAdapter.caseData == home.caseParentData);
        assertEquals(Arrays.asList(58, 64), Arrays.asList(home.caseParentData.get(0).getAge(), home.caseParentData.get(1).getAge()));
        assertTrue(home.caseParentData.isNoMore());
    }

    @Test
    public void serverErrorShowsErrorStateAndRetryLoads() {
        // The server goes out of service before openMain, so the first load fails and the load
        // result view shows the default failed text.
        server.setOutOfService(true);
        HomeFragment home;
        try {
            home = (HomeFragment) openMain().homeFragment;
            assertEquals(View.VISIBLE, home.viewBinding.vLoadResult.getVisibility());
            assertEquals(CommonPageLoadStatusView.DEFAULT_FAILED_TEXT, home.viewBinding.vLoadResult.tvLoadStatus.getText().toString());
        } finally {
            // Restoring the service in finally keeps a failed assertion above from leaving the
            // server down for the retry below.
            server.setOutOfService(false);
        }
        // Clicking the load result view retries; with the server back, the view is gone after
        // settle and all nine cards are there.
        home.viewBinding.vLoadResult.performClick();
        settle();
        assertEquals(View.GONE, home.viewBinding.vLoadResult.getVisibility());
        assertEquals(9, home.cardData.size());
    }

    /** The evaluation and rankings tools open their screens, which load their data. */
    @Test
    public void toolLinksOpenEvaluationAndRankings() {
        MainXYActivity main = openMain();
        // Adapter position 2 holds the tools grid holder, matching the card order test; children 2
        // and 3 of its inner list open the evaluation and rankings screens.
        RecyclerView tools = ((HomeToolsGridViewHolder) ((HomeFragment) main.homeFragment).viewBinding.rvContent
                .findViewHolderForAdapterPosition(2)).viewBinding.rvContent;
        // Each click records a started intent, and resolved reads it straight away, before the
        // next click records another; both screens are built first, and one settle then loads
        // both.
        tools.getChildAt(2).performClick();
        ProductEvaluationActivity evaluation = Robolectric.buildActivity(ProductEvaluationActivity.class, resolved(main)).setup().get();
        tools.getChildAt(3).performClick();
        ProductRankActivity ranks = Robolectric.buildActivity(ProductRankActivity.class, resolved(main)).setup().get();
        settle();
        // Six evaluation tabs and four ranking entries are the counts each screen holds after the
        // shared settle.
        assertEquals(6, evaluation.mTabAdapter.getCount());
        assertEquals(4, ranks.adapter.data.size());
    }

    /** The link the screen started, sent to the activity that the manifest gives it. */
    private static Intent resolved(MainXYActivity main) {
        // getNextStartedActivity takes the recorded intent off the queue, so each call pairs with
        // one click; resolveActivity with flags 0 finds the matching manifest entry, and
        // setClassName makes the link explicit so Robolectric builds that activity.
        Intent link = shadowOf(main).getNextStartedActivity();
        ActivityInfo target = main.getPackageManager().resolveActivity(link, 0).activityInfo;
        return link.setClassName(target.packageName, target.name);
    }

    @Test
    public void signedInFeedGetsRedPackageCardThird() {
        // Signing in before the activity is built means the feed loads for a signed-in user, and
        // the red package card then takes index 2.
        signIn("13800000001");
        HomeFragment home = (HomeFragment) openMain().homeFragment;
        assertEquals(HomeRedPackageViewHolder.class, cardHolders(home).get(2));
    }

    @Test
    public void adviserAppointmentBooksAndShowsSuccessDialog() {
        signIn("13800000001");
        MainXYActivity main = openMain();
        // The product tab is clicked and settled so productFragment is set before it is cast.
        main.viewBinding.clTabProduct.performClick();
        settle();
        ProductFragment product = (ProductFragment) main.productFragment;
        // onPage2DataGetSucceed is called directly to bring up the appointment layout, which must
        // be showing before the book button is tapped.
        product.onPage2DataGetSucceed();
        AdviserAppointmentLayout appointment = product.viewBinding.appointmentLayout;
        assertTrue(appointment.isShowing());
        appointment.tvBook.performClick();
        settle();
        // After booking, the layout is gone, the latest dialog is a showing
        // AppointmentSucceedDialog, and the product list tag is recorded as booked.
        assertEquals(View.GONE, appointment.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppointmentSucceedDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppointmentTagSaveManage.isAppointmentSuccedByTag(AppointmentTagSaveManage.APPOINTMENT_TAG_PRODUCT_LIST));
    }
}

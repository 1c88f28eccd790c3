/*
 * Drives the product evaluation screen and the product video screen through Robolectric and checks
 * what they show for the data that the base class's server returns. The evaluation tests build the
 * activity and call settle() after each click or key press. They then read the activity's
 * adapters, its tab map and its views directly. A list's rows can only be reached after layOut()
 * has measured and laid out that RecyclerView. The video tests start ProductVideoActivity through
 * its start() helper from a bare host activity, so the intent under test is the one that helper
 * builds, and they read the static PlayParameter fields afterwards.
 */
package com.fs.module_info.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.fs.dby.AppTestBase;
import com.fs.lib_videoplayer.constants.PlayParameter;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.ProductEvaluationActivity;
import com.fs.module_info.home.ui.ProductVideoActivity;
import com.fs.module_info.home.ui.view.ProductEvaluationCompanyPopupWindow;
import com.fs.module_info.network.info.PbEvaluationArticle;
import com.fs.module_info.network.info.TabMultityData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Evaluation and product video, against the API server stand-in. */
public class ProductEvaluationVideoTest extends AppTestBase {

    /**
     * Measures the list with a zero spec, which is UNSPECIFIED with size 0, then lays it out in a
     * fixed 1000 by 4000 box so its first rows are bound. Without this,
     * findViewHolderForAdapterPosition has no holders to return.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }

    /**
     * Reads the text of the view with the given id inside the row at adapter position 0. The list
     * must have been laid out first, because a null holder makes this throw.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the current tab's data in tableMultiTabMap by currentTabPosition and returns the
     * title of the first article in its adapter.
     */
    private static String firstTitle(ProductEvaluationActivity activity) {
        TabMultityData tab = activity.tableMultiTabMap.get(activity.currentTabPosition);
        return tab.getAdapter().getAllData().get(0).getTitle();
    }

    /** Hot evaluations, type tabs with counts, articles by type, hot keywords; a company narrows the tabs. */
    @Test
    public void evaluationLoadsAndCompanyNarrowsTypes() {
        ProductEvaluationActivity activity = Robolectric.buildActivity(ProductEvaluationActivity.class).setup().visible().get();
        settle();
        // Four hot items and six type tabs are expected. The first tab's article count of 4
        // matches the four articles loaded into tab 0.
        assertEquals(4, activity.mHotAdapter.getCount());
        assertEquals(6, activity.mTabAdapter.getCount());
        assertEquals(4, activity.mTabAdapter.getAllData().get(0).getArticleCount());
        assertEquals(4, activity.tableMultiTabMap.get(0).getAdapter().getCount());
        // The marquee's first child holds the first hot keyword.
        assertEquals("百万医疗", ((TextView) activity.viewBinding.verticalMarqueeView.getChildAt(0)).getText().toString());
        layOut(activity.viewBinding.recycleHot);
        assertEquals("3分钟看懂重疾险理赔流程", text(activity.viewBinding.recycleHot, R.id.tv_name));
        layOut(activity.tableMultiTabMap.get(0).getRecyclerView());
        assertEquals("给孩子买保险的正确顺序", text(activity.tableMultiTabMap.get(0).getRecyclerView(), R.id.tv_article));

        layOut(activity.viewBinding.recyclerTab);
        // Clicking the container of the tab at position 2 makes it current and loads that type's
        // articles, checked through firstTitle.
        activity.viewBinding.recyclerTab.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.fl_container).performClick();
        settle();
        assertEquals(2, activity.currentTabPosition);
        assertEquals("百万医疗险的免赔额怎么理解", firstTitle(activity));

        activity.viewBinding.tvChoiceResult.performClick();
        settle();
        // The company choice opens a popup. The application shadow's latest popup window is
        // checked with instanceof before it is cast.
        PopupWindow popup = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof ProductEvaluationCompanyPopupWindow);
        ProductEvaluationCompanyPopupWindow companies = (ProductEvaluationCompanyPopupWindow) popup;
        companies.etInput.setText("恒安");
        // Setting the name and sending an Enter key-down runs the company search. The search must
        // yield two rows, and the second row is picked.
        companies.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        layOut(companies.mRecyclerView);
        assertEquals(2, companies.mAdapter.getItemCount());
        companies.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_content).performClick();
        settle();
        // Picking a company puts its name into the choice text and stores code 1 in acCode. It
        // also cuts the type tabs from six to three and resets the current tab to 0.
        assertEquals("恒安人寿", activity.viewBinding.tvChoiceResult.getText().toString());
        assertEquals(1, activity.acCode);
        assertEquals(3, activity.mTabAdapter.getCount());
        assertEquals(0, activity.currentTabPosition);
        for (int i = 0; i < activity.tableMultiTabMap.get(0).getAdapter().getCount(); i++) {
            PbEvaluationArticle article = activity.tableMultiTabMap.get(0).getAdapter().getAllData().get(i);
            // Every article left in the first tab must have code 5001 or 5003. The title is passed
            // as the failure message, so a wrong row is named.
            assertTrue(article.getTitle(), article.getArticleCode() == 5001 || article.getArticleCode() == 5003);
        }
    }

    /** A failed article page says so and steps the page back, so the same page is asked for again. */
    @Test
    public void failedArticlePageIsAskedAgain() {
        ProductEvaluationActivity activity = Robolectric.buildActivity(ProductEvaluationActivity.class).setup().visible().get();
        settle();
        TabMultityData tab = activity.tableMultiTabMap.get(activity.currentTabPosition);
        // The server is out of service only around the load-more call, and the finally block
        // restores it even if that call throws.
        server.setOutOfService(true);
        try {
            activity.onLoadMore();
            settle();
        } finally {
            server.setOutOfService(false);
        }
        // The failure shows a toast and leaves the tab's current page at 1, so the next load-more
        // asks for the same page again.
        assertEquals("获取失败了，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(1, tab.getCurrentPage());
    }

    /** The player gets the article's video URL and plays it. */
    @Test
    public void videoArticlePlaysItsUrl() {
        // PLAY_PARAM_URL is static, so it is cleared first; a value left by an earlier test could
        // otherwise pass the check below.
        PlayParameter.PLAY_PARAM_URL = "";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start() with article code 5003 records an intent on the host, and the real activity is
        // then built from that recorded intent.
        ProductVideoActivity.start(host, "5003", "-1");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ProductVideoActivity activity = Robolectric.buildActivity(ProductVideoActivity.class, intent).setup().get();
        settle();
        // The URL must be the server base URL plus the video file path for article 5003, and the
        // player must have reached the started state.
        assertEquals(server.getBaseUrl() + "files/video-5003.mp4", PlayParameter.PLAY_PARAM_URL);
        assertEquals("3分钟看懂重疾险理赔流程", PlayParameter.PLAY_PARAM_ARTICLE_NAME);
        assertEquals(IPlayer.STATE_STARTED, activity.viewBinding.videoView.aliPlayer.getPlayerState());
    }

    /** With no article code the screen says so and closes without asking the server. */
    @Test
    public void videoWithoutArticleCodeCloses() {
        // An intent with no extras carries no article code. The screen shows an error toast and
        // finishes during setup, and it never fills articleContentData.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductVideoActivity.class);
        ProductVideoActivity activity = Robolectric.buildActivity(ProductVideoActivity.class, intent).setup().get();
        assertEquals("播放出错!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(null, activity.articleContentData);
    }

    /** An article without a video opens the player with the placeholder source. */
    @Test
    public void articleWithoutVideoOpensWithPlaceholder() {
        // Cleared for the same reason as in the video test above, so the placeholder check below
        // sees a value written by this run.
        PlayParameter.PLAY_PARAM_URL = "";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProductVideoActivity.start(host, "5001", "-1");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ProductVideoActivity activity = Robolectric.buildActivity(ProductVideoActivity.class, intent).setup().get();
        settle();
        // Article 5001 has no video, so the URL is set to the placeholder and the screen stays
        // open.
        assertEquals("#", PlayParameter.PLAY_PARAM_URL);
        assertFalse(activity.isFinishing());
    }
}

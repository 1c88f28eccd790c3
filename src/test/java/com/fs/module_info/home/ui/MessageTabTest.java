/*
 * Checks the message tab and the WebView chat page it opens, with MainXYActivity built under
 * Robolectric. consented saves authorization before every test, and openMessageTab builds the
 * activity, settles, clicks the message tab and settles again before any assertion. Chat launches
 * are checked through the intents the shadow activity records: key_webview_url carries a message
 * built by MessageBuildUtil, and building WebViewIMActivity from such an intent shows how the page
 * puts the message, source and token into the URL it loads. Further tests cover the once-a-day
 * greeting, the title fade on scroll, the timed floating entrance and the camera result.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.module_info.data.MessageBuildUtil;
import com.fs.module_info.home.ui.view.ImEntranceLayout;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The message tab shows the user's adviser and opens the chat page. */
public class MessageTabTest extends AppTestBase {

    /**
     * One application instance serves for preferences, for the token read in the URL check, and
     * for starting the chat page without an activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void consented() {
        // Runs before each test, so every activity built in this class starts with authorization
        // saved.
        CommonPreferences.saveUserAuthorization(app, true);
    }

    /** The adviser and unread answers come from the server; the chat button opens the chat page with the day's greeting. */
    @Test
    public void messageTabShowsAdviserAndChatButtonOpensChatPage() {
        signIn("13800000001");
        MainXYActivity main = openMessageTab();
        MessageFragment tab = (MessageFragment) main.messageFragment;
        assertEquals("张宁", tab.viewBinding.tvConsultant.getText().toString());
        assertEquals(View.VISIBLE, tab.viewBinding.vUnread.getVisibility());
        assertEquals("2", tab.viewBinding.vUnread.getText().toString());
        assertEquals(4, tab.entranceAdapter.getCount());

        tab.viewBinding.tvBtnChat.performClick();
        // The first chat tap of the day carries the greeting built from the fixed question text,
        // which the chat page then loads.
        Intent chat = shadowOf(main).getNextStartedActivity();
        String greeting = MessageBuildUtil.buildTextMessage("您好，我想咨询保险问题");
        assertEquals(greeting, chat.getStringExtra("key_webview_url"));

        WebViewIMActivity page = Robolectric.buildActivity(WebViewIMActivity.class, chat).setup().get();
        String url = shadowOf(page.wvContent).getLastLoadedUrl();
        // The greeting is URI-encoded into im_msg, and source_id is the fragment's class name; the
        // URL is also the assertion message, so a failure prints it.
        assertTrue(url, url.contains("?source_id=" + MessageFragment.class.getName() + "&im_msg=" + Uri.encode(greeting)));
        assertTrue(url, url.contains("&token=" + CommonPreferences.getAuthorToken(app)));
        assertEquals("专属服务", page.viewBinding.clTitle.viewBinding.tvTitle.getText().toString());
    }

    /** Signed out the tab asks nothing and shows the default label; the greeting goes once a day, entrances send their own text. */
    @Test
    public void signedOutShowsDefaultLabelAndGreetingGoesOncePerDay() {
        MainXYActivity main = openMessageTab();
        MessageFragment tab = (MessageFragment) main.messageFragment;
        assertEquals("专属咨询客服", tab.viewBinding.tvConsultant.getText().toString());
        assertEquals(View.GONE, tab.viewBinding.vUnread.getVisibility());

        signIn("13800000001");
        tab.viewBinding.tvBtnChat.performClick();
        shadowOf(main).getNextStartedActivity();
        // clickTime is zeroed between the two taps so the second one also starts an activity; on
        // that second same-day tap the message extra is empty.
        tab.clickTime = 0;
        tab.viewBinding.tvBtnChat.performClick();
        assertEquals("", shadowOf(main).getNextStartedActivity().getStringExtra("key_webview_url"));

        // The list is measured and laid out by hand at 1080 by 1920 so that child 3 exists before
        // it is clicked.
        tab.viewBinding.rvIm.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.viewBinding.rvIm.layout(0, 0, 1080, 1920);
        tab.viewBinding.rvIm.getChildAt(3).findViewById(com.fs.module_info.R.id.v_bg_member_info).performClick();
        Intent entrance = shadowOf(main).getNextStartedActivity();
        // Entrance 3 sends its own entrance text as the message and the tag nianjin.
        assertEquals(MessageBuildUtil.buildTextMessage(tab.entranceAdapter.getAllData().get(3).getMesEntranceText()), entrance.getStringExtra("key_webview_url"));
        assertEquals("nianjin", entrance.getStringExtra("key_webview_tag"));
    }

    /** Scrolling the entrance list fades the title background in; back at the top it is clear again. */
    @Test
    public void scrollingListFadesTitleBackground() {
        MessageFragment tab = (MessageFragment) openMessageTab().messageFragment;
        // A 20 px tall list scrolled down 30 px gives the title background an alpha above 0;
        // scrolling back 30 px returns it to exactly 0.
        tab.viewBinding.rvIm.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        tab.viewBinding.rvIm.layout(0, 0, 1080, 20);
        tab.viewBinding.rvIm.scrollBy(0, 30);
        assertTrue(tab.viewBinding.vBgTitle.getAlpha() > 0);
        tab.viewBinding.rvIm.scrollBy(0, -30);
        assertEquals(0, tab.viewBinding.vBgTitle.getAlpha(), 0);
    }

    /** The floating chat entrance grows its tip after five seconds on a page and opens the chat page when tapped. */
    @Test
    public void imEntranceGrowsTipAfterFiveSecondsAndOpensChat() throws Exception {
        signIn("13800000001");
        // Built without visible(); authorization comes from consented.
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        ImEntranceLayout entrance = ((HomeFragment) main.homeFragment).imEntrancePlayManager.mImEntranceLayout;
        assertEquals(View.INVISIBLE, entrance.tvTips.getVisibility());
        // Thread.sleep lets 4000 ms of real time pass before settle, after which the entrance must
        // be extended with its tip visible.
        Thread.sleep(4000);
        settle();
        assertEquals(ImEntranceLayout.STATUS_EXTEND, entrance.getCurrentEntranceStatus());
        assertEquals(View.VISIBLE, entrance.tvTips.getVisibility());

        entrance.ivEnterIm.performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewIMActivity.class.getName(), chat.getComponent().getClassName());
        // pre_view_id names the fragment that opened the chat, here HomeFragment.
        assertEquals(HomeFragment.class.getName(), chat.getStringExtra("pre_view_id"));
    }

    /** A photo taken for the chat page reaches the page when the camera answers with an empty intent. */
    @Test
    public void cameraPhotoReachesChatPage() {
        // Started from the application, so the intent is read from the application's shadow rather
        // than an activity's.
        WebViewIMActivity.startChat(app, "专属服务", "", "");
        WebViewIMActivity page = Robolectric.buildActivity(WebViewIMActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        List<Uri> received = new ArrayList<>();
        // The upload callback is swapped for a lambda that collects the URIs it gets, and imageUri
        // is set, so request code 100 with RESULT_OK and an intent with no data must hand back
        // exactly imageUri.
        page.mUploadCallbackAboveL = uris -> received.addAll(Arrays.asList(uris));
        page.imageUri = Uri.parse("content://com.fs.dby.fileprovider/photo.jpg");
        page.onActivityResult(100, Activity.RESULT_OK, new Intent());
        assertEquals(Arrays.asList(page.imageUri), received);
    }

    /**
     * Unlike openMain in the home tests, this does not call visible(); authorization comes from
     * consented.
     */
    private MainXYActivity openMessageTab() {
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        main.viewBinding.clTabMessage.performClick();
        settle();
        return main;
    }

}

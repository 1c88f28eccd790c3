/*
 * Exercises InfoSearchActivity by opening it the way the app does, typing a keyword, pressing
 * enter and switching result tabs. open builds a plain Activity, calls InfoSearchActivity.start
 * from it and hands the recorded intent to Robolectric, so the search screen gets whatever extras
 * start puts in. enter and clickTab each call settle after their action, so the search has run
 * before a test reads the adapters. The second open in the first test shows that the search
 * history outlives one activity instance.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fs.dby.AppTestBase;
import com.fs.module_info.R;
import com.fs.module_info.home.constant.InfoSerchManage;
import com.fs.module_info.network.info.ArticleData;
import com.fs.module_info.network.info.SearchAllData;
import com.fs.module_info.network.info.SearchQaData;
import com.fs.module_info.network.info.product.ProductInfoV1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Info search by keyword over all, product, article and Q&A tabs, with history. */
public class InfoSearchTest extends AppTestBase {

    private static InfoSearchActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts with an empty keyword and the all source type; the intent read back below is the
        // one this call launched.
        InfoSearchActivity.start(home, "", InfoSerchManage.SEARCH_SOURCE_TYPE_ALL);
        Intent intent = shadowOf(home).getNextStartedActivity();
        InfoSearchActivity search = Robolectric.buildActivity(InfoSearchActivity.class, intent).setup().visible().get();
        settle();
        return search;
    }

    private static void enter(InfoSearchActivity search, String text) {
        search.viewBinding.etInput.setText(text);
        // Only an ACTION_DOWN enter key event is sent, and the tests expect the search to run on
        // that alone.
        search.viewBinding.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    private static void clickTab(InfoSearchActivity search, int index) {
        // The index is a child position in recyclerTab, so only tabs already laid out can be
        // clicked: the first test reads the product, article and Q&A adapters after clicking 1, 2
        // and 3.
        search.viewBinding.recyclerTab.getChildAt(index).findViewById(R.id.tv_choice).performClick();
        settle();
    }

    @Test
    public void keywordFindsMatchesInEachTabAndIsKeptInHistory() {
        InfoSearchActivity search = open();
        assertEquals(View.VISIBLE, search.viewBinding.llProductRecommend.getVisibility());
        enter(search, "百万医疗");

        assertEquals(View.VISIBLE, search.viewBinding.llList.getVisibility());
        List<String> groups = new ArrayList<>();
        // Each group becomes type:total, so the whole grouping, including the trailing none group
        // with total 0, is checked in one assertion.
        for (SearchAllData group : search.mAllAdapter.mGroups) {
            groups.add(group.type + ":" + group.total);
        }
        assertEquals(Arrays.asList("product:1", "article:1", "qa:1", "none:0"), groups);

        clickTab(search, 1);
        List<Long> products = new ArrayList<>();
        for (ProductInfoV1 p : search.mProductAdapter.getAllData()) {
            products.add(p.getPbId());
        }
        assertEquals(Arrays.asList(2003L), products);
        clickTab(search, 2);
        List<Long> articles = new ArrayList<>();
        for (ArticleData a : search.mArticledapter.getAllData()) {
            articles.add(a.articleCode);
        }
        assertEquals(Arrays.asList(5006L), articles);
        clickTab(search, 3);
        List<Long> questions = new ArrayList<>();
        for (SearchQaData q : search.mQaAdapter.getAllData()) {
            questions.add(q.getQuestionCode());
        }
        assertEquals(Arrays.asList(7002L), questions);

        // A fresh search screen shows the keyword as its first history chip, and clicking the chip
        // searches again, giving the same four groups.
        InfoSearchActivity again = open();
        TextView chip = again.viewBinding.flowlayoutHistory.getChildAt(0).findViewById(R.id.tv_choice);
        assertEquals("百万医疗", chip.getText().toString());
        chip.performClick();
        settle();
        assertEquals(4, again.mAllAdapter.getGroupCount());
    }

    @Test
    public void emptyKeywordIsRefusedAndNoMatchShowsTheEmptyPage() {
        InfoSearchActivity search = open();
        // A keyword of blanks only leaves the result list hidden; a keyword with no match shows
        // the consult prompt with the no-info text.
        enter(search, "   ");
        assertEquals(View.GONE, search.viewBinding.llList.getVisibility());
        enter(search, "火星保险");
        assertTrue(search.tvEmptyConsult.isShown());
        assertEquals(search.getString(R.string.search_no_info_goto_consult), search.tvEmptyDesc.getText().toString());
        enter(search, "百万医疗");
        // After a real search the input is cleared and then the product tab is clicked, so the tab
        // switch checks the keyword itself: it toasts the empty-keyword message and loads no
        // products.
        search.viewBinding.etInput.setText("");
        clickTab(search, 1);
        assertEquals("搜索词不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, search.mProductAdapter.getCount());
    }
}

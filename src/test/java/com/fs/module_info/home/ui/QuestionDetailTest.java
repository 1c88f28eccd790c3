/*
 * Drives the question detail screen in Robolectric. Each test opens the screen through its own
 * start() launcher from a throwaway host activity, calls settle(), then reads the activity's
 * fields directly. The first page of replies fills the adapter, and onLoadMore() appends the next
 * page into that same adapter. Collect state is read back by opening a fresh screen for the same
 * question, rather than by trusting the view that was clicked.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.dby.AppTestBase;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.view.QuestionQuoteLayout;
import com.fs.module_info.network.info.QaReplyData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A question's detail with its replies page by page; collect then uncollect. */
public class QuestionDetailTest extends AppTestBase {

    /**
     * Going through QuestionDetailActivity.start means the intent carries whatever extras the
     * launcher sets. That intent is captured from the host's shadow and used to build the screen,
     * which is made visible so list rows can be inflated.
     */
    private static QuestionDetailActivity open(String questionCode) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionDetailActivity.start(from, questionCode);
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        settle();
        return detail;
    }

    /**
     * Reads the adapter's data list in order, so the result reflects both paging and ordering.
     */
    private static List<String> answerCodes(QuestionDetailActivity detail) {
        List<String> codes = new ArrayList<>();
        for (QaReplyData reply : detail.mAdapter.getmDatas()) {
            codes.add(reply.getAnswerCode());
        }
        return codes;
    }

    @Test
    public void repliesComePageByPageWithTheirPicturesAndQuotes() {
        QuestionDetailActivity detail = open("7005");
        assertEquals("35岁开始准备养老金，社保之外还要补多少？", detail.tvQuestion.getText().toString());
        assertEquals("(11)", detail.tvAnswerNum.getText().toString());
        assertEquals(View.VISIBLE, detail.llQuto.getVisibility());
        // The header count shows 11 while only the first page of ten, 8005 through 8014, is
        // loaded.
        assertEquals(Arrays.asList("8005", "8006", "8007", "8008", "8009", "8010", "8011", "8012", "8013", "8014"), answerCodes(detail));

        // getView with a null convertView inflates a fresh row for position 0, using the list as
        // its parent.
        View first = detail.mAdapter.getView(0, null, detail.lvQuestionDetail.loadMoreListView);
        assertEquals(1, ((ViewGroup) first.findViewById(R.id.ll_pic)).getChildCount());
        // The quoted product layout is read at child index 1 of ll_quote, not index 0.
        QuestionQuoteLayout quote = (QuestionQuoteLayout) ((ViewGroup) first.findViewById(R.id.ll_quote)).getChildAt(1);
        assertEquals("恒安福满年金保险", quote.tvQuoteName.getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_kefu).getVisibility());

        // The second page brings the one remaining reply. That makes 10 + 1 = 11, which matches
        // the header count, and isNoMoreData turns true.
        detail.onLoadMore();
        settle();
        assertEquals(11, detail.mAdapter.getCount());
        assertEquals("8015", detail.mAdapter.getItem(10).getAnswerCode());
        assertTrue(detail.isNoMoreData);
    }

    @Test
    public void questionWithoutRepliesShowsPlaceholder() {
        QuestionDetailActivity detail = open("7004");
        assertEquals("(0)", detail.tvAnswerNum.getText().toString());
        // With no replies the adapter still yields a row at position 0, and that row is the empty
        // placeholder.
        TextView placeholder = detail.mAdapter.getView(0, null, detail.lvQuestionDetail.loadMoreListView).findViewById(R.id.text_view);
        assertEquals("还没有内容呢", placeholder.getText().toString());
    }

    @Test
    public void signedInUserCollectsThenUncollects() {
        signIn("13500000005");
        QuestionDetailActivity detail = open("7002");
        assertEquals("收藏", detail.tvCollect.getText().toString());
        detail.tvCollect.performClick();
        settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // A new screen for the same question reads the collect state back after the click, and the
        // label has flipped to the uncollect text.
        assertEquals("取消收藏", open("7002").tvCollect.getText().toString());

        // The first screen, still open, is clicked again. It must have updated its own state after
        // the first click, or this click would collect again instead of uncollecting.
        detail.tvCollect.performClick();
        settle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", open("7002").tvCollect.getText().toString());
    }

    @Test
    public void collectOnDeletedQuestionDoesNothing() {
        signIn("13500000005");
        // 7999 is a question code the server treats as deleted, so the collect click must leave
        // the view's tag unset.
        QuestionDetailActivity detail = open("7999");
        detail.tvCollect.performClick();
        settle();
        assertEquals(null, detail.tvCollect.getTag());
    }
}

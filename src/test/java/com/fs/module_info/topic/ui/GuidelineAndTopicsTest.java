/*
 * Walks the insurance guideline, the topic catalogue and a topic's detail page the way a user
 * reaches them, starting where needed from the home feed's guideline card. Each new screen is
 * built from the intent that its parent recorded. open() checks the target class before building
 * the activity, and settle() runs before any check. holderAt scrolls a list and idles the main
 * looper so that a holder for a far position exists before it is cast and clicked. The
 * load-failure test switches the server out of service around setup and restores it in a finally
 * block.
 */
package com.fs.module_info.topic.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.HomeFragment;
import com.fs.module_info.home.ui.InfoSearchActivity;
import com.fs.module_info.home.ui.MainXYActivity;
import com.fs.module_info.home.ui.TopicDetailNewActivity;
import com.fs.module_info.home.ui.TotalTopicActivity;
import com.fs.module_info.home.ui.WebviewInfoActivity;
import com.fs.module_info.home.viewholder.HomeCardGuidelineViewHolder;
import com.fs.module_info.network.info.CategoryData;
import com.fs.module_info.network.info.SubjectData;
import com.fs.module_info.network.info.topic.HotTopicGuidelineInfo;
import com.fs.module_info.topic.viewholder.CategoryGuidelineViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The insurance guideline, the topic catalogue and a topic's page, opened as the app opens them. */
public class GuidelineAndTopicsTest extends AppTestBase {

    /**
     * Idling the main looper after the scroll runs the pending layout, so the row at that position
     * is bound before it is looked up. A position that never gets bound still gives null.
     */
    private static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Finds the first home card of type 8, whose holder is the guideline card, and taps its
     * see-more button to start the guideline screen. The loop expects such a card to be present.
     */
    private InsuranceGuidelineActivity openGuideline() {
        CommonPreferences.saveUserAuthorization(RuntimeEnvironment.getApplication(), true);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().visible().get();
        settle();
        HomeFragment home = (HomeFragment) main.homeFragment;
        int card = 0;
        while (home.cardData.get(card).getCardType() != 8) {
            card++;
        }
        ((HomeCardGuidelineViewHolder) holderAt(home.viewBinding.rvContent, card)).viewBinding.vBtnSeeMore.performClick();
        InsuranceGuidelineActivity guideline = Robolectric.buildActivity(InsuranceGuidelineActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        settle();
        return guideline;
    }

    /**
     * Reads the next intent the given activity started, asserts that it targets type, then builds,
     * shows and settles that activity. The raw Class cast lets a generic type reach buildActivity.
     */
    private static <T> T open(Class<T> type, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = (T) Robolectric.buildActivity((Class) type, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** The guideline shows hot topics, partitions with their subjects, and the hot keywords. */
    @Test
    public void guidelineShowsHotTopicsPartitionsAndKeywords() {
        InsuranceGuidelineActivity guideline = openGuideline();
        List<String> hot = new ArrayList<>();
        for (HotTopicGuidelineInfo info : guideline.hotGuidelineAdapter.data) {
            hot.add(info.getSpecialSubjectName());
        }
        // Hot topics must come back in server order.
        assertEquals(Arrays.asList("重疾险怎么选", "家庭支柱怎么配", "百万医疗险", "给父母买保险"), hot);
        CategoryGuidelineViewHolder first = (CategoryGuidelineViewHolder) holderAt(guideline.viewBinding.rvContent, 0);
        assertEquals("为谁买", first.viewBinding.tvCardName.getText().toString());
        // The first partition card shows its name, plus the number of its subjects in the more
        // text. Three partitions are listed in all.
        assertEquals("全部专题（3）", first.viewBinding.tvMoreDesc.getText().toString());
        assertEquals(3, guideline.categoryGuidelineAdapter.getItemCount());

        // Three keywords fill the marquee. Tapping the one on show starts search with it as the
        // key_search extra.
        assertEquals(3, guideline.viewBinding.verticalMarqueeView.getChildCount());
        TextView shown = (TextView) guideline.viewBinding.verticalMarqueeView.getCurrentView();
        assertEquals("重疾险保额", shown.getText().toString());
        shown.performClick();
        Intent search = shadowOf(guideline).getNextStartedActivity();
        assertEquals(InfoSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("重疾险保额", search.getStringExtra("key_search"));
    }

    /** When both lists fail the page shows the failed state; a tap reloads both. */
    @Test
    public void guidelineLoadFailureRetries() {
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        InsuranceGuidelineActivity.start(main);
        Intent intent = shadowOf(main).getNextStartedActivity();
        server.setOutOfService(true);
        InsuranceGuidelineActivity guideline;
        try {
            // The server is out of service from before setup, so both lists fail. The failed state
            // is visible, and the marquee holds a single child.
            guideline = Robolectric.buildActivity(InsuranceGuidelineActivity.class, intent).setup().get();
            settle();
            assertEquals(View.VISIBLE, guideline.viewBinding.vLoadResult.getVisibility());
            assertEquals(1, guideline.viewBinding.verticalMarqueeView.getChildCount());
        } finally {
            server.setOutOfService(false);
        }
        // With the server back, tapping the failed state reloads four hot topics and three
        // partitions, then refills the marquee with three keywords.
        guideline.viewBinding.vLoadResult.performClick();
        settle();
        assertEquals(View.GONE, guideline.viewBinding.vLoadResult.getVisibility());
        assertEquals(4, guideline.hotGuidelineAdapter.getItemCount());
        assertEquals(3, guideline.categoryGuidelineAdapter.getItemCount());
        assertEquals(3, guideline.viewBinding.verticalMarqueeView.getChildCount());
    }

    /** A partition opens the catalogue of its subjects; a subject opens its topic page. */
    @Test
    public void partitionOpensCatalogueOfItsSubjectsThenTopicPage() {
        InsuranceGuidelineActivity guideline = openGuideline();
        ((CategoryGuidelineViewHolder) holderAt(guideline.viewBinding.rvContent, 1)).viewBinding.vCardTitleArea.performClick();
        // The title click above opens the catalogue with only that partition checked and only its
        // three subjects in the child list.
        TotalTopicActivity catalogue = open(TotalTopicActivity.class, guideline);
        List<String> checked = new ArrayList<>();
        for (CategoryData category : catalogue.mainAdapter.getmDatas()) {
            if (category.isChecked()) {
                checked.add(category.getCategoryName());
            }
        }
        assertEquals(Arrays.asList("买什么"), checked);
        assertEquals(Arrays.asList("重疾险怎么选", "百万医疗险", "意外险那些事"), names(catalogue.childAdapter.getAllData()));

        // Clicking the first main entry switches the child list to that partition's subjects.
        shadowOf(catalogue.lvMain).performItemClick(0);
        settle();
        assertEquals(Arrays.asList("家庭支柱怎么配", "给父母买保险", "孩子的第一份保险"), names(catalogue.childAdapter.getAllData()));

        // The first subject row opens its topic page. The header, the article and question counts,
        // and the strategy names must match that subject.
        catalogue.lvChild.findViewById(R.id.ll_category).performClick();
        TopicDetailNewActivity topic = open(TopicDetailNewActivity.class, catalogue);
        assertEquals("家庭支柱怎么配", topic.tvHeaherCategory.getText().toString());
        assertEquals("已收录2篇文章 · 1个问答", topic.tvData.getText().toString());
        assertEquals(Arrays.asList("配置思路"), strategyNames(topic));

        ((ViewGroup) topic.bannerLayout.getChildAt(0)).getChildAt(0).performClick();
        // The click above on the first banner's first child opens the web page for article 5004
        // under the server base URL.
        Intent page = shadowOf(topic).getNextStartedActivity();
        assertEquals(WebviewInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.getBaseUrl() + "h5/article/5004", page.getStringExtra("key_webview_url"));

        // The topic's second tab switches to questions, and the question adapter holds one
        // question.
        topic.recycleTab.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertEquals(1, topic.mQuestionAdapter.getCount());
        assertEquals("意外险和寿险能只买一个吗？", topic.mQuestionAdapter.getAllData().get(0).getQuestion());
    }

    /** A code with no topic behind it shows the empty page and loads no tab content. */
    @Test
    public void unknownTopicShowsEmptyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicDetailNewActivity.class);
        // Code 399 has no topic behind it, so the status view shows the not-found text and
        // listData is never set.
        intent.putExtra("categoryCode", "399");
        TopicDetailNewActivity topic = Robolectric.buildActivity(TopicDetailNewActivity.class, intent).setup().get();
        settle();
        assertEquals(View.VISIBLE, topic.viewPageStatus.getVisibility());
        assertEquals("找不到它了，要不回去看看别的吧", topic.viewPageStatus.tvLoadStatus.getText().toString());
        assertEquals(null, topic.listData);
    }

    /**
     * Collects subject names in adapter order.
     */
    private static List<String> names(List<SubjectData> subjects) {
        List<String> out = new ArrayList<>();
        for (SubjectData s : subjects) {
            out.add(s.subjectName);
        }
        return out;
    }

    /**
     * Collects the topic's strategy names in list order. listData must have loaded, or this
     * throws.
     */
    private static List<String> strategyNames(TopicDetailNewActivity topic) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < topic.listData.size(); i++) {
            out.add(topic.listData.get(i).name);
        }
        return out;
    }
}

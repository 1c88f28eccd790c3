/*
 * Covers the leaderboard and special-protection product lists, the product filter page and product
 * search. Each screen is started the way the app starts it, through a static helper or an intent.
 * Screens start from a bare host activity, the recorded next intent is built with Robolectric, and
 * settle() follows each step before adapters, texts or result intents are read. Signed-in tests
 * call signIn first. The filter tests build their intent with filterIntent, and every search test
 * reaches search from the comparison screen through openSearchFromComparison. Product ids are
 * compared as strings made by ids().
 */
package com.fs.module_info.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.serialize.SerializerFactory;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.module_info.home.ui.ProductComparisonActivity;
import com.fs.module_info.home.ui.ProductFilterActivity;
import com.fs.module_info.home.ui.ProductListActivity;
import com.fs.module_info.home.ui.ProductSearchActivity;
import com.fs.module_info.home.ui.view.ProductFilterFirstLevelTitleView;
import com.fs.module_info.network.info.InsureProductInfo;
import com.fs.module_info.network.info.ProductFilterChildInfo;
import com.fs.module_info.network.info.product.ProductInfoV1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Leaderboard and special-protection lists, the filter page's count, product search. */
public class ProductListsTest extends AppTestBase {

    @Test
    public void leaderboardPagesByHotAndSpecialProtectionListsTheGivenProducts() {
        // Signed in, the leaderboard for type 1 shows its title and a first page of ten ids in
        // server order.
        signIn("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProductListActivity.startActivity4LeaderBoard(host, 1);
        ProductListActivity board = Robolectric.buildActivity(ProductListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("重疾险排行榜", board.clTitle.tvTitle.getText().toString());
        assertEquals(Arrays.asList("2001", "2002", "2010", "2011", "2012", "2013", "2014", "2015", "2016", "2017"), ids(board.productAdapter.data));
        RecyclerView rv = board.findViewById(com.fs.module_info.R.id.rv_product);
        // Scrolling far down makes the list load its next page. Ids 2018 and 2019 must land at
        // positions 10 and 11, behind the unchanged first ten.
        rv.scrollBy(0, 100000);
        settle();
        assertEquals(Arrays.asList("2018", "2019"), ids(board.productAdapter.data).subList(10, 12));

        // The ids are given as 2018, 2001, 2013 but must be shown as 2001, 2013, 2018, so the
        // shown order does not follow the order passed in.
        ProductListActivity.startActivity4ContainSpecialProtection(host, 1, new long[]{2018, 2001, 2013});
        ProductListActivity special = Robolectric.buildActivity(ProductListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("含此类保障产品", special.clTitle.tvTitle.getText().toString());
        assertEquals(Arrays.asList("2001", "2013", "2018"), ids(special.productAdapter.data));
    }

    @Test
    public void filterCountFollowsMemberAndOptionsAndTheChoiceIsReturned() {
        signIn("13800000001");
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, filterIntent(1)).setup().get();
        settle();
        // With the one preset option and the current member, the complete button reports 5
        // matching products.
        assertEquals("完成(5款产品)", filter.tvBtnComplete.getText().toString());

        // Picking the second insured person narrows the count to 2 and keeps the first option of
        // the first category selected.
        filter.rvInsuredPeople.getChildAt(1).performClick();
        settle();
        assertEquals("完成(2款产品)", filter.tvBtnComplete.getText().toString());
        assertTrue(filter.filterCategoryItemViewList.get(0).tvItemList.get(0).isSelected());
        // Toggling that option off raises the count to 3. Picking the first option of the third
        // category then brings it back to 2.
        filter.filterCategoryItemViewList.get(0).tvItemList.get(0).performClick();
        settle();
        assertEquals("完成(3款产品)", filter.tvBtnComplete.getText().toString());
        filter.filterCategoryItemViewList.get(2).tvItemList.get(0).performClick();
        settle();
        assertEquals("完成(2款产品)", filter.tvBtnComplete.getText().toString());

        // Completing returns RESULT_OK with one serialized filter whose value is 1301, so the
        // option toggled off above is not returned. The chosen person's id 90002 is also saved to
        // preferences.
        filter.tvBtnComplete.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        List<String> chosen = shadowOf(filter).getResultIntent().getStringArrayListExtra("product_filter");
        assertEquals(1, chosen.size());
        assertEquals(1301, SerializerFactory.getInstance().fromJson(chosen.get(0), ProductFilterChildInfo.class).value);
        assertEquals("90002", CommonPreferences.getInsuredPeopleId(filter));
    }

    @Test
    public void keywordFindsProductsAndThePickIsKeptInHistory() {
        ProductSearchActivity search = openSearchFromComparison();
        // The recent-search area is hidden here and visible after the pick below, so it follows
        // whether any history has been stored.
        assertEquals(View.GONE, search.viewBinding.llRecentSearch.getVisibility());
        search.viewBinding.etInput.setText("康");
        // Enter runs the search for the keyword and shows the result area with four ids in server
        // order.
        search.viewBinding.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals(View.VISIBLE, search.viewBinding.llResult.getVisibility());
        List<String> found = new ArrayList<>();
        for (InsureProductInfo info : search.mAdapter.getAllData()) {
            found.add(info.getProductId());
        }
        assertEquals(Arrays.asList("2011", "2013", "2014", "2017"), found);

        // findViewById on the list returns the first matching row, product 2011. The pick comes
        // back as the pbId extra, and the screen finishes.
        search.viewBinding.recyclerProduct.findViewById(com.fs.module_info.R.id.ll_content).performClick();
        assertEquals(2011L, shadowOf(search).getResultIntent().getLongExtra("pbId", 0));
        assertTrue(search.isFinishing());

        // A freshly opened search now shows history, and the first chip holds the picked product's
        // name.
        ProductSearchActivity again = openSearchFromComparison();
        assertEquals(View.VISIBLE, again.viewBinding.llRecentSearch.getVisibility());
        assertEquals("恒安康乐多倍重大疾病保险", ((TextView) again.viewBinding.flowlayoutHistory.getChildAt(0).findViewById(com.fs.module_info.R.id.tv_choice)).getText().toString());
    }

    @Test
    public void failedNextSearchPageIsAskedAgain() {
        ProductSearchActivity search = openSearchFromComparison();
        search.viewBinding.etInput.setText("重疾");
        search.viewBinding.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        // The page number from before the failed load-more must be unchanged after it, so the next
        // load-more asks for the same page.
        int page = search.currentPage;
        server.setOutOfService(true);
        search.onLoadMore();
        settle();
        server.setOutOfService(false);
        assertEquals(page, search.currentPage);
    }

    @Test
    public void leaderboardAsksToSignInAndClosesWhenLeftSignedOut() {
        // Signed out, the leaderboard starts the login screen during setup. Coming back through
        // pause and resume, still signed out, finishes it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProductListActivity.startActivity4LeaderBoard(host, 1);
        ActivityController<ProductListActivity> board = Robolectric.buildActivity(ProductListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(board.get()).getNextStartedActivity().getComponent().getClassName());
        board.pause().resume();
        assertTrue(board.get().isFinishing());
    }

    @Test
    public void filterResetCountsEveryProductAndATypeWithoutFiltersClosesThePage() {
        ProductFilterActivity filter = Robolectric.buildActivity(ProductFilterActivity.class, filterIntent(1)).setup().get();
        settle();
        assertEquals("完成(5款产品)", filter.tvBtnComplete.getText().toString());
        ((ProductFilterFirstLevelTitleView) filter.findViewById(com.fs.module_info.R.id.v_filter_title_insurance_protection)).tvBtnRight.performClick();
        // The right button on the protection section's title resets its options. The count goes
        // back to the total of 12 passed in the intent, and the first option is no longer
        // selected.
        settle();
        assertEquals("完成(12款产品)", filter.tvBtnComplete.getText().toString());
        assertFalse(filter.filterCategoryItemViewList.get(0).tvItemList.get(0).isSelected());

        // Type 7 has no filters, so the page finishes right after setup.
        ProductFilterActivity none = Robolectric.buildActivity(ProductFilterActivity.class, filterIntent(7)).setup().get();
        settle();
        assertTrue(none.isFinishing());
    }

    @Test
    public void clearingTheKeywordShowsHistoryAndDeletingHistoryEmptiesIt() {
        ProductSearchActivity search = openSearchFromComparison();
        search.viewBinding.etInput.setText("长青");
        search.viewBinding.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        // Searching and picking here stores one history entry for the checks that follow.
        search.viewBinding.recyclerProduct.findViewById(com.fs.module_info.R.id.ll_content).performClick();

        search = openSearchFromComparison();
        search.viewBinding.etInput.setText("恒安");
        search.viewBinding.etInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        // While the new keyword's results are shown, history stays hidden.
        assertEquals(View.GONE, search.viewBinding.llRecentSearch.getVisibility());
        // Clearing the keyword hides the results and brings history back. Deleting history then
        // hides it, and the check on a new search screen shows the deletion persisted.
        search.viewBinding.ivSearchDelete.performClick();
        settle();
        assertEquals(View.GONE, search.viewBinding.llResult.getVisibility());
        assertEquals(View.VISIBLE, search.viewBinding.llRecentSearch.getVisibility());
        search.viewBinding.ivHistoryDelete.performClick();
        assertEquals(View.GONE, search.viewBinding.llRecentSearch.getVisibility());
        assertEquals(View.GONE, openSearchFromComparison().viewBinding.llRecentSearch.getVisibility());
    }

    /**
     * Builds the filter page intent from four extras: the product type, a total of 12 that
     * reappears as the count after a reset, the current family member or the default one, and one
     * preset option serialized to JSON.
     */
    private static Intent filterIntent(int pbType) {
        ProductFilterChildInfo lifelong = new ProductFilterChildInfo();
        lifelong.name = "保终身";
        lifelong.value = 1101;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductFilterActivity.class);
        intent.putExtra("extra_product_type", pbType);
        intent.putExtra("extra_total_product_count", 12L);
        intent.putExtra("extra_member_info", FamilyMemberManager.getInstance().getCurrentFamilyMemberInfoOrDefault(RuntimeEnvironment.getApplication()));
        intent.putStringArrayListExtra("extra_filter_list", new ArrayList<>(Arrays.asList(SerializerFactory.getInstance().toJson(lifelong))));
        return intent;
    }

    /**
     * Opens comparison for product 2001 and taps its change button to start search. The search
     * activity is built from that recorded intent, so it gets whatever extras comparison sets.
     */
    private static ProductSearchActivity openSearchFromComparison() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProductComparisonActivity.start(host, 2001L, "恒安康健重疾", 1, "恒安人寿");
        ProductComparisonActivity comparison = Robolectric.buildActivity(ProductComparisonActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        comparison.findViewById(com.fs.module_info.R.id.ll_right_change).performClick();
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class, shadowOf(comparison).getNextStartedActivity()).setup().get();
        settle();
        return search;
    }

    /**
     * Turns each pbId into a string in list order. A null list gives an empty list instead of
     * throwing.
     */
    private static List<String> ids(List<ProductInfoV1> products) {
        List<String> ids = new ArrayList<>();
        if (products != null) {
            for (ProductInfoV1 p : products) {
                ids.add(String.valueOf(p.getPbId()));
            }
        }
        return ids;
    }

}

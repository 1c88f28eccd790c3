/*
 * Exercises the product tab of the main screen, reading the list fragment's product ids after an
 * insured person, a sort or filter options are chosen and after scrolling for more. openProductTab
 * sets user authorization in preferences, builds MainXYActivity and clicks the product tab. Each
 * test then drives the tab's selector views and calls settle() before checking the current list
 * fragment. Ids are compared as strings in list order.
 */
package com.fs.module_info.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.module_info.home.ui.MainXYActivity;
import com.fs.module_info.home.ui.ProductFragment;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.network.info.product.ProductInfoV1;
import com.fs.module_info.product.ui.MainTabProductListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The product tab lists products for the chosen insured person, sort and filter, page by page. */
public class ProductTabTest extends AppTestBase {

    @Test
    public void insuredPersonSortAndFilterChangeTheListAndNextPageAppends() {
        signIn("13800000001");
        ProductFragment tab = openProductTab();
        MainTabProductListFragment list = tab.getCurrentProductListFragment();
        List<String> firstPage = ids(list);
        // The first page holds ten products. Scrolling far down appends one more, and the first
        // ten stay in place, so the next page is added after them and does not replace them.
        assertEquals(10, firstPage.size());
        list.viewBinding.rvContent.scrollBy(0, 100000);
        settle();
        assertEquals(11, ids(list).size());
        assertEquals(firstPage, ids(list).subList(0, 10));

        tab.viewBinding.flInsuredPeople.performClick();
        settle();
        // Choosing the second family member saves id 90002 and reloads the list with three
        // products for that person.
        tab.selectInsurePeopleView.viewBinding.rvFamilyMember.getChildAt(1).performClick();
        settle();
        assertEquals("90002", CommonPreferences.getInsuredPeopleId(RuntimeEnvironment.getApplication()));
        assertEquals(Arrays.asList("2013", "2016", "2018"), ids(list));

        tab.viewBinding.flSort.performClick();
        // Price sort orders the same three as 2018, 2016, 2013.
        tab.selectSortView.viewBinding.vSortPrice.performClick();
        settle();
        assertEquals(Arrays.asList("2018", "2016", "2013"), ids(list));

        tab.viewBinding.flFilter.performClick();
        settle();
        // Picking the first option of the first category updates the sure button to a count of 2
        // before it is pressed. Pressing it drops 2016 and keeps the price order.
        tab.selectFilterView.filterCategoryItemViewList.get(0).tvItemList.get(0).performClick();
        settle();
        assertEquals("查看2款产品", tab.selectFilterView.viewBinding.tvBtnSure.getText().toString());
        tab.selectFilterView.viewBinding.tvBtnSure.performClick();
        settle();
        assertEquals(Arrays.asList("2018", "2013"), ids(list));
    }

    @Test
    public void aSortChosenWhileTheFirstPageLoadsWins() {
        ProductFragment tab = openProductTab();
        // Two sorts are chosen back to back before settle(), while the first page is still
        // pending. The list must end up in the second sort's order, where maxAmount never rises
        // from one row to the next.
        tab.viewBinding.flSort.performClick();
        tab.selectSortView.viewBinding.vSortPrice.performClick();
        tab.viewBinding.flSort.performClick();
        tab.selectSortView.viewBinding.vSortInsuredMoney.performClick();
        settle();
        List<ProductInfoV1> shown = tab.getCurrentProductListFragment().productAdapter.data;
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1).maxAmount >= shown.get(i).maxAmount);
        }
    }

    @Test
    public void aTypeTabListsItsTypeAndDropsTheFilter() {
        ProductFragment tab = openProductTab();
        tab.viewBinding.flFilter.performClick();
        settle();
        tab.selectFilterView.filterCategoryItemViewList.get(0).tvItemList.get(0).performClick();
        tab.selectFilterView.viewBinding.tvBtnSure.performClick();
        settle();
        assertTrue(tab.getCurrentProductListFragment().hasFilter());

        // After the filter is applied on the first tab, switching to the second type tab gives a
        // list without it that shows only 2003 and 2004.
        tab.viewBinding.vTab1.performClick();
        settle();
        assertFalse(tab.getCurrentProductListFragment().hasFilter());
        assertEquals(Arrays.asList("2003", "2004"), ids(tab.getCurrentProductListFragment()));
    }

    @Test
    public void aFilterMatchingNothingShowsTheEmptyView() {
        ProductFragment tab = openProductTab();
        tab.viewBinding.flFilter.performClick();
        settle();
        // Three options, from categories 1, 3 and 2, together match nothing, so the sure button
        // reads 0. Applying them leaves an empty adapter and shows the status view with its
        // default empty text.
        tab.selectFilterView.filterCategoryItemViewList.get(0).tvItemList.get(0).performClick();
        settle();
        tab.selectFilterView.filterCategoryItemViewList.get(2).tvItemList.get(1).performClick();
        settle();
        tab.selectFilterView.filterCategoryItemViewList.get(1).tvItemList.get(1).performClick();
        settle();
        assertEquals("查看0款产品", tab.selectFilterView.viewBinding.tvBtnSure.getText().toString());
        tab.selectFilterView.viewBinding.tvBtnSure.performClick();
        settle();
        MainTabProductListFragment list = tab.getCurrentProductListFragment();
        assertEquals(0, list.productAdapter.getItemCount());
        assertEquals(View.VISIBLE, list.viewBinding.vPageStatus.getVisibility());
        assertEquals(CommonPageLoadStatusView.DEFAULT_EMPTY_TEXT, list.viewBinding.vPageStatus.tvLoadStatus.getText().toString());
    }

    private static ProductFragment openProductTab() {
        // Authorization is saved before the main screen is built. The method then opens the
        // product tab and returns its fragment.
        CommonPreferences.saveUserAuthorization(RuntimeEnvironment.getApplication(), true);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().get();
        settle();
        main.viewBinding.clTabProduct.performClick();
        settle();
        return (ProductFragment) main.productFragment;
    }

    /**
     * Turns each pbId into a string in list order. A null list gives an empty list.
     */
    private static List<String> ids(MainTabProductListFragment list) {
        List<String> ids = new ArrayList<>();
        if (list.productAdapter.data != null) {
            for (ProductInfoV1 p : list.productAdapter.data) {
                ids.add(String.valueOf(p.getPbId()));
            }
        }
        return ids;
    }

}

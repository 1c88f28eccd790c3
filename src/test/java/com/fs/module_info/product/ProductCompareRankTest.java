/*
 * Covers the comparison screen and the rank list and detail screens. The comparison opens with
 * product 2001 on the left. The right product is chosen by answering the search screen's result
 * with receiveResult; after that, the rows compare the two products item by item, and a menu popup
 * selects a tab. The rank tests open the list, tap a row to capture the detail intent, then build
 * the detail screen from that same intent. Recycler views are measured and laid out by hand so
 * their view holders exist before they are read.
 */
package com.fs.module_info.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fs.dby.AppTestBase;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.ProductComparisonActivity;
import com.fs.module_info.home.ui.ProductSearchActivity;
import com.fs.module_info.home.ui.view.CommonPageLoadStatusView;
import com.fs.module_info.product.ui.ProductRankActivity;
import com.fs.module_info.product.ui.ProductRankDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Comparison and rankings, against the API server stand-in. */
public class ProductCompareRankTest extends AppTestBase {

    private static ProductComparisonActivity openComparison() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The left product is given as id 2001, name, type 1 and company name.
        ProductComparisonActivity.start(host, 2001L, "恒安康健重疾", 1, "恒安人寿");
        Intent intent = shadowOf(host).getNextStartedActivity();
        ProductComparisonActivity activity = Robolectric.buildActivity(ProductComparisonActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    /** The chosen right product is compared with the left one, group by group; the menu picks a group. */
    @Test
    public void comparesChosenProductsAndMenuPicksGroup() {
        signIn("13800000001");
        ProductComparisonActivity activity = openComparison();
        // There are two tabs before a right product is chosen, and the refused-choice test expects
        // the same count afterwards.
        assertEquals(2, activity.viewBinding.tabLayout.getTabCount());

        activity.viewBinding.llRightChange.performClick();
        // The search screen is started for a result, and its intent is needed to route the reply
        // back through receiveResult.
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ProductSearchActivity.class.getName(), search.getComponent().getClassName());
        // The result extras carry id, name, type and company for the chosen right product.
        Intent chosen = new Intent().putExtra("pbId", 2002L).putExtra("pbName", "长青重疾").putExtra("pbType", 1)
                .putExtra("companyName", "长青人寿");
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, chosen);
        settle();

        assertEquals("长青重疾", activity.viewBinding.tvRightProduct.getText().toString());
        RecyclerView rows = activity.viewBinding.recycleProduct;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // The row at position 1 shows the item type with the left and the right product's terms
        // side by side.
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("重大疾病", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("100%基本保额，可赔2次", ((TextView) row.findViewById(R.id.tv_left_name)).getText().toString());
        assertEquals("100%基本保额，赔1次", ((TextView) row.findViewById(R.id.tv_right_name)).getText().toString());

        activity.viewBinding.ivMenu.performClick();
        // The menu is a PopupWindow, found through the application shadow rather than the
        // activity.
        PopupWindow menu = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        RecyclerView items = menu.getContentView().findViewById(R.id.recycler_menu);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 2000);
        // Tapping menu item 1 selects tab 1 and marks entry 1 of listData as checked.
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.viewBinding.tabLayout.getSelectedTabPosition());
        assertTrue(activity.listData.get(1).isChecked);
    }

    /** An unknown right product leaves the comparison as it was and says why. */
    @Test
    public void unknownRightProductIsRefused() {
        signIn("13800000001");
        ProductComparisonActivity activity = openComparison();
        activity.viewBinding.llRightChange.performClick();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Only pbId is returned, and 999 is unknown to the server, so a toast is shown and the
        // tabs stay at two.
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("pbId", 999L));
        settle();
        assertEquals("产品不存在或已下架", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.viewBinding.tabLayout.getTabCount());
    }

    /** The rank list loads, and a rank opens its detail with that rank's products. */
    @Test
    public void rankListOpensRankDetail() {
        ProductRankActivity ranks = Robolectric.buildActivity(ProductRankActivity.class).setup().visible().get();
        settle();
        // All four ranks come in the first load, and noMore is already set afterwards.
        assertEquals(4, ranks.adapter.data.size());
        assertTrue(ranks.noMore);

        RecyclerView list = ranks.viewBinding.rvContent;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The row at position 2 opens the detail for rank 2, passed in the rank_id extra.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(ranks).getNextStartedActivity();
        assertEquals(2L, detail.getLongExtra("rank_id", 0));

        // The detail is built from the captured intent, so it receives the same rank_id.
        ProductRankDetailActivity activity = Robolectric.buildActivity(ProductRankDetailActivity.class, detail).setup().get();
        settle();
        assertEquals("医疗险热销榜", activity.title);
        assertEquals(2, activity.adapter.productInfoData.size());
        // Rank 2 holds two products, and the first is 2003.
        assertEquals(2003L, activity.adapter.productInfoData.get(0).getPbId());
    }

    /** An unknown rank shows the failure view. */
    @Test
    public void unknownRankShowsFailure() {
        // Rank 99 does not exist, so the screen shows a toast and the load status view with its
        // default failure text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductRankDetailActivity.class).putExtra("rank_id", 99L);
        ProductRankDetailActivity activity = Robolectric.buildActivity(ProductRankDetailActivity.class, intent).setup().get();
        settle();
        assertEquals("榜单不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.viewBinding.vLoadResult.getVisibility());
        assertEquals(CommonPageLoadStatusView.DEFAULT_FAILED_TEXT, activity.viewBinding.vLoadResult.tvLoadStatus.getText().toString());
    }
}

/*
 * Covers the premium trial screen and the model room scheme screen. openTrial() launches the trial
 * for product 2001, settles the first calculation and returns the activity, whose fields and view
 * binding are read directly. The saved plan is read back through ProductApi with a listener that
 * stores the reply in a one-slot array. Member choice is shared state kept in FamilyMemberManager:
 * one test sets the current member before opening the trial, and the signed-out test clears the
 * singleton first.
 */
package com.fs.module_info.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.network.OnRequestListener;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.home.ui.ModelRoomSchemeActivity;
import com.fs.module_info.home.ui.PremiumCalculationActivity;
import com.fs.module_info.network.api.ProductApi;
import com.fs.module_info.network.info.product.ProductInfoListDataV1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Premium calculation and model room scheme, against the API server stand-in. */
public class PremiumSchemeTest extends AppTestBase {

    private static PremiumCalculationActivity openTrial(long pbId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are the product id, the display name and type 1.
        PremiumCalculationActivity.start(host, pbId, "恒安康健终身重大疾病保险", 1);
        Intent intent = shadowOf(host).getNextStartedActivity();
        PremiumCalculationActivity activity = Robolectric.buildActivity(PremiumCalculationActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static String price(PremiumCalculationActivity activity) {
        return activity.viewBinding.tvPrice.getText().toString();
    }

    /** Changing an option changes the computed premium, and the plan is saved with it. */
    @Test
    public void optionChangesPremiumAndPlanIsSaved() {
        signIn("13800000001");
        PremiumCalculationActivity activity = openTrial(2001L);
        // The default sum insured is 500000 before any option is touched.
        assertEquals("500000", activity.currentBE);
        String defaultPrice = price(activity);
        assertTrue(defaultPrice, Double.parseDouble(defaultPrice) > 0);

        // The first tab of the sum-insured flow is 300000, and clicking it recalculates the
        // premium.
        activity.viewBinding.flowBe.getChildAt(0).findViewById(R.id.tv_tab).performClick();
        settle();
        assertEquals("300000", activity.currentBE);
        String price = price(activity);
        assertNotEquals(defaultPrice, price);
        // 300000 / 500000 = 0.6, so for this product the premium follows the sum insured
        // proportionally. For example, a default of 1000.00 would give 600.00, and 0.02 of slack
        // allows for rounding.
        assertEquals(Double.parseDouble(defaultPrice) * 0.6, Double.parseDouble(price), 0.02);

        activity.viewBinding.tvComplete.performClick();
        settle();
        assertEquals("保存测算成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The one-slot array lets the anonymous listener hand its reply out, and it is read only
        // after settle().
        ProductInfoListDataV1[] saved = new ProductInfoListDataV1[1];
        // This queries the saved trials for insured 90001. The first entry must be the plan just
        // saved, with the new price and sum insured.
        ProductApi.newInstance().getProductPremiumcalculationList("90001", 1, new OnRequestListener<ProductInfoListDataV1>() {
            @Override
            public void onSuccess(int requestType, int what, ProductInfoListDataV1 data) {
                saved[0] = data;
            }

            @Override
            public void onFailure(int requestType, int what, int rspCode, String rspMsg) {
            }
        });
        settle();
        assertEquals(2001L, saved[0].getProductInfo(0).pbId);
        assertEquals(Double.parseDouble(price), saved[0].getProductInfo(0).trialAmount, 0.001);
        assertEquals(300000, saved[0].getProductInfo(0).insureAmount);
    }

    /** A member past the product's age limit gets no price and cannot save. */
    @Test
    public void memberOutsideAgeGetsNoPrice() {
        signIn("13800000001");
        // The member at index 1 of the family list, insured 90002, is saved as current before the
        // trial opens, so the trial screen uses that member.
        FamilyMemberInfo parent = FamilyMemberManager.getInstance().getMemberData().get(1);
        FamilyMemberManager.getInstance().saveCurrentFamilyMemberInfo(RuntimeEnvironment.getApplication(), parent);
        PremiumCalculationActivity activity = openTrial(2001L);
        assertEquals("90002", activity.changedMemberInfo.getInsuredCode());
        // Outside the age range, the price shows the NONE_PRICE text, the save button is disabled
        // and the empty view is visible.
        assertEquals(PremiumCalculationActivity.NONE_PRICE, price(activity));
        assertFalse(activity.viewBinding.tvComplete.isEnabled());
        assertEquals(View.VISIBLE, activity.rlEmpty.getVisibility());
    }

    /** The scheme screen shows the plans for the chosen member's age, and switching member reloads them. */
    @Test
    public void schemesFollowChosenMember() {
        signIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelRoomSchemeActivity.class).putExtra("insuredCode", "90003");
        ModelRoomSchemeActivity activity = Robolectric.buildActivity(ModelRoomSchemeActivity.class, intent).setup().get();
        settle();
        // For 90003 the screen lists four member entries, a single plan with id 6004, two
        // products, and the summed cover label.
        assertEquals(4, activity.membersAdapter.getCount());
        assertEquals(1, activity.planAdapter.getCount());
        assertEquals(6004L, activity.planAdapter.getAllData().get(0).getId());
        assertEquals(2, activity.productAdapter.getCount());
        assertEquals("250万", activity.viewBinding.tvbeTotal.getText().toString());

        RecyclerView members = activity.viewBinding.recyclerMembers;
        // The RecyclerView is measured and laid out by hand so its view holders exist before
        // findViewHolderForAdapterPosition is called.
        members.measure(0, 0);
        members.layout(0, 0, 2000, 400);
        // Member entry 0 is insured 90001. Choosing it reloads plan 6001 with three products, and
        // the more-products row counts one extra.
        members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_content).performClick();
        settle();
        assertEquals("90001", activity.currentInsuredCode);
        assertEquals(6001L, activity.planAdapter.getAllData().get(0).getId());
        assertEquals(3, activity.productAdapter.getCount());
        assertEquals(View.VISIBLE, activity.viewBinding.llMoreProduct.getVisibility());
        assertEquals("还有更多1个产品", activity.viewBinding.tvMoreProductDesc.getText().toString());
    }

    /** Signed out, only the add-member entry and the first-visit hint show. */
    @Test
    public void signedOutShowsAddMemberOnly() {
        // Clearing the singleton leaves no signed-in member data. The screen then falls back to a
        // single entry with insured code none and shows the first-visit layout.
        FamilyMemberManager.sInstance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModelRoomSchemeActivity.class);
        ModelRoomSchemeActivity activity = Robolectric.buildActivity(ModelRoomSchemeActivity.class, intent).setup().get();
        settle();
        assertEquals(1, activity.membersAdapter.getCount());
        assertEquals("none", activity.membersAdapter.getAllData().get(0).getInsuredCode());
        assertEquals(View.VISIBLE, activity.viewBinding.layoutFirstIn.getVisibility());
    }
}

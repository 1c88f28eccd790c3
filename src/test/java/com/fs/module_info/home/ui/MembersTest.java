/*
 * Follows one signed-in user's premium calculation from the mine tab to the member page and then
 * through member management. The calculation is posted through ProductApi and settled before
 * MainXYActivity is built, so the mine tab's first load already includes it. The screen size and
 * native graphics mode are fixed by annotations; the measured-height check on the product card and
 * the pixel-based drag run under them. codes turns a member list into a comma-joined string of
 * insured codes, so a reordering compares as one value, and drag performs the long-press drag that
 * moves a row.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.util.CommonPreferences;
import com.fs.libcommon4c.manager.FamilyMemberManager;
import com.fs.libcommon4c.network.info.FamilyMemberInfo;
import com.fs.module_info.R;
import com.fs.module_info.network.api.ProductApi;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A member's calculated products on the mine tab and the member page, then members reordered by dragging and deleted. */
public class MembersTest extends AppTestBase {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void memberProductsReorderAndDelete() {
        signIn("13500000005");
        // Calculation for insured 90008 on product 2001; the member page later lists product 2001
        // first.
        ProductApi.newInstance().addPremiumCalculation(90008, 1, "1993-09-12", 2001, "基础版", "500000", "终身", "30年", "", IGNORE);
        settle();
        CommonPreferences.saveUserAuthorization(RuntimeEnvironment.getApplication(), true);
        MainXYActivity main = Robolectric.buildActivity(MainXYActivity.class).setup().visible().get();
        main.viewBinding.clTabMine.performClick();
        settle();
        View card = ((MineXYFragment) main.mineFragment).viewPager.getChildAt(0);
        // Remeasuring at the current width, exact, and an unspecified height gives the height the
        // card asks for; a value above the laid-out height means the card is cut off.
        card.measure(View.MeasureSpec.makeMeasureSpec(card.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue("the calculated product card shows whole", card.getMeasuredHeight() <= card.getHeight());
        main.mineFragment.getView().findViewById(R.id.tv_member_manage).performClick();
        MembersMainPageActivity page = Robolectric.buildActivity(MembersMainPageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(4, page.membersAdapter.getCount());
        assertEquals(2001L, page.productAdapter.getAllData().get(0).getPbId());
        assertEquals(View.GONE, page.viewBinding.llFind.getVisibility());

        // The add icon in child 3 of the members row starts the management screen, which is built
        // from that recorded intent.
        page.viewBinding.recyclerMembers.getChildAt(3).findViewById(R.id.iv_add_members).performClick();
        MembersManageActivity manage = Robolectric.buildActivity(MembersManageActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("90008,90009,90010", codes(manage.list));
        // The title bar's right container is clicked before the drag and again after it; the
        // manager refresh that follows shows the moved order was stored, not only displayed.
        manage.viewBinding.titlebar.findViewById(R.id.ll_right_container).performClick();
        settle();
        drag(manage.viewBinding.lvMembers, 0, 2);
        assertEquals("90009,90010,90008", codes(manage.list));
        manage.viewBinding.titlebar.findViewById(R.id.ll_right_container).performClick();
        settle();
        FamilyMemberManager.getInstance().refreshFamilyMember(null);
        settle();
        assertEquals("90009,90010,90008", codes(FamilyMemberManager.getInstance().getMemberData()));

        // A third click comes before the delete; row 1, holding 90010 after the move, opens a
        // dialog whose right button removes it, leaving 90009,90008.
        manage.viewBinding.titlebar.findViewById(R.id.ll_right_container).performClick();
        settle();
        manage.viewBinding.lvMembers.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right).performClick();
        settle();
        assertEquals("90009,90008", codes(manage.list));
        assertEquals(2, manage.mAdapter.getCount());
    }

    /**
     * Presses at the centre of row from, long-clicks it, then moves in ten equal steps to the
     * bottom edge of row to, idling 20 ms after each step; with from 0 and to 2 the codes go from
     * 90008,90009,90010 to 90009,90010,90008.
     */
    private static void drag(RecyclerView list, int from, int to) {
        View row = list.getChildAt(from);
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        float target = list.getChildAt(to).getBottom();
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        row.performLongClick();
        for (int i = 1; i <= 10; i++) {
            // Event time rises 20 ms per step, matching the time idled; at step i, y is y +
            // (target - y) * i / 10, so step 10 lands exactly on target.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y + (target - y) * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The UP event at down + 300 ms comes after the last move at down + 200 ms, at the final
        // target position.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, target, 0));
        settle();
    }

    /**
     * Joins insured codes in list order with commas; an empty list gives an empty string.
     */
    private static String codes(List<FamilyMemberInfo> members) {
        List<String> codes = new ArrayList<>();
        for (FamilyMemberInfo member : members) {
            codes.add(member.getInsuredCode());
        }
        return String.join(",", codes);
    }
}

/*
 * Covers the native product detail screen. openDetail() routes through RouterUtils with material
 * type 2 from the application context, builds the started screen and settles. Collect state is
 * checked by opening a second detail for the same product, while the first screen is clicked again
 * to undo the collect. Signed out, the collect click leads to the login screen and leaves the
 * label as it was.
 */
package com.fs.module_info.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.libcommon4c.login.NewLoginActivity;
import com.fs.module_info.R;
import com.fs.module_info.RouterUtils;
import com.fs.module_info.home.ui.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The product detail page shows the product, its terms and information, and collects it. */
public class ProductDetailTest extends AppTestBase {

    @Test
    public void detailTermsInformationThenCollectAndCancel() {
        signIn("13900000002");
        ProductDetailActivity detail = openDetail(2003);
        assertEquals("中和百万医疗保险（2024版）", detail.viewBinding.tvName.getText().toString());
        assertEquals("该产品由中和财险承保并负责理赔", detail.viewBinding.tvCompany.getText().toString());
        assertTrue(detail.productTermsAdapter.getItemCount() > 0);
        assertEquals("收藏", detail.viewBinding.tvCollect.getText().toString());

        // Item 1 of recyclerTab switches to the information list, which is filled after settle().
        detail.viewBinding.recyclerTab.getChildAt(1).findViewById(R.id.tv_choice).performClick();
        settle();
        assertTrue(detail.news2Adapter.getCount() > 0);

        detail.viewBinding.llCollect.performClick();
        settle();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("取消收藏", openDetail(2003).viewBinding.tvCollect.getText().toString());
        detail.viewBinding.llCollect.performClick();
        settle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("收藏", openDetail(2003).viewBinding.tvCollect.getText().toString());
        // btn_back finishes the screen.
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void collectingSignedOutOpensLoginAndAnUnknownProductShowsTheErrorView() {
        // There is no signIn here, so the collect click starts NewLoginActivity and the label
        // stays on collect.
        ProductDetailActivity detail = openDetail(2005);
        detail.viewBinding.llCollect.performClick();
        assertEquals(NewLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals("收藏", detail.viewBinding.tvCollect.getText().toString());

        // Product 9999 is unknown: the error view shows, the bottom bar is hidden and a toast
        // gives the reason.
        ProductDetailActivity unknown = openDetail(9999);
        assertEquals(View.VISIBLE, unknown.viewBinding.rlError.getVisibility());
        assertEquals(View.GONE, unknown.viewBinding.llBottom.getVisibility());
        assertEquals("产品不存在或已下架", ShadowToast.getTextOfLatestToast());
    }

    private static ProductDetailActivity openDetail(long pbId) {
        Application app = RuntimeEnvironment.getApplication();
        // The screen is started from the application context, so its intent is read from the
        // application's shadow.
        RouterUtils.gotoProductDetailByMaterialType(app, 2, pbId);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settle();
        return detail;
    }

}

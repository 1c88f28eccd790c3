/*
 * Builds dialogs on a plain Activity and checks their texts, which views are hidden, and that a
 * button click both runs its listener and dismisses the dialog. Each listener appends a tag to
 * clicks, so one string comparison shows both which calls happened and their order. CommonXYDialog
 * is checked in two-button mode and, after setButtonMode(1), in single-button mode. The title bar
 * is checked inside ClipImageActivity, started the way the app starts it.
 */
package com.fs.lib_common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.fs.dby.AppTestBase;
import com.fs.lib_common.R;
import com.fs.lib_common.base.dialog.CommonDialog;
import com.fs.module_info.home.ui.ClipImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** lib_common's dialogs and title bar, called as the app's screens call them. */
public class CommonDialogsTest extends AppTestBase {

    private final List<String> clicks = new ArrayList<>();
    private Activity activity;

    @Before
    public void openActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void commonDialogSingleButtonRunsListenerAndCloses() {
        CommonDialog dialog = CommonDialog.newInstance(activity);
        dialog.setContent("登录已失效").setSingleButton("我知道了", (d, v) -> clicks.add("single")).show(false);
        // With only content and one button set, the button text goes to mRightBtn, while the title
        // and left button stay gone.
        assertEquals("登录已失效", dialog.mContentTv.getText().toString());
        assertEquals(View.GONE, dialog.mTitleTv.getVisibility());
        assertEquals(View.GONE, dialog.mLeftBtn.getVisibility());
        assertEquals("我知道了", dialog.mRightBtn.getText().toString());
        dialog.mRightBtn.performClick();
        assertEquals("[single]", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void xyDialogTwoButtonsRunTheirListenersAndClose() {
        CommonXYDialog dialog = new CommonXYDialog(activity).setTitleStr("提示").setContentStr("确认取消收藏？")
                .setSureStr("删除").setOnClickListener(new CommonXYDialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        clicks.add("left");
                    }

                    @Override
                    public void onRightClick() {
                        clicks.add("right");
                    }
                });
        dialog.show();
        assertEquals("提示", dialog.tvTitle.getText().toString());
        assertEquals("确认取消收藏？", dialog.tvContent.getText().toString());
        assertEquals("删除", dialog.tvBtnRight.getText().toString());
        // The cancel label was never set, so this checks the dialog's default text.
        assertEquals("取消", dialog.tvBtnCancel.getText().toString());
        assertEquals(View.GONE, dialog.llBtnSingle.getVisibility());
        dialog.tvBtnRight.performClick();
        assertFalse(dialog.isShowing());
        // Shown again after the right click closed it, so the same instance's cancel button can be
        // tried; clicks then holds both taps in order.
        dialog.show();
        dialog.tvBtnCancel.performClick();
        assertEquals("[right, left]", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void xyDialogSingleButtonMode() {
        CommonXYDialog dialog = new CommonXYDialog(activity).setContentStr("内容").setButtonMode(1)
                .setSingleBtnStr("确定").setOnClickListener(() -> clicks.add("single"));
        dialog.show();
        // No title was set, so the title view is gone in this mode too.
        assertEquals(View.GONE, dialog.tvTitle.getVisibility());
        assertEquals(View.GONE, dialog.llBtnTwo.getVisibility());
        assertEquals(View.VISIBLE, dialog.llBtnSingle.getVisibility());
        assertEquals("确定", dialog.tvBtnSingle.getText().toString());
        dialog.tvBtnSingle.performClick();
        assertEquals("[single]", clicks.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void titleBarTakesAttributesAndLeftButtonFinishes() {
        // Used only for the intent it records; the file need not exist for the title bar checks to
        // pass.
        ClipImageActivity.start(activity, Uri.fromFile(new File("missing.jpg")));
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        CommonTitleBarView bar = clip.findViewById(R.id.title);
        // Title, right label and button visibility are expected from how the screen's layout
        // declares this bar.
        assertEquals("裁剪", bar.viewBinding.tvTitle.getText().toString());
        assertEquals("完成", bar.viewBinding.tvBtnRight.getText().toString());
        assertEquals(View.VISIBLE, bar.viewBinding.tvBtnRight.getVisibility());
        assertEquals(View.VISIBLE, bar.viewBinding.ivBtnLeft.getVisibility());
        bar.viewBinding.ivBtnLeft.performClick();
        assertTrue(clip.isFinishing());
    }
}

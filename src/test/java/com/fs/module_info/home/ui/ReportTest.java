/*
 * Exercises the report screen. open() launches it with a fixed target user, reply text, one
 * picture URL and type 19, chooseReason() taps a row of the reason list, and tvSubmit sends the
 * report. An accepted report is read back from the server's recorded report list. A refusal is
 * checked three ways: by its toast, by the screen staying open, and by the report count staying
 * the same.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.fs.dby.AppTestBase;
import com.fs.module_info.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Reporting a reply with a reason reaches the server; a report without one is refused. */
public class ReportTest extends AppTestBase {

    /**
     * Built from the server's base URL, and the same string is expected verbatim in the submitted
     * content.
     */
    private static final String PIC = server.getBaseUrl() + "img/a.png";

    private static ReportActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The arguments are the target user id, the display name, the reply text, the picture list
        // and report type 19.
        ReportActivity.start(from, "10001", "林晓", "我也是先买了定期。", new ArrayList<>(Arrays.asList(PIC)), 19);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().visible().get();
        settle();
        return report;
    }

    private static void chooseReason(ReportActivity report, int position) {
        ListView list = report.viewBinding.lvReportChoice;
        // performItemClick needs the row view, so the list must already be laid out by the
        // visible() setup in open(). The position is also passed as the item id.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void reportWithReasonReachesServer() {
        signIn("13500000005");
        ReportActivity report = open();
        assertEquals(1, report.viewBinding.llPic.getChildCount());
        // Choosing row 1 is sent to the server as complaintType 2.
        chooseReason(report, 1);
        report.viewBinding.tvSubmit.performClick();
        settle();

        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
        JsonArray reports = server.reports();
        JsonObject last = reports.get(reports.size() - 1).getAsJsonObject();
        // The reporter comes from the signed-in account, not from the launch extras, while the
        // target is the 10001 passed to open().
        assertEquals("10005", last.get("reporter").getAsString());
        assertEquals("10001", last.get("targetUserId").getAsString());
        assertEquals(2, last.get("complaintType").getAsInt());
        // content is a JSON array holding the reply text first as a text item, then the picture as
        // an img item. toString() compares the raw serialized form, so key order and item order
        // both matter.
        assertEquals("[{\"type\":\"text\",\"content\":\"我也是先买了定期。\"},{\"type\":\"img\",\"content\":\"" + PIC + "\"}]",
                last.get("content").toString());
    }

    /** A reply's sheet closes on "举报内容" and opens the report screen with that reply's pictures. */
    @Test
    public void replySheetClosesAndOpensReport() {
        signIn("13500000005");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionDetailActivity.start(from, "7005");
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        settle();
        // Row 0's more button opens a sheet dialog, and its tv_action entry is the report action.
        detail.mAdapter.getView(0, null, detail.lvQuestionDetail.loadMoreListView).findViewById(R.id.iv_more).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_action).performClick();

        // The sheet is dismissed, and the report screen is started from the detail activity with
        // type 19 in its extras.
        assertFalse(sheet.isShowing());
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(19, report.getIntExtra("type", 0));
    }

    @Test
    public void otherReasonWithoutTextIsRefused() {
        signIn("13500000005");
        ReportActivity report = open();
        // The count is taken before submitting, so the check below shows that a refused submit
        // adds nothing.
        int before = server.reports().size();
        // Row 5 is the reason that needs typed text, and input made only of spaces is treated as
        // empty.
        chooseReason(report, 5);
        report.viewBinding.etReportReason.setText("   ");
        report.viewBinding.tvSubmit.performClick();
        settle();

        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(before, server.reports().size());
    }

    @Test
    public void submitWithoutReasonIsRefused() {
        signIn("13500000005");
        ReportActivity report = open();
        int before = server.reports().size();
        // No row is chosen, so submit shows the choose-reason toast and sends nothing.
        report.viewBinding.tvSubmit.performClick();
        settle();

        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        assertEquals(before, server.reports().size());
    }
}

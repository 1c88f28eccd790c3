/*
 * Covers the paging of the my-questions list and the account cancellation screen for a signed-in
 * user. MyQuestionActivity and EditUserInfoActivity are built from IntentManager intents on the
 * application, and the cancellation activity from the intent recorded when the log-off view is
 * clicked. recyclerIn searches the question list view depth-first for its RecyclerView, so the
 * test can scroll that view directly.
 */
package com.fs.module_info.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.dby.AppTestBase;
import com.fs.libcommon4c.manager.IntentManager;
import com.fs.libcommon4c.manager.LoginManager;
import com.fs.module_info.R;
import com.fs.module_info.home.CancellationAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My questions load page after page; account cancellation tells how it is done. */
public class MyQuestionCancelTest extends AppTestBase {

    @Test
    public void myQuestionsPageToTheEnd() {
        signIn("13600000004");
        MyQuestionActivity activity = Robolectric.buildActivity(MyQuestionActivity.class,
                IntentManager.createIntent(RuntimeEnvironment.getApplication(), MyQuestionActivity.class)).setup().get();
        settle();
        // The first load shows ten questions, the first of which is the year-end bonus question.
        assertEquals(10, activity.mQuestionAdapter.getCount());
        assertEquals("年终奖适合买储蓄型保险吗？", activity.mQuestionAdapter.getAllData().get(0).getQuestion());

        RecyclerView list = recyclerIn(activity.lvQuestion);
        // Two scrolls to the last item, each followed by settle, leave eleven questions, the
        // eleventh being the annuity age question, with currentPage at 3.
        list.scrollToPosition(activity.mQuestionAdapter.getItemCount() - 1);
        settle();
        list.scrollToPosition(activity.mQuestionAdapter.getItemCount() - 1);
        settle();
        assertEquals(11, activity.mQuestionAdapter.getCount());
        assertEquals("年金险的领取年龄怎么选比较合适？", activity.mQuestionAdapter.getAllData().get(10).getQuestion());
        assertEquals(3, activity.currentPage);
    }

    @Test
    public void cancellationShowsHowToCancel() {
        signIn("13600000004");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                IntentManager.createIntent(RuntimeEnvironment.getApplication(), EditUserInfoActivity.class)).setup().get();
        edit.viewBinding.tvLogOff.performClick();
        CancellationAccountActivity cancel = Robolectric.buildActivity(CancellationAccountActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();

        // The cancel button only shows a prompt with the log-off text; its single button closes
        // the dialog and the user stays signed in.
        cancel.viewBinding.tvCancellationAccount.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(cancel.getString(R.string.prompt_login_off), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_btn_single).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(LoginManager.isLogin());
    }

    /**
     * Returns view itself if it is a RecyclerView, otherwise the first match found depth-first
     * among its children in index order, or null when there is none.
     */
    private static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

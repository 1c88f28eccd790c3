package com.fs.lib_common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * Typed view lookup and soft keyboard helpers.
 */
public class ViewUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    /**
     * Focuses the field and shows the keyboard for it.
     */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Same as showSoftInputFromWindow(EditText), and also asks the activity's window to keep the
     * keyboard visible.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        showSoftInputFromWindow(editText);
    }

    /**
     * Hides the keyboard shown for the field's window.
     */
    public static void hideSoftInputFromWindow(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}

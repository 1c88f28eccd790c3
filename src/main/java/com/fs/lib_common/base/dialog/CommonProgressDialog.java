/*
 * Keeps at most one loading dialog app-wide in a static field. show() closes any existing dialog,
 * creates a new one for the given context and displays it. close() dismisses the dialog and clears
 * the field, so the next show starts fresh.
 */
package com.fs.lib_common.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.fs.lib_common.R;

public class CommonProgressDialog extends Dialog {
    public static CommonProgressDialog sProgressDialog;

    public static void show(Context context, boolean cancelableAndOutside) {
        show(context, cancelableAndOutside, cancelableAndOutside);
    }

    public static void show(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        // Does nothing for a null context or a finishing activity, because a finishing activity
        // can no longer host a new dialog window.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // close() always nulls the field, so the check below always builds a new dialog tied to
        // the current context instead of reusing one bound to an older one.
        if (sProgressDialog != null) {
            close();
        }
        if (sProgressDialog == null) {
            sProgressDialog = new CommonProgressDialog(context);
        }
        sProgressDialog.setCancelable(cancelable);
        sProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        sProgressDialog.show();
    }

    public static void close() {
        if (sProgressDialog != null) {
            try {
                // dismiss can throw IllegalArgumentException when the window is no longer
                // attached. The exception is printed, and the field is still cleared afterwards.
                sProgressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            sProgressDialog = null;
        }
    }

    public CommonProgressDialog(Context context) {
        super(context, R.style.CommonProgressDialog);
        init();
    }

    public final void init() {
        setContentView(R.layout.common_dialog_loading);
    }
}

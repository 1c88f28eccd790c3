/*
 * Opens the BindWx dialog fragment, tagged "BindWx", from an activity in one of two forms: the
 * caller's always-ask flag with no custom texts, or a custom title, content and button text with
 * always-ask forced on.
 */
package com.fs.libcommon4c.manager;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.fs.lib_common.util.Log;
import com.fs.libcommon4c.dialog.BindWxDialogFragment;

public class BindWxDialogManager {

    public static final String TAG = "BindWxDialogManager";

    public static void showDialog(Context context, boolean isAlwaysAsk) {
        // Only a FragmentActivity that is not finishing can host the dialog; any other context,
        // such as an application context, only logs an error and shows nothing.
        if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
            BindWxDialogFragment fragment = BindWxDialogFragment.newInstance(isAlwaysAsk, null, null, "");
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "BindWx");
        } else {
            Log.e(TAG, "Open wx auth dialog failed : Invalid context !!!");
        }
    }

    public static void showDialog(Context context, String title, String content, String btnText) {
        if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
            BindWxDialogFragment fragment = BindWxDialogFragment.newInstance(true, title, content, btnText);
            fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "BindWx");
        } else {
            Log.e(TAG, "Open wx auth dialog failed : Invalid context !!!");
        }
    }
}

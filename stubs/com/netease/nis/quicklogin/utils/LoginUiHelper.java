// Stand-in for NetEase one-key login's com.netease.nis.quicklogin.utils.LoginUiHelper (not on
// Maven Central): only its listener type for the app's own views on the login page.
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public class LoginUiHelper {

    /** Hears a tap on a view the app added to the login page. */
    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}

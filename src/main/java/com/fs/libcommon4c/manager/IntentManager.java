/*
 * Builds an explicit intent for cls and, when the caller is a CommonBaseEventActivity, tags it
 * with the calling page's name under "pre_view_id".
 */
package com.fs.libcommon4c.manager;

import android.content.Context;
import android.content.Intent;

import com.fs.libcommon4c.base.CommonBaseEventActivity;

public class IntentManager {

    public static Intent createIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Other contexts, such as a service or the application, get no tag.
        if (context instanceof CommonBaseEventActivity) {
            intent.putExtra("pre_view_id", ((CommonBaseEventActivity) context).getPageName());
        }
        return intent;
    }
}

package com.fs.lib_common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Page navigation helpers.
 */
public class PageUtil {

    /**
     * Opens the uri (a web page or a file link) in whatever app views it, such as the browser.
     * Nothing happens when no app can.
     */
    public static void openUriFile(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("PageUtil", "no app to open " + uri);
        }
    }

    /**
     * Follows a link from a page that has the app's JS bridge: a link on the page's own host loads
     * in the view, any other opens outside.
     */
    public static void openLink(Context context, WebView view, String url) {
        Uri uri = Uri.parse(url);
        String pageUrl = view.getUrl();
        if (pageUrl != null && TextUtils.equals(Uri.parse(pageUrl).getHost(), uri.getHost())) {
            view.loadUrl(url);
        } else {
            openUriFile(context, uri);
        }
    }
}

/*
 * Returns a Uri for a file: a FileProvider content Uri on API 21 and above, otherwise a plain file
 * Uri.
 */
package com.fs.module_info.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.fs.lib_common.BaseApplication;

import java.io.File;

public class FileProviderUtil {

    /**
     * Must match the authority of the FileProvider declared in the manifest, or getUriForFile
     * throws.
     */
    public static final String AUTHORITY = BaseApplication.getApplicationId() + ".fileprovider";

    public static Uri getUriFor(Context context, File file) {
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fileUri = FileProvider.getUriForFile(context, AUTHORITY, file);
        } else {
            fileUri = Uri.fromFile(file);
        }
        return fileUri;
    }

}

package com.fs.lib_common.util;

import android.content.Context;

import java.io.File;

/**
 * Deletes the app's local data files.
 */
public class DataCleanUtils {

    /**
     * Empties the internal and external cache, the databases and the files folder. Shared
     * preferences are left to CommonPreferences.clearAll.
     */
    public static void cleanApplicationData(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
        deleteChildren(new File(context.getApplicationInfo().dataDir, "databases"));
        deleteChildren(context.getFilesDir());
    }

    /**
     * Deletes everything inside dir, keeping dir itself.
     */
    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}

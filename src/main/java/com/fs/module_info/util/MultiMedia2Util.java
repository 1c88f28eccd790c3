package com.fs.module_info.util;

import android.os.Environment;

import java.io.File;

/**
 * Paths of the multimedia (album/camera) screens.
 */
public class MultiMedia2Util {

    /**
     * The camera's picture folder (DCIM/Camera on shared storage), created when missing.
     *
     * @return the folder path, ending with a separator
     */
    public static String getCamera2Path() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}

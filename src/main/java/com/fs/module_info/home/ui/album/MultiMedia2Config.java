/*
 * Holds static limits for the picker: a screen-recording length and the maximum number of photos a
 * user may choose.
 */
package com.fs.module_info.home.ui.album;

import com.fs.module_info.util.MultiMedia2Util;

public class MultiMedia2Config {
    //录屏时间限制
    public static int RECORD_MAX_TIME = 15;

    //返回值暂未用到
    static {
        MultiMedia2Util.getCamera2Path();
        MultiMedia2Util.getCamera2Path();
    }

    public static int CHOOSE_PHOTO_MAX_SIZE = 6;

}

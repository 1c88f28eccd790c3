/*
 * Classifies a path as a video purely by how its string ends, without touching the file.
 */
package com.fs.lib_common.util;

import android.text.TextUtils;

public class GetResourceUtil {
    public static Boolean isVideo(String path){
        if(!TextUtils.isEmpty(path)){
            // Matching is case-sensitive and needs no dot, so 'MOVIE.MP4' gives false while
            // 'clip_mp4' gives true.
            if(path.endsWith("mp4")
                    ||path.endsWith("3gp")
                    ||path.endsWith("avi")
                    ||path.endsWith("rmvb")
                    ||path.endsWith("vob")
                    ||path.endsWith("flv")
                    ||path.endsWith("mkv")
                    ||path.endsWith("mov")
                    ||path.endsWith("mpg")){
                return true;
            }
        }
        return false;
    }
}

package com.fs.lib_videoplayer.constants;

/**
 * The source the player screen plays, shared by the whole process. The player screen writes it
 * before each source change.
 */
public class PlayParameter {

    /**
     * Kind of source, e.g. "localSource" for a URL source.
     */
    public static String PLAY_PARAM_TYPE = "localSource";
    public static String PLAY_PARAM_URL = "";
    /**
     * Size of the video in MB.
     */
    public static int PLAY_PARAM_SIZE = 0;
    public static String PLAY_PARAM_ARTICLE_NAME = "";
}

package com.fs.lib_videoplayer.listener;

/**
 * Marks a screen that keeps its player in portrait; the screen hands one to
 * AliyunVodPlayerView.setLockPortraitMode.
 */
public interface LockPortraitListener {
}

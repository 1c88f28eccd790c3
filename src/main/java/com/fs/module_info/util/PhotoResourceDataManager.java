/*
 * Holds one list of media folders for the whole process. initImageFolderList stores it in a static
 * field, and getImageFolderList returns that same reference, or null before any init.
 */
package com.fs.module_info.util;

import com.fs.module_info.home.ui.album.MediaFolder;

import java.util.ArrayList;

public class PhotoResourceDataManager {
    public static PhotoResourceDataManager instance;

    /**
     * Static, so every instance shares it.
     */
    public static ArrayList<MediaFolder> mSDCardImageFolderList = null;

    public static PhotoResourceDataManager getInstance() {
        if (instance == null) {
            synchronized (PhotoResourceDataManager.class) {
                if (instance == null) {
                    instance = new PhotoResourceDataManager();
                }
            }
        }
        return instance;
    }


    public void initImageFolderList(ArrayList<MediaFolder> imageFolderList) {
        PhotoResourceDataManager.mSDCardImageFolderList = imageFolderList;
    }

    public ArrayList<MediaFolder> getImageFolderList() {
        return PhotoResourceDataManager.mSDCardImageFolderList;
    }

}

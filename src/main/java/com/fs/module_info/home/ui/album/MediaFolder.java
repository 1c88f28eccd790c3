/*
 * Holds one album entry for the picker: a display name, a cover image path and the Materials it
 * contains. ImageScanner.getMediaFolder creates these objects and appends to the list returned by
 * getMediaFileList.
 */
package com.fs.module_info.home.ui.album;

import com.fs.lib_common.data.Material;

import java.util.ArrayList;

public class MediaFolder {
    public String folderName; //文件夹名
    public String folderCover; //封面
    public ArrayList<Material> mediaFileList; //该文件夹的所有媒体数据


    /**
     * The caller uses the folder id only as a map key; this object keeps the name, cover and list
     * reference as passed.
     */
    public MediaFolder(int folderId, String folderName, String folderCover, ArrayList<Material> mediaFileList) {
        this.folderName = folderName;
        this.folderCover = folderCover;
        this.mediaFileList = mediaFileList;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderCover() {
        return folderCover;
    }

    public ArrayList<Material> getMediaFileList() {
        return mediaFileList;
    }

    public void setMediaFileList(ArrayList<Material> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }
}

package com.fs.lib_common.data;

/**
 * One picked media item (an image from the device gallery): where its file is, which folder it
 * lies in, when it was taken, and whether it is selected in the album grid.
 */
public class Material {
    public String fileId;       // media store id
    public String filePath;     // file path on the device
    public String mime;         // mime type, e.g. image/jpeg
    public int folderId;        // id of the parent folder (bucket)
    public String folderName;   // name of the parent folder
    public long dateToken;      // date taken, ms
    public String time;         // shown time (last modified, yyyy-MM-dd HH:mm)
    public long addTime;        // last modified, ms
    public String title;        // display name
    public String logo;         // cover image path
    public long fileSize;       // bytes
    public boolean checked;
    public int fileType;        // 6: image
    public long uploadedSize;   // bytes uploaded so far
    public String timeStamps;   // when this item was read, ms as text
    public long during;         // play length of a video, ms; 0 for an image
    public boolean selected;    // selected in the album grid

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public int getFolderId() {
        return folderId;
    }

    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public long getDateToken() {
        return dateToken;
    }

    public void setDateToken(long dateToken) {
        this.dateToken = dateToken;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setUploadedSize(long uploadedSize) {
        this.uploadedSize = uploadedSize;
    }

    public void setTimeStamps(String timeStamps) {
        this.timeStamps = timeStamps;
    }

    public long getDuring() {
        return during;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

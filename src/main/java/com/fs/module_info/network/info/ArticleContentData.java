/*
 * Holds one article's content record: identifiers, title, description, links, counters, online
 * state, cover image and, for video content, a nested VideoInfoBean tree. Every field is public
 * and also has a plain getter and setter, so code may read or write either way with the same
 * effect. The nested VideoInfoBean carries a VideoBaseBean with a cover URL and a list of
 * PlayInfoListBean entries, each pairing a size with a play URL. Nothing in this class picks among
 * those entries.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

/**
 * 文章内容
 */
public class ArticleContentData extends BaseInfo {




    /**
     * Primitive boolean, so a value that is never set reads as false, the not-collected state.
     */
    public boolean collectType; // 收藏状态 ,false: 未收藏, true: 已收藏

    public boolean isCollectType() {
        return collectType;
    }

    public void setCollectType(boolean collectType) {
        this.collectType = collectType;
    }






    /**
     * Primitive numeric fields such as this one read as 0 until set.
     */
    public long articleCode;

    /**
     * No constants for the values of this field are defined in this class.
     */
    public int contentType;

    public String articleName;

    public String description;

    public String contentUrl;

    public String linkUrl;

    public int readNum;

    public int collectNum;

    public String onlineTime;

    /**
     * Accessed through isIsOnline and setIsOnline rather than a method named isOnline.
     */
    public boolean isOnline;

    public String coverImgUrl;//图文封面图片

    /**
     * Null unless set, so readers must check it before going into videoBase or playInfoList.
     */
    public VideoInfoBean videoInfo; //视频类型需要解析此处 VideoInfoBean

    public long getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(long articleCode) {
        this.articleCode = articleCode;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public boolean isIsOnline() {
        return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public VideoInfoBean getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfoBean videoInfo) {
        this.videoInfo = videoInfo;
    }






    /**
     * Outside code changes it only through its public fields, since PlayInfoListBean.playURL is
     * the only member in this tree with a setter.
     */
    public static class VideoInfoBean {

            public VideoBaseBean videoBase;
            public List<PlayInfoListBean> playInfoList;

            public VideoBaseBean getVideoBase() {
                return videoBase;
            }

            /**
             * Returns the stored list itself, so changes made through it alter this object.
             */
            public List<PlayInfoListBean> getPlayInfoList() {
                return playInfoList;
            }

            public static class VideoBaseBean {

                public String coverURL;

                public String getCoverURL() {
                    return coverURL;
                }
            }

            /**
             * Each entry keeps its own size and playURL, and choosing which entry to play is left
             * to the caller.
             */
            public static class PlayInfoListBean {

                public int size;
                public String playURL;

                public int getSize() {
                    return size;
                }

                public String getPlayURL() {
                    return playURL;
                }

                public void setPlayURL(String playURL) {
                    this.playURL = playURL;
                }
            }
    }








}

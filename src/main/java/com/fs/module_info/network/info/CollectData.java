/*
 * Describes one entry of a collected or browsed list. It holds the article id, title, cover, link,
 * online time, read count, product type, status and a case collection id, each as a public field
 * with a getter and setter.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * <p>
 * 收藏列表返回数据
 */
public class CollectData extends BaseInfo {
    /**
     * Primitive numeric fields here read as 0 until set.
     */
    public long articleCode; // 文章ID

    public String articleTitle; // 文章标题

    public String coverImgUrl; // 文章封面

    public String linkUrl; // 文章网页链接

    public String onlineTime; // 文章上线时间

    public int readNum; // 阅读量

    public int pbType; // 保险产品类型

    /**
     * Plain int, and this class defines no constants for its states.
     */
    public int status; // Collect 或者 Scan

    /**
     * Declared as Object, so it holds whatever value was assigned. Callers must check its runtime
     * type before casting.
     */
    public Object acId; // 案例收藏id


    public long getArticleCode() {
        return articleCode;
    }

    public void setArticleCode(long articleCode) {
        this.articleCode = articleCode;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getPbType() {
        return pbType;
    }

    public void setPbType(int pbType) {
        this.pbType = pbType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getAcId() {
        return acId;
    }

    public void setAcId(Object acId) {
        this.acId = acId;
    }
}

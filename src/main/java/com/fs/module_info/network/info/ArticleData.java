package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * One article or video in a list (subject articles, search results, hot evaluations). Search
 * results carry the heading in title, the other lists in articleName.
 */
public class ArticleData extends BaseInfo {

    public long articleCode;
    public String articleName;
    public String title;
    public String linkUrl;
    public String coverImgUrl;
    public int readNum;
    /**
     * 1 marks an article pinned to the top.
     */
    public int isTop;
    /**
     * The subject the article belongs to; the JSON key categoryCode arrives here, as in
     * SubjectData.
     */
    @SerializedName("categoryCode")
    public long subjectCode;

    public long getArticleCode() {
        return articleCode;
    }

    public String getArticleName() {
        return articleName;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getIsTop() {
        return isTop;
    }
}

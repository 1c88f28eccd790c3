package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A topic's header: name, description, counts and the banner pages.
 */
public class TopicDetailData extends BaseInfo {

    /**
     * The JSON key categoryName arrives as subjectName, as in SubjectData.
     */
    @SerializedName("categoryName")
    public String subjectName;
    public String description;
    public long onlineArticleNum;
    public long questionNum;
    /**
     * A deleted topic shows the empty page.
     */
    public boolean isDeleted;
    public List<WebPageListBean> webPageList;

    public String getSubjectName() {
        return subjectName;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public List<WebPageListBean> getWebPageList() {
        return webPageList;
    }

    /**
     * One banner page: its image, title and link.
     */
    public static class WebPageListBean extends BaseInfo {
        public String coverImgUrl;
        public String title;
        public String linkUrl;

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}

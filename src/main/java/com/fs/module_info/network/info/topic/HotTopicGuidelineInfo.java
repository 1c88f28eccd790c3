/*
 * One trending-topic entry that pairs a topic's code and name with the article it links to: the
 * article's code, content type, link URL, title and read count. The read count arrives twice, as
 * the number readNum and as the text readNumDesc. The getters return each field as stored, without
 * conversion.
 */
package com.fs.module_info.network.info.topic;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * 热议话题数据信息
 */
public class HotTopicGuidelineInfo extends BaseInfo {

//    热议话题code
    public long specialSubjectCode;
//    热议话题名称
    public String specialSubjectName;
//    跳转文章code
    public long articleCode;
//    跳转文章跳转类型
    public int contentType;
//    跳转文章跳转后链接url
    public String linkUrl;
//    文章标题
    public String title;
//    文章阅读量描述
    public String readNumDesc;
//    文章阅读量数字
    public int readNum;

    public long getArticleCode() {
        return articleCode;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getContentType() {
        return contentType;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getReadNumDesc() {
        return readNumDesc;
    }

    public long getSpecialSubjectCode() {
        return specialSubjectCode;
    }

    public String getSpecialSubjectName() {
        return specialSubjectName;
    }
}

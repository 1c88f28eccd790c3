/*
 * Request body for posting a question under a category, with optional image attachments and at
 * most one quoted item.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;
import com.fs.module_info.network.info.SubjectContentQuoteInfo;

import java.util.ArrayList;

public class PublishSubjectProblemParam extends BaseParam {
    public ArrayList<String> attachment;    //附件

    public String categoryCode;      //话题编码

    public ArrayList<SubjectContentQuoteInfo> refContent; //引用的内容
    public int type;    //内容类型：1.海报 2.文章 3产品4.攻略

    public String question; //话题问题

    public PublishSubjectProblemParam(ArrayList<String> imageUrls, String categoryCode, String question, SubjectContentQuoteInfo dto) {
        this.attachment = imageUrls;
        this.categoryCode = categoryCode;
        // Without a quote, refContent stays null and type stays 0; with one, type is copied from
        // it and it becomes the only entry in a one-element list.
        if (dto != null) {
            type = dto.type;
            refContent = new ArrayList<>(1);
            refContent.add(dto);
        }
        this.question = question;
    }
}

/*
 * Wraps the question list of one paged response, read through getList.
 */
package com.fs.module_info.network.info;

import java.util.List;

/**
 * One page of questions.
 */
public class QuestionInfoListData {

    public List<QuestionInfo> list;

    public List<QuestionInfo> getList() {
        return list;
    }
}

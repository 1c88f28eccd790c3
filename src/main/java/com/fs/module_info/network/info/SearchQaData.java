/*
 * Holds one question-and-answer search hit: a read count, a prepared read-count label, and the
 * question code and title, each with a plain getter and setter. readNumDesc is stored as given, as
 * in the sample 89浏览, and is never rebuilt from readNum. The two can therefore disagree if only
 * one of them is set.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class SearchQaData extends BaseInfo {


    /**
     * readNum : 89
     * readNumDesc : 89浏览
     * questionCode : 2
     * title : l论述i查询 l'ililijb
     */

    public int readNum;
    public String readNumDesc;
    public long questionCode;
    public String title;

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public String getReadNumDesc() {
        return readNumDesc;
    }

    public void setReadNumDesc(String readNumDesc) {
        this.readNumDesc = readNumDesc;
    }

    public long getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(long questionCode) {
        this.questionCode = questionCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

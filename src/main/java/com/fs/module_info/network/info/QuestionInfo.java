package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

/**
 * A question, in lists and in the detail page. An empty questionCode marks the local
 * "no content" placeholder row.
 */
public class QuestionInfo extends BaseInfo {

    public String questionCode;
    public String question;
    /**
     * "审核中" while the question is under review.
     */
    public String reviewState;
    public int answerNum;
    /**
     * 1 when the question was deleted.
     */
    public int isDeleted;
    public boolean isCollected;
    public List<String> attachment;
    public List<RefContentBean> refContent;
    public List<AnswerListBean> answerList;

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getReviewState() {
        return reviewState;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public List<String> getAttachment() {
        return attachment;
    }

    public List<RefContentBean> getRefContent() {
        return refContent;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    /**
     * One answer shown under the question: who wrote it and what.
     */
    public static class AnswerListBean extends BaseInfo {
        public String nickname;
        public String headFile;
        public String answer;

        public String getNickname() {
            return nickname;
        }

        public String getHeadFile() {
            return headFile;
        }

        public String getAnswer() {
            return answer;
        }
    }
}

/*
 * Describes one reply to a question: its text, author, time, like state, pictures and quoted
 * content. The public fields are filled from the response. The getters read them, and the few
 * setters change question code, answer, deletion and likes in place, so any list holding the same
 * object sees those changes without a new copy.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

/**
 * One reply to a question. A questionCode of -1 marks the local "no content" placeholder row.
 */
public class QaReplyData extends BaseInfo {

    public long questionCode;
    public String answerCode;
    public String answer;
    public String userId;
    public String nickname;
    public String headFile;
    /**
     * "yyyy-MM-dd HH:mm:ss".
     */
    public String answerTime;
    /**
     * Set by the server for replies written by customer service, so a view can mark them apart
     * from user replies.
     */
    public boolean isCustomerServiceReply;
    public boolean isDeleted;
    /**
     * The shown like count. It has its own setter apart from setLikeOrNot, so a caller toggling a
     * like must update both to keep the count and the mark consistent.
     */
    public int likeNum;
    /**
     * Whether the current user liked this reply.
     */
    public boolean likeOrNot;
    /**
     * Picture URLs.
     */
    public List<String> attachment;
    /**
     * Quoted items, each opened by its type as described in RefContentBean.
     */
    public List<RefContentBean> refContent;

    public long getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(long questionCode) {
        this.questionCode = questionCode;
    }

    public String getAnswerCode() {
        return answerCode;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadFile() {
        return headFile;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public boolean isCustomerServiceReply() {
        return isCustomerServiceReply;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean isLikeOrNot() {
        return likeOrNot;
    }

    public void setLikeOrNot(boolean likeOrNot) {
        this.likeOrNot = likeOrNot;
    }

    public List<String> getAttachment() {
        return attachment;
    }

    public List<RefContentBean> getRefContent() {
        return refContent;
    }
}

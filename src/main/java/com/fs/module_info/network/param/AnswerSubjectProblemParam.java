/*
 * Request body for posting an answer to a question: the answer text, the attached image list, the
 * question code and whether to sync the answer to the chat room.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;
import com.fs.module_info.network.info.SubjectContentQuoteInfo;

import java.util.ArrayList;

public class AnswerSubjectProblemParam extends BaseParam {

    //回答
    public String answer;
    //附件图片列表
    public ArrayList<String> attachment;
    //问题code
    public String questionCode;
    //是否同步到群
    public boolean syncToChatRoom;
    //引用内容
    public ArrayList<SubjectContentQuoteInfo> refContent;

    /**
     * refContent is not set here and stays null unless the caller assigns it afterward.
     */
    public AnswerSubjectProblemParam(String answer, ArrayList<String> attachment, String questionCode,boolean syncToChatRoom) {
        this.attachment = attachment;
        this.questionCode = questionCode;
        this.answer = answer;
        this.syncToChatRoom = syncToChatRoom;
    }

}

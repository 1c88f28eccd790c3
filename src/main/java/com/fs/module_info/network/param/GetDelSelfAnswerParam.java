/*
 * Request body for deleting one of the user's own answers, named by its answer code.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetDelSelfAnswerParam implements Serializable {

    public String answerCode;

    /**
     * @param answerCode 答案Code
     */
    public GetDelSelfAnswerParam(String answerCode) {
        this.answerCode = answerCode;
    }


}

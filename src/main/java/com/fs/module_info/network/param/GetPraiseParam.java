/*
 * Request body carrying an answer ID and a like flag for that answer.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetPraiseParam implements Serializable {

    public String answerCode;//答案ID
    public boolean like;

    public GetPraiseParam(String answerCode, boolean like) {
        this.answerCode = answerCode;
        this.like = like;
    }
}

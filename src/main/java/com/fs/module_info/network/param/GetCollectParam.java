/*
 * Request body naming one favorite item by its code and its type, where 1, 2 and 3 mean article,
 * question and answer.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

/**
 * 收藏
 */
public class GetCollectParam implements Serializable {

    public String collectCode;
    public int collectType;

    /**
     * @param collectCode 收藏条目的Code
     * @param collectType 1:文章，2：问题，3：回答
     */
    public GetCollectParam(String collectCode, int collectType) {
        this.collectCode = collectCode;
        this.collectType = collectType;
    }
}

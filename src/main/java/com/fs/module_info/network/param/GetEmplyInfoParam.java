/*
 * Request body carrying a single user ID for a user-info lookup.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetEmplyInfoParam implements Serializable {

    public String userId;

    /**
     * @param userId 用户ID
     */
    public GetEmplyInfoParam(String userId) {
        this.userId = userId;
    }
}

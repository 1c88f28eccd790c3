/*
 * Request body that selects a crowd list by the insurance type code pbType.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetCrowdListDataParam implements Serializable {

    public int pbType;

    /**
     * @param pbType 1：重疾险，2：寿险，3：医疗险，4：意外险，5:防癌险
     */
    public GetCrowdListDataParam(int pbType) {
        this.pbType = pbType;
    }

}

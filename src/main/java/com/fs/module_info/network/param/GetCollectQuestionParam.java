/*
 * Request body for one page of favorited questions; the constructor overwrites pageNo, while
 * pageSize stays 10.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetCollectQuestionParam extends BaseParam {

    public int pageNo = 1;
    public int pageSize = 10;

    public GetCollectQuestionParam(int pageNo) {
        this.pageNo = pageNo;
    }
}

/*
 * Request body that extends the common base parameter with a single article code.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetSubjectListByArticleCode extends BaseParam {

    public String articleCode;

    public GetSubjectListByArticleCode(String articleCode){
        this.articleCode = articleCode;
    }
}

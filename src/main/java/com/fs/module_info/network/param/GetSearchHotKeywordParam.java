/*
 * Hot keyword request whose bizType is set directly or through two factory methods for the values
 * 1 and 2.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetSearchHotKeywordParam extends BaseParam {

    public int bizType; //1关键字攻略；2关键字产品；空/不传为全部

    public GetSearchHotKeywordParam(int bizType) {
        this.bizType = bizType;
    }

    /**
     * Guideline keywords use bizType 1.
     */
    public static GetSearchHotKeywordParam getGuidelineHotKeywordParam() {
        return new GetSearchHotKeywordParam(1);
    }

    /**
     * Evaluation keywords use bizType 2.
     */
    public static GetSearchHotKeywordParam getEvaluationHotKeywordParam() {
        return new GetSearchHotKeywordParam(2);
    }
}

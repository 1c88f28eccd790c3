/*
 * Request body asking for the filter options of one insurance type code.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

/**
 * 保险测款-添加产品-筛选项
 */
public class GetFilterListParam extends BaseParam {

    public int pbType;//险种类型code

    /**
     * @param pbType 1：重疾险，2：寿险，3：医疗险，4：意外险
     */
    public GetFilterListParam(int pbType) {
        this.pbType = pbType;
    }
    
}

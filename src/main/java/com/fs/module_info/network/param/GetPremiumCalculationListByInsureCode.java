/*
 * Request body for one page of the premium calculations of one insured person, ten per page unless
 * pageSize is changed.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

/**
 * 保费试算
 */
public class GetPremiumCalculationListByInsureCode extends BaseParam {
    public String insuredCode;//被保人Code
    public int pageNo;
    public int pageSize = 10;

    /**
     * @param insuredCode 被保人code
     * @param pageNo      页数
     */
    public GetPremiumCalculationListByInsureCode(String insuredCode, int pageNo) {
        this.insuredCode = insuredCode;
        this.pageNo = pageNo;
    }
}

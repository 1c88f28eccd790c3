/*
 * Request body for saving a premium calculation plan for one insured person and one product.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetAddPremiumCalculationPlan extends BaseParam {

    //被保人Code
    public long insuredCode;
    //性别，值是数字，0：男 1：女
    public int gender;
    //生日，格式：yyyy-MM-dd
    public String birthday;
    //产品Code
    public long pbId;
    //方案
    public String plan;
    //缴费期间
    public String paymentPeriod;
    //保费建议
    public String premiumSuggest;
    //保险时长描述
    public String insureDuration;
    //保险金额
    public String insureAmount;

    /**
     * The parameter order differs from the field order: insureAmount, insureDuration,
     * paymentPeriod and premiumSuggest come after plan, so callers must pass them in that order.
     * All amounts and periods are kept as strings.
     */
    public GetAddPremiumCalculationPlan(long insuredCode, int gender, String birthday, long pbId, String plan,
                                        String insureAmount, String insureDuration,
                                        String paymentPeriod, String premiumSuggest) {
        this.insuredCode = insuredCode;
        this.gender = gender;
        this.birthday = birthday;
        this.pbId = pbId;
        this.plan = plan;
        this.insureAmount = insureAmount;
        this.insureDuration = insureDuration;
        this.paymentPeriod = paymentPeriod;
        this.premiumSuggest = premiumSuggest;
    }
}

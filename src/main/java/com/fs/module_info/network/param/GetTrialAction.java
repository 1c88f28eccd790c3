/*
 * Request body for a trial calculation on one product, carrying the chosen birthday, amount,
 * duration, payment period, plan and sex as strings.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class GetTrialAction extends BaseParam {

    public long pbId;
    public String birthday;
    public String insureAmount;
    public String insureDuration;
    public String paymentPeriod;
    public String plan;
    public String sex;

    /**
     * Arguments are stored unchanged, with no parsing or validation here, so any format rules
     * belong to whoever builds the strings.
     */
    public GetTrialAction(long pbId,String birthday,String insureAmount,String insureDuration,
                          String paymentPeriod,String plan,String sex){
        this.pbId = pbId;
        this.birthday = birthday;
        this.insureAmount = insureAmount;
        this.insureDuration = insureDuration;
        this.paymentPeriod = paymentPeriod;
        this.plan = plan;
        this.sex = sex;
    }
}

/*
 * One search hit whose fields cover both question-and-answer results and product results;
 * contentType carries the kind, as in the sample value product. SerializedName maps several JSON
 * keys onto differently named fields, so a field name can differ from the key it is read from; for
 * example, insurePrice is read from trialAmount. The getters turn raw product strings into display
 * text by adding fixed prefixes or suffixes, and they leave null or empty values unchanged.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

public class SearchResult extends BaseInfo {
    //    问答的属性
    public long questionCode;
    public int readNum;
    public String readNumDesc;

    //    产品的属性
    /**
     * pbId : 111
     * pbType : 1
     * pbName : 360+诚选守护终身疾病保险(互联网)
     * nameAbbreviation : 360守护
     * articleCode : null
     * contentType : product
     * coverImgUrl :
     * title : null
     * linkUrl : null
     * totalCount : null
     * readNumDesc : null
     * icId : 11
     * icName : 中汽保险
     * productTag : 防癌抗癌,财富自由,高性价比
     * paymentUnit : 月
     * insurePrice : 下单已下架
     * productDesc :
     * insureAmount : 500
     * insureDuration : 15
     * insuredTypeDesc :
     * paymentPeriod : 3
     * plan : 高性价比 防癌抗癌
     * productName : 尊爱保·B款
     * productHotNum : 0
     */

    public long pbId;
    @SerializedName("pbType")
    public int productType;
    @SerializedName("pbName")
    public String productName;
    public String productShortName;
    @SerializedName("nameAbbreviation")
    public String nameAbbreviation;
    public long articleCode;
    public String contentType;
    public String coverImgUrl;
    public String productPic;
    public String title;
    public String linkUrl;
    @SerializedName("icId")
    public int insuranceCompanyId;
    @SerializedName("icName")
    public String insuranceCompanyName;
    @SerializedName("icPic")
    public String insuranceCompanyPic;
    public String productTag;
    @SerializedName("paymentUnit")
    public String paymentUnit;
    @SerializedName("trialAmount")
    public String insurePrice;
    @SerializedName("comprehensiveAssessment")
    public String productDesc;
    @SerializedName("insureAmount")
    public String insureMoney;
    @SerializedName("insureAmtMax")
    public String maxInsureMoney;
    @SerializedName("insureDuration")
    public String maxAge;
    @SerializedName("paymentPeriod")
    public String paymentYears;
    @SerializedName("plan")
    public String plan;
    public String pbTypeName;
    public int maxAmount;
    public double startPrice;
    @SerializedName("hot")
    public int productHotNum;

    public String getInsureProductName() {
        return productName;
    }

    public int getProductHotNum() {
        return productHotNum;
    }

    public String getProductTags() {
        return productTag;
    }

    public String getInsurePrice() {
        // A null or empty price shows as a dash, so this getter never returns null.
        return TextUtils.isEmpty(insurePrice) ? "-" : insurePrice;
    }

    public String getPaymentUnit() {
        // An empty unit is returned as is, whether null or empty. Otherwise the sample 月 becomes
        // 元/月.
        return TextUtils.isEmpty(paymentUnit) ? paymentUnit : "元/" + paymentUnit;
    }

    public String getPaymentYears() {
        return paymentYears;
    }

    public String getMaxAge() {
        // The sample insureDuration value 15 becomes 保15; empty input is returned unchanged.
        return TextUtils.isEmpty(maxAge) ? maxAge : "保" + maxAge;
    }

    public String getInsureMoney() {
        // For example, 500 becomes 500万保额; empty input is returned unchanged.
        return TextUtils.isEmpty(insureMoney) ? insureMoney : insureMoney + "万保额";
    }

    public String getMaxInsureMoney() {
        return TextUtils.isEmpty(maxInsureMoney) ? maxInsureMoney : "最高保额" + maxInsureMoney + "万";
    }

    public String getPlan() {
        return plan;
    }

    public String getPlan(int maxLength) {
        // Cuts plan to maxLength - 1 characters and adds three dots. For example, plan 高性价比 防癌抗癌
        // (9 characters) with maxLength 5 gives 高性价比... (7 characters). A maxLength of 1 or less,
        // or a plan already short enough, returns plan unchanged.
        if (maxLength > 1 && !TextUtils.isEmpty(plan) && plan.length() > maxLength) {
            return plan.substring(0, maxLength - 1) + "...";
        } else {
            return plan;
        }
    }

    public String getProductNameAbbreviation() {
        return TextUtils.isEmpty(productShortName) ? productName : productShortName;
    }


}

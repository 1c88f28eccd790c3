/*
 * Holds one recommended product's details, with SerializedName mapping server keys to fields. It
 * is close to InsuranceProductData, but keeps the id and hot value as strings and reads tags from
 * the "tag" key. Getters format the same way: "-" for a missing price, "元/", "保", "万保额" and
 * "最高保额…万" around non-empty values, and plan truncation with an ellipsis. getMoneySuffix and
 * isNoPrice expose the raw unit and the missing-price state for callers that format text
 * themselves.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 推荐产品商品详情
 */
public class InsureProductInfo extends BaseInfo {

    @SerializedName("productPic")
    public String coverImgUrl;             // 商品图片
    @SerializedName("icName")
    public String insureCompany;           // 保险公司名字
    @SerializedName("name")
    public String insureProductName;       // 保险名字
    /**
     * Declared as a String here, so the hot value is passed through exactly as received, null
     * included.
     */
    @SerializedName("hot")
    public String productHotNum;           // 商品热度
    @SerializedName("tag")
    public String tags;                    // 商品标签
    @SerializedName("paymentPeriod")
    public String paymentYears;            // 交费年限
    @SerializedName("trialAmount")
    public String insurePrice;             // 保险价格
    @SerializedName("paymentUnit")
    public String paymentUnit;             // 保险价钱后缀， 元/月 元/年 元/岁
    @SerializedName("insureDuration")
    public String maxAge;                  // 最大保险年龄
    @SerializedName("insureAmount")
    public String insureMoney;
    @SerializedName("maxAmount")
    public String maxInsureMoney;
    /**
     * Mapped from pbId like productId in InsuranceProductData, but kept as a String and returned
     * by getProductId.
     */
    @SerializedName("pbId")
    public String pId;
    @SerializedName("plan")
    public String plan;               // 保险方案
    /**
     * Has no annotation, so the JSON key is pbType.
     */
    public int pbType;                // 保险类型
    @SerializedName("nameAbbreviation")
    public String nameAbbreviation; //保险名称简写
    @SerializedName("productShortName")
    public String productShortName; //保险产品简称


    public String getProductId() {
        return pId;
    }


    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getInsureCompany() {
        return insureCompany;
    }

    public String getInsureProductName() {
        return insureProductName;
    }

    public String getProductHotNum() {
        return productHotNum;
    }

    public String getProductTags() {
        return this.tags;
    }


    public String getInsurePrice() {
        if (TextUtils.isEmpty(insurePrice)) {
            return "-";
        }
        return insurePrice;
    }

    /**
     * True exactly when getInsurePrice returns the "-" placeholder.
     */
    public boolean isNoPrice() {
        return TextUtils.isEmpty(insurePrice);
    }


    /**
     * Returns the raw unit without the "元/" prefix that getPaymentUnit adds.
     */
    public String getMoneySuffix() {
        return paymentUnit;
    }
    public String getPaymentUnit() {
        if (TextUtils.isEmpty(paymentUnit)) {
            return paymentUnit;
        }
        return "元/" + paymentUnit;
    }

    public String getPaymentYears() {
        return paymentYears;
    }

    public String getMaxAge() {
        if (TextUtils.isEmpty(maxAge)) {
            return maxAge;
        }
        return "保" + maxAge;
    }

    public String getInsureMoney() {
        if (TextUtils.isEmpty(insureMoney)) {
            return insureMoney;
        }
        return insureMoney + "万保额";
    }

    public String getMaxInsureMoney() {
        if (TextUtils.isEmpty(maxInsureMoney)) {
            return maxInsureMoney;
        }
        return "最高保额" + maxInsureMoney + "万";
    }

    public String getPlan() {
        return plan;
    }

    /**
     * Follows the same rule as InsuranceProductData.getPlan(int), so plan "ABCDEFG" with
     * showLength 5 gives "ABCD...". A showLength of 1 or less, or a short, null or empty plan,
     * returns plan unchanged.
     */
    public String getPlan(int showLength) {
        if (showLength > 1 && !TextUtils.isEmpty(plan) && plan.length() > showLength) {
            return plan.substring(0, showLength - 1) + "...";
        }
        return plan;
    }

    /**
     * Returns the full name, and productShortName and nameAbbreviation are not used here.
     */
    public String getProductNameAbbreviation() {
        return insureProductName;
    }

    public int getPbType() {
        return pbType;
    }

    public void setPbType(int pbType) {
        this.pbType = pbType;
    }
}

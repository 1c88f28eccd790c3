/*
 * Holds one insurance product for home and ranking screens, with Gson's SerializedName mapping
 * server keys such as productPic, icName and trialAmount onto differently named fields. The
 * getters turn raw strings into display text: a missing price becomes "-", unit, age and amount
 * values get fixed Chinese prefixes or suffixes, and plan can be cut to a length with an ellipsis.
 * Null or empty unit, age and amount values are returned unchanged rather than decorated.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * <p>
 * 保险商品数据，首页，榜单等使用
 */
public class InsuranceProductData extends BaseInfo {

    /**
     * The SerializedName value, not the field name, is the JSON key Gson reads and writes.
     */
    @SerializedName("productPic")
    public String coverImgUrl;             // 商品图片

    @SerializedName("icName")
    public String insuranceCompanyName;       // 保险公司名字
    @SerializedName("icId")
    public int insuranceCompanyId;
    @SerializedName("icPic")
    public String insuranceCompanyPic;       // 保险小图标
    @SerializedName("name")
    public String productName;               // 保险名字
    @SerializedName("hot")
    public long productHotValue;               // 商品热度
    @SerializedName("productTag")
    public String tags;                // 商品标签
    @SerializedName("paymentPeriod")
    public String paymentYears;              // 交费年限
    @SerializedName("trialAmount")
    public String insurePrice;               // 保险价格
    @SerializedName("paymentUnit")
    public String paymentUnit;               // 保险价钱后缀， 元/月 元/年 元/岁
    @SerializedName("insureDuration")
    public String maxAge;                    // 最大保险年龄
    @SerializedName("insureAmount")
    public String insureMoney;
    @SerializedName("maxAmount")
    public String maxInsureMoney;

    @SerializedName("plan")
    public String plan;               // 保险方案
    @SerializedName("pbType")
    public int productType;                // 商品类型
    @SerializedName("pbId")
    public long productId;                 // 商品ID
    @SerializedName("nameAbbreviation")
    public String nameAbbreviation; //保险名称简写

    /**
     * Has no annotation, so Gson uses the field name itself as the JSON key, and the same holds
     * for collectType.
     */
    public int onSale;//则该商品在售状态

    public boolean collectType; // 是否收藏：false:否 true:是

    @SerializedName("comprehensiveAssessment")
    public String productDesc; // 商品综合评价'

    @SerializedName("productShortName")
    public String productShortName; // 保险产品简称


    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getInsureProductName() {
        return productName;
    }

    /**
     * The long default of 0 means a hot value that is never set shows as "0".
     */
    public String getProductHotNum() {
        return String.valueOf(productHotValue);
    }

    public String getProductTags() {
        return this.tags;
    }


    /**
     * Null or empty gives "-", so the price slot is never blank.
     */
    public String getInsurePrice() {
        if (TextUtils.isEmpty(insurePrice)) {
            return "-";
        }
        return insurePrice;
    }

    /**
     * For example, "年" becomes "元/年". Null stays null and "" stays "", so callers must handle
     * both.
     */
    public String getPaymentUnit() {
        if (TextUtils.isEmpty(paymentUnit)) {
            return paymentUnit;
        }
        return "元/" + paymentUnit;
    }

    public String getPaymentYears() {
        return paymentYears;
    }

    /**
     * For example, "80" becomes "保80", while null or empty is returned as is.
     */
    public String getMaxAge() {
        if (TextUtils.isEmpty(maxAge)) {
            return maxAge;
        }
        return "保" + maxAge;
    }

    /**
     * For example, "50" becomes "50万保额", while null or empty is returned as is.
     */
    public String getInsureMoney() {
        if (TextUtils.isEmpty(insureMoney)) {
            return insureMoney;
        }
        return insureMoney + "万保额";
    }

    /**
     * For example, "100" becomes "最高保额100万", while null or empty is returned as is.
     */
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
     * Cuts only when showLength is above 1 and plan is longer than it. For example, plan "ABCDEFG"
     * with showLength 5 gives "ABCD...", which is showLength-1 characters plus three dots, so the
     * result is two characters longer than showLength. Otherwise plan is returned unchanged,
     * including null.
     */
    public String getPlan(int showLength) {
        if (showLength > 1 && !TextUtils.isEmpty(plan) && plan.length() > showLength) {
            return plan.substring(0, showLength - 1) + "...";
        }
        return plan;
    }

    /**
     * Falls back to the full name when productShortName is null or empty, and nameAbbreviation is
     * not consulted.
     */
    public String getProductNameAbbreviation() {
        return TextUtils.isEmpty(productShortName) ? productName : productShortName;
    }
}

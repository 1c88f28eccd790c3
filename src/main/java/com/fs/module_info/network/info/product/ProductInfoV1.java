/*
 * Product record for list screens, filled either from JSON, where two fields use renamed keys, or
 * through the constructor. Display getters turn raw fields into ready text: the name falls back
 * from the short name to the full name, pbType maps to a category label, and prices and amounts
 * become whole numbers or units of 10000. noCalculatePrice decides, for both getPrice and
 * getMoneySuffix, whether the trial amount or the start price is shown.
 */
package com.fs.module_info.network.info.product;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * <p>社区 - 产品信息列表数据结构</p>
 */
public class ProductInfoV1 extends BaseInfo {
    public long pbId;//产品Code
    public String pbName;//产品名称
    public String pbType;//险种Code
    /**
     * Filled from the JSON key productShortName; when it is empty, getProductName shows pbName
     * instead.
     */
    @SerializedName("productShortName")
    public String pbShortName;//产品简称
    public String productPic;//产品图标
    public String icName;//公司名称
    public double startPrice;//起售价
    public int maxAmount;//最高保险金额
    public double trialAmount;//试算计划金额
    public String paymentUnit;//缴费方式：年缴、月缴
    public String paymentPeriod;//缴费期间描述
    public String insureDuration;//保险时长描述
    public int insureAmount;//保险金额
    public long hot;//热度/销量
    @SerializedName("productTag")
    public String tag;//产品标签
    public String pbTypeName;
    public String recommendReason;//推荐原因

    /**
     * Fields not passed here keep their defaults, so trialAmount is 0 and the start price is what
     * gets shown.
     */
    public ProductInfoV1(long pbId, String pbName, String pbType, String productPic,
                         String icName, long hot, double startPrice, int maxAmount, String tag,String recommendReason) {
        this.pbId = pbId;
        this.pbName = pbName;
        this.pbType = pbType;
        this.productPic = productPic;
        this.icName = icName;
        this.hot = hot;
        this.startPrice = startPrice;
        this.maxAmount = maxAmount;
        this.tag = tag;
        this.recommendReason=recommendReason;
    }

    public long getPbId() {
        return pbId;
    }

    public String getProductName() {
        return TextUtils.isEmpty(pbShortName) ? pbName : pbShortName;
    }

    /**
     * 险种类目：1：重疾险，2：寿险，3：医疗险，4：意外险，5：防癌险，6：年金险
     */
    public int getProductType() {
        // Trims and then parses with no fallback, so a null or non-numeric pbType throws here,
        // unlike in getProductTypeName.
        return Integer.parseInt(pbType.trim());
    }

    /**
     * 险种类目：1：重疾险，2：寿险，3：医疗险，4：意外险，5：防癌险，6：年金险
     */
    public String getProductTypeName() {
        // A non-empty name sent by the server takes priority, and the code table below is used
        // only when there is none.
        if (!TextUtils.isEmpty(pbTypeName)) {
            return pbTypeName;
        }
        int type;
        try {
            // Parsed without trimming, so " 3" fails and, like null, falls to 0, which returns "".
            type = Integer.parseInt(pbType);
        } catch (Exception e) {
            type = 0;
        }
        if (type == 1) {
            return "重疾险";
        } else if (type == 3) {
            return "医疗险";
        } else if (type == 4) {
            return "意外险";
        } else if (type == 2) {
            return "寿险";
        } else if (type == 5) {
            return "防癌险";
        } else if (type == 6) {
            return "年金险";
        } else {
            return "";
        }
    }

    public String getProductImgUrl() {
        return productPic;
    }

    public String getInsureCompany() {
        return icName;
    }

    public long getHot() {
        return hot;
    }

    public String getPrice() {
        if (noCalculatePrice()) {// 无试算金额
            double price = startPrice;
            // 起售价小于2，显示暂无报价
            if (price < 2) {
                return "暂无报价";
            } else {
                // The cast truncates rather than rounds, so 99.9 gives "99".
                return String.valueOf((int) price);
            }
        } else {
            // The trial amount is truncated the same way, so 1234.56 gives "1234".
            return String.valueOf((int) trialAmount);
        }
    }

    /**
     * 返回万为单位的保额描述
     */
    public String getMaxAmount() {
        // Integer division drops the remainder: 500000 gives 最高保额50万 and 5000 gives 最高保额0万, while
        // 0 or 1 gives the dash.
        if (maxAmount > 1) {
            return "最高保额" + maxAmount / 10000 + "万";
        }
        return "最高保额 -";
    }

    /**
     * @return 产品标签
     */
    public String getProductTag() {
        return tag;
    }


    public String getRecommendReason() {
        // The prefix is added only to non-empty text; null or "" comes back unchanged.
        if(!TextUtils.isEmpty(recommendReason)){
            return "推荐理由："+recommendReason;
        }else{
            return recommendReason;
        }
    }


    public String getMoneySuffix() {
        // Pairs with getPrice: "起" follows a start price, and otherwise the payment unit follows,
        // defaulting to 年缴 when none is given.
        if (noCalculatePrice()) {
            return "起";
        }
        return !TextUtils.isEmpty(paymentUnit) ? paymentUnit : "年缴";
    }

    public String getPaymentYears() {
        return paymentPeriod;
    }

    /**
     * 返回年龄单位的最大保障范围描述
     */
    public String getMaxAge() {
        return insureDuration;
    }

    /**
     * 返回万为单位的保额描述
     */
    public String getInsureMoney() {
        // Integer division as in getMaxAmount: 300000 gives 30万保额, and any amount under 10000
        // gives 0万保额.
        return String.valueOf(insureAmount / 10000) + "万保额";
    }

    public boolean noCalculatePrice() {
        // Any trial amount below 1, including the default 0, counts as none.
        return trialAmount < 1;
    }


    public void setPbShortName(String pbShortName) {
        this.pbShortName = pbShortName;
    }
}

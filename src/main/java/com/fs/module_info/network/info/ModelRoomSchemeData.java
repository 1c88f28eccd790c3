/*
 * Models one scheme in a scheme list: a title, a count in moreCnt, summed premium totals and one
 * ProductListBean per product. The getters for totalPremiumSuggest and for each product's
 * premiumSuggest divide by 10000 using integer division. The annual premium estimates come back
 * from their getters unchanged. Callers that read the public fields directly therefore see the
 * undivided suggested premiums.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

/**
 * 方案列表
 */
public class ModelRoomSchemeData extends BaseInfo {

    /**
     * id : 927
     * title : 【演示账号】新增未上传方案
     * moreCnt : 2
     * productList : [{"pbType":1,"pbName":"智诚保B款(D)终身重大疾病保险（互联网）","annualPremiumEstimate":316800,"premiumSuggest":150000},{"pbType":2,"pbName":"鑫玺保少儿白血病疾病保险(互联网)","annualPremiumEstimate":316800,"premiumSuggest":150000}]
     * totalAnnualPremiumEstimate : 633600
     * totalPremiumSuggest : 300000
     */

    public long id;
    public String title;
    public int moreCnt;
    public int totalAnnualPremiumEstimate;
    public int totalPremiumSuggest;
    public List<ProductListBean> productList;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMoreCnt() {
        return moreCnt;
    }

    public void setMoreCnt(int moreCnt) {
        this.moreCnt = moreCnt;
    }

    public int getTotalPremiumSuggest() {
        // Integer division truncates: the sample 300000 gives 30, and 305000 would also give 30.
        // The setter stores the value undivided.
        return totalPremiumSuggest / 10000;
    }

    public void setTotalPremiumSuggest(int totalPremiumSuggest) {
        this.totalPremiumSuggest = totalPremiumSuggest;
    }

    public int getTotalAnnualPremiumEstimate() {
        return totalAnnualPremiumEstimate;
    }

    public void setTotalAnnualPremiumEstimate(int totalAnnualPremiumEstimate) {
        this.totalAnnualPremiumEstimate = totalAnnualPremiumEstimate;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One product line of a scheme. Its name getter prefers the short name, and its suggested
     * premium is scaled the same way as the scheme total.
     */
    public static class ProductListBean {
        /**
         * pbType : 1
         * pbName : 智诚保B款(D)终身重大疾病保险（互联网）
         * annualPremiumEstimate : 316800
         * premiumSuggest : 150000
         */

        public int pbType;
        public String pbName;

        public String productShortName;
        public int annualPremiumEstimate;
        public int premiumSuggest;

        public int getPbType() {
            return pbType;
        }

        public String getPbName() {
            // Falls back to the full pbName when productShortName is null or empty, so a blank
            // short name never hides the full one.
            if (TextUtils.isEmpty(productShortName)) {
                return pbName;
            } else {
                return productShortName;
            }
        }



        public int getAnnualPremiumEstimate() {
            return annualPremiumEstimate;
        }


        public int getPremiumSuggest() {
            // The sample 150000 becomes 15, and any remainder below 10000 is dropped.
            return premiumSuggest / 10000;
        }


    }
}

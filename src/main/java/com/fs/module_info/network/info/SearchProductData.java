/*
 * Holds one product search hit parsed with Gson. SerializedName maps short JSON keys such as pbId,
 * pbName and icName onto longer field names. The getters expose some of these for display, giving
 * the hot count as text and a short name that falls back to the full name.
 */
package com.fs.module_info.network.info;

import android.text.TextUtils;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

public class SearchProductData extends BaseInfo {

    @SerializedName(value = "pbId")
    public long productId;

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    @SerializedName(value = "productPic")
    public String coverImgUrl;

    public String getInsureProductName() {
        return productName;
    }

    /**
     * 产品名称
     */
    @SerializedName(value = "pbName")
    public String productName;

    /**
     * 产品热门值
     */
    @SerializedName(value = "hot")
    public long productHotValue;

    public String getProductHotNum() {
        // Turns the long hot value into its decimal text; for example, 0 becomes "0".
        return String.valueOf(productHotValue);
    }

    /**
     * 产品标签
     */
    @SerializedName(value = "productTag")
    public String tags;

    public String getProductTags() {
        return tags;
    }

    @SerializedName(value = "pbType")
    public int productType;

    @SerializedName(value = "icPic")
    public String insuranceCompanyPic;

    @SerializedName(value = "icName")
    public String insuranceCompanyName;

    @SerializedName(value = "icId")
    public int insuranceCompanyId;

    @SerializedName(value = "pbShortName")
    public String productShortName;

    public String getProductNameAbbreviation() {
        // Uses productName whenever productShortName is null or empty.
        return TextUtils.isEmpty(productShortName) ? productName : productShortName;
    }

    public String startPrice;
    public String insureAmtMax;
    public String pbTypeName;


}

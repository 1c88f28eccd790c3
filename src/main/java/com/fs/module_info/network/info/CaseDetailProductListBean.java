/*
 * Carries one showcase case: descriptions, a location keyword, an id, premium and coverage
 * amounts, a name, and the insurance type with its display name. Each value is exposed as a public
 * field with a getter and setter.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * 案例精选
 */
public class CaseDetailProductListBean extends BaseInfo {
    public String totalDescription;

    public String description;

    public String keyword;//省\市\拼接

    /**
     * Primitive long, so it reads as 0 until set.
     */
    public long pbId;

    /**
     * Premium and coverage are kept as strings, and their getters return them unchanged with no
     * unit or formatting added.
     */
    public String insurePremium; //保费

    public String insureAmount; //保额

    public String pbName; //案例名称

    /**
     * The numeric type and pbTypeName are separate fields, and nothing here keeps them consistent.
     */
    public int pbType;   // 险种ID

    public String pbTypeName; //险种名称

    public String getTotalDescription() {
        return totalDescription;
    }

    public void setTotalDescription(String totalDescription) {
        this.totalDescription = totalDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getPbId() {
        return pbId;
    }

    public void setPbId(long pbId) {
        this.pbId = pbId;
    }

    public String getInsurePremium() {
        return insurePremium;
    }

    public void setInsurePremium(String insurePremium) {
        this.insurePremium = insurePremium;
    }

    public String getInsureAmount() {
        return insureAmount;
    }

    public void setInsureAmount(String insureAmount) {
        this.insureAmount = insureAmount;
    }

    public String getPbName() {
        return pbName;
    }

    public void setPbName(String pbName) {
        this.pbName = pbName;
    }

    public int getPbType() {
        return pbType;
    }

    public void setPbType(int pbType) {
        this.pbType = pbType;
    }

    public String getPbTypeName() {
        return pbTypeName;
    }

    public void setPbTypeName(String pbTypeName) {
        this.pbTypeName = pbTypeName;
    }
}

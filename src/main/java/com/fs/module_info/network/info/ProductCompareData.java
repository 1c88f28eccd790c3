/*
 * Groups comparison rows on two levels. Each duty type, given by code and name, holds
 * quaranteeList, and each QuaranteeListBean in it is a responsibility group with its own
 * CompareItemBean list. Compared with ProductCompareBusinessData, the rows sit one level deeper
 * and there is no selection flag.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

public class ProductCompareData extends BaseInfo {


    /**
     * insuranceDutyType : 1
     * insuranceDutyTypeName : 疾病责任
     */



    public int insuranceDutyType;
    public String insuranceDutyTypeName;

    public int getInsuranceDutyType() {
        return insuranceDutyType;
    }

    public void setInsuranceDutyType(int insuranceDutyType) {
        this.insuranceDutyType = insuranceDutyType;
    }

    public String getInsuranceDutyTypeName() {
        return insuranceDutyTypeName;
    }

    public void setInsuranceDutyTypeName(String insuranceDutyTypeName) {
        this.insuranceDutyTypeName = insuranceDutyTypeName;
    }

    public List<QuaranteeListBean> getQuaranteeList() {
        return quaranteeList;
    }

    public void setQuaranteeList(List<QuaranteeListBean> quaranteeList) {
        this.quaranteeList = quaranteeList;
    }

    public List<QuaranteeListBean> quaranteeList;

    /**
     * One responsibility group within a duty type. insuranceSort is a String, unlike the int duty
     * type code, and the class has only getters, so values arrive through the public fields.
     */
    public static class QuaranteeListBean {
        /**
         * insuranceSort : 1
         * insuranceSortName : 基础责任
         */

        public String insuranceSort;
        public String insuranceSortName;

        public String getInsuranceSort() {
            return insuranceSort;
        }

        public String getInsuranceSortName() {
            return insuranceSortName;
        }

        public List<CompareItemBean> getCompareItem() {
            return compareItem;
        }

        public List<CompareItemBean> compareItem;

    }
}

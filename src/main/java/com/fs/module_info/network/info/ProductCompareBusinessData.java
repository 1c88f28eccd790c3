/*
 * Holds one insurance duty type for a product comparison: its code, its display name and a flat
 * list of CompareItemBean rows. isChecked carries selection state and is reachable both as a
 * public field and through isChecked and setChecked.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

public class ProductCompareBusinessData extends BaseInfo {
    /**
     * Holds the Java default of false until setChecked or a direct write assigns it.
     */
    public boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * insuranceDutyType : 1
     * insuranceDutyTypeName : 疾病责任
     */

    public int insuranceDutyType;
    public String insuranceDutyTypeName;
    public List<CompareItemBean> compareItem;

    public List<CompareItemBean> getCompareItem() {
        return compareItem;
    }

    public void setCompareItem(List<CompareItemBean> compareItem) {
        this.compareItem = compareItem;
    }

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

}

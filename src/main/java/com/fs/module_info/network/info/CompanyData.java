package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

/**
 * Insurance companies grouped under one initial letter.
 */
public class CompanyData extends BaseInfo {

    public String initials;
    public List<ListBean> list;

    public String getInitials() {
        return initials;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One company. isChecked is selection state and starts false.
     */
    public static class ListBean extends BaseInfo {
        public long id;
        public String icName;
        public boolean isChecked = false;

        public long getId() {
            return id;
        }

        public String getIcName() {
            return icName;
        }
    }
}

package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * The user's consultant and the count of unread chat messages.
 */
public class EmplyInfoData extends BaseInfo {

    public String empName;
    public int unRead;

    public String getEmpName() {
        return empName;
    }

    public int getUnRead() {
        return unRead;
    }
}

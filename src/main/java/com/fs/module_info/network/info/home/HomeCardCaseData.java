/*
 * Holds one fetched page of case entries together with a member count and a total count.
 * HomeCardCaseListData.addCaseData copies both counts and appends the entries into its running
 * list. size() treats a missing list as empty.
 */
package com.fs.module_info.network.info.home;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

public class HomeCardCaseData extends BaseInfo {

    public List<HomeCardCaseInfo> caseWatchs;

    public int insuredNum;

    public int total;

    public List<HomeCardCaseInfo> getCaseData() {
        return caseWatchs;
    }

    public void setMemberNum(int insuredNum) {this.insuredNum = insuredNum;}

    public int getMemberNum() {return insuredNum;}

    public void setTotalSize(int total) {this.total = total;}

    public int getTotalSize() {return total;}

    public int size() {
        return caseWatchs == null ? 0 : caseWatchs.size();
    }
}

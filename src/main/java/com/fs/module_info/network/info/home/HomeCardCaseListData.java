/*
 * Collects case entries for one case type index across several page loads and keeps the paging
 * state. init() resets that state before a reload. addCaseData appends each loaded page. isNoMore
 * combines the flags with the counts to decide whether another page should be requested.
 */
package com.fs.module_info.network.info.home;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeCardCaseListData extends BaseInfo {

    public int caseTypeIndex;

    public boolean isInited;

    public int memberNum, totalSize, currentPageNo;

    public boolean isFirstLoadFailed, isFirstLoadEmpty, isNoMore;

    public List<HomeCardCaseInfo> caseList;


    public HomeCardCaseListData(int typeIndex) {
        this.caseTypeIndex = typeIndex;
    }

    /**
     * Resets counters and flags and clears the list in place, keeping the same list instance.
     * caseTypeIndex is left untouched.
     */
    public void init() {
        this.totalSize = 0;
        this.currentPageNo = 0;
        this.isNoMore = false;
        this.isFirstLoadEmpty = false;
        this.isFirstLoadFailed = false;
        this.isInited = false;
        this.memberNum = 0;
        if(this.caseList != null) {
            this.caseList.clear();
        }
    }

    /**
     * Overwrites totalSize and memberNum with the latest page's values instead of adding them up.
     * The list is created lazily, and a page with a null list appends nothing.
     */
    public void addCaseData(HomeCardCaseData caseData) {
        this.totalSize = caseData.getTotalSize();
        this.memberNum = caseData.getMemberNum();
        if(caseList == null) {
            caseList = new ArrayList<>();
        }
        if(caseData.getCaseData() != null) {
            caseList.addAll(caseData.getCaseData());
        }
    }

    public void setMemberNum(int num) {this.memberNum = num;}

    public int getMemberNum() {return memberNum;}

    public void setCaseTypeIndex(int index) {this.caseTypeIndex = index;}

    public int getCaseTypeIndex() {return this.caseTypeIndex;}

    public boolean isInited() {return isInited;}

    public void setInited(boolean isInited) {this.isInited = isInited;}

    public void setCurrentPageNo(int pageNo) {this.currentPageNo = pageNo;}

    public int getCurrentPageNo() {return this.currentPageNo;}

    public void setIsFirstLoadFailed(boolean failed) {this.isFirstLoadFailed = failed;}

    public void setIsFirstLoadEmpty(boolean empty) {this.isFirstLoadEmpty = empty;}

    public void setNoMore(boolean isNoMore) {this.isNoMore = isNoMore;}

    /**
     * Stops paging when there is no list, the list is empty, the first load failed or came back
     * empty, the explicit flag is set, or the entry count equals totalSize. Example: with
     * totalSize 25, pages of 10, 10 and 5 give size 25, so this returns true.
     */
    public boolean isNoMore() {return caseList == null || size() == 0 || isFirstLoadFailed() || isFirstLoadEmpty() || size() == totalSize || isNoMore;}

    public boolean isFirstLoadFailed() {return isFirstLoadFailed;}

    public boolean isFirstLoadEmpty() {return isFirstLoadEmpty;}

    public void setTotalSize(int totalSize) {this.totalSize = totalSize;}

    public int getTotalSize() {return totalSize;}

    public int size() {
        return caseList == null ? 0 : caseList.size();
    }

    /**
     * Returns null only when no list exists; an out-of-range position on an existing list throws.
     */
    public HomeCardCaseInfo get(int position) {
        return caseList == null ? null : caseList.get(position);
    }


}

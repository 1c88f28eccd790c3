/*
 * One search result section: a type string, its results and a total count. getTitle and
 * getCategoryCodeSort both switch on type, and compareTo uses the sort codes to order sections.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

public class SearchAllData extends BaseInfo implements Comparable<SearchAllData> {


    /**
     * type : article
     * resultList : []
     * total : 2
     */

    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_PRODUCT = "product";
    public static final String TYPE_QA = "qa";
    public static final String TYPE_NONE = "none";
    public String type;

    public ArrayList<SearchResult> resultList;
    public int total;

    public String getTitle() {
        switch (type) {
            // default shares the TYPE_NONE branch, so any unrecognised type also gets 新类目.
            default:
            case TYPE_NONE:
                return "新类目";
            case TYPE_ARTICLE:
                return "文章";
            case TYPE_PRODUCT:
                return "产品";
            case TYPE_QA:
                return "问答";
        }
    }

    public int getCategoryCodeSort(){
        switch (type) {
            default:
                return 0;
            case TYPE_PRODUCT:
                return 1;
            case TYPE_ARTICLE:
                return 2;
            case TYPE_QA:
                return 3;
        }
    }
    @Override
    public int compareTo(SearchAllData o) {
        // Sort codes run from 0 to 3, so the difference cannot overflow. An ascending sort puts
        // none or unknown first, then product, article and qa.
        return getCategoryCodeSort()-o.getCategoryCodeSort();
    }
}

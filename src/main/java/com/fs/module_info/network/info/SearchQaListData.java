package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * One page of searched questions.
 */
public class SearchQaListData {

    public ArrayList<SearchQaData> list;

    public ArrayList<SearchQaData> getList() {
        return list;
    }
}

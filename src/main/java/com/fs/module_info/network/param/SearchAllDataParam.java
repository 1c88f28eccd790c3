/*
 * Serializable request body for an unpaged search with a key and a search source value.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class SearchAllDataParam implements Serializable {

    public String searchKey;
    public int searchSource;

    public SearchAllDataParam(String searchKey, int searchSource) {
        this.searchKey = searchKey;
        this.searchSource = searchSource;
    }
}

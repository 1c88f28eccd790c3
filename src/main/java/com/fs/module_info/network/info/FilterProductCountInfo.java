/*
 * Holds the number of products matching a filter, and getProductCount returns total, which is 0
 * until set.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * <p>
 * 过滤商品数量Info
 */
public class FilterProductCountInfo extends BaseInfo {
    public long total;

    public long getProductCount() {
        return total;
    }
}

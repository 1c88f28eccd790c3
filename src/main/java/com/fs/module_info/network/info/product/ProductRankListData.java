/*
 * Paged list of ProductRankInfo leaderboards plus the server's total count. getProductInfo returns
 * null when the list is missing, but throws for a position past its end.
 */
package com.fs.module_info.network.info.product;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

/**
 * 获取社区产品的排行榜单列表数据
 */
public class ProductRankListData extends BaseInfo {

    public ArrayList<ProductRankInfo> list;//列表数据
    public int total;//列表数据总数量

    public ArrayList<ProductRankInfo> getProductInfoList() {
        return list;
    }

    public ProductRankInfo getProductInfo(int position) {
        return list != null ? list.get(position) : null;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrentDataSize() {
        return list != null ? list.size() : 0;
    }
}

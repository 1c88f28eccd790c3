/*
 * Response model for one insurance leaderboard: a rank name and a description, plus its products
 * as ProductInfoV1 items. The getters return each field as stored, without null checks.
 */
package com.fs.module_info.network.info.product;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

/**
 * 社区/保险专区 - 推荐保险榜单列表详情数据
 */
public class InsuranceLeaderboardDetailData extends BaseInfo {

    public String rankName;
    public String rankDesc;
    public ArrayList<ProductInfoV1> productList;

    public String getRankName() {
        return rankName;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public ArrayList<ProductInfoV1> getProductList() {
        return productList;
    }
}

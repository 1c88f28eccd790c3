/*
 * One product leaderboard: its id, name and description, together with its product list.
 * getProductInfoListSize returns 0 when the list is missing, while getProductInfoList can return
 * null.
 */
package com.fs.module_info.network.info.product;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

/**
 * 获取社区产品的排行榜单数据
 */
public class ProductRankInfo extends BaseInfo {

    public long id;//排行榜code
    public String rankName;//排行榜名称
    public String rankDesc;//排行榜描述
    public ArrayList<ProductInfoV1> productList;

    public long getRankId() {
        return id;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRankDesc() {
        return rankDesc;
    }

    public ArrayList<ProductInfoV1> getProductInfoList() {
        return productList;
    }

    public int getProductInfoListSize(){
        return productList != null ? productList.size() : 0;
    }
}

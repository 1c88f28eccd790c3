/*
 * Paged product list response: list holds the current page of ProductInfoV1 items, total holds the
 * server's overall count, and tipsInfo holds the company and product counts. The getters shield
 * callers from a missing list or tipsInfo by returning null or zero instead.
 */
package com.fs.module_info.network.info.product;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

/**
 * 保险专区-新-产品列表请求数据
 */
public class ProductInfoListDataV1 extends BaseInfo {
    public ArrayList<ProductInfoV1> list;//列表数据
    public int total;//列表数据总数量

    public TipsInfo tipsInfo;

    public ArrayList<ProductInfoV1> getProductInfoList() {
        return list;
    }

    public ProductInfoV1 getProductInfo(int position) {
        // Returns null only when list is null; a position outside the list still throws
        // IndexOutOfBoundsException.
        return list != null ? list.get(position) : null;
    }

    public int getCompanyNum() {
        return tipsInfo != null ? tipsInfo.getCompanyNum() : 0;
    }
    public int getProductNum() {
        return tipsInfo != null ? tipsInfo.getProductNum() : 0;
    }

    public int getTotal() {
        return total;
    }

    public int getCurrentDataSize() {
        return list != null ? list.size() : 0;
    }

    public static class TipsInfo {
        public int insuranceCompanyCount;//保险公司总数量
        public int productCount;//产品总数量

        public int getCompanyNum() {
            return insuranceCompanyCount;
        }

        public int getProductNum() {
            return productCount;
        }
    }

}

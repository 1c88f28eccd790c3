/*
 * Holds a product list, where total is the count as received and list holds the loaded
 * InsureProductInfo entries. addProductInfo appends further batches to list and creates it on
 * first use, but leaves total untouched, so getTotalCount and getSize can differ.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

/**
 * <p>
 * 商品列表
 */
public class InsureProductListData extends BaseInfo {

    public long total;

    public ArrayList<InsureProductInfo> list;

    public long getTotalCount() {
        return total;
    }

    /**
     * An index at or past the size, or a null list, yields null. index must not be negative, since
     * a negative value passes the size check and reaches list.get.
     */
    public InsureProductInfo getProductInfo(int index) {
        if (list != null && list.size() > index) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Null or empty batches are ignored, and entries are appended in order with no duplicate
     * check.
     */
    public void addProductInfo(ArrayList<InsureProductInfo> productInfoList) {
        if (productInfoList == null || productInfoList.isEmpty()) {
            return;
        }
        if (list == null) {
            list = new ArrayList();
        }
        list.addAll(productInfoList);
    }

    public ArrayList<InsureProductInfo> getProductInfoList() {
        return list;
    }

    /**
     * Returns 0 when no list has been received or added.
     */
    public int getSize() {
        return list != null ? list.size() : 0;
    }
}

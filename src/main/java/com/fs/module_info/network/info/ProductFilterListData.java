/*
 * Wraps the full list of filter categories, with helpers that treat a null list as empty.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

/**
 * @Description: 产品筛选的数据
 */
public class ProductFilterListData extends BaseInfo {


    public ArrayList<ProductFilterInfo> list;

    public ArrayList<ProductFilterInfo> getFilterInfoList() {
        return list;
    }

    public ProductFilterInfo getFilterInfo(int index) {
        // A null list, or an index at or past the size, yields null instead of an exception.
        if (list != null && list.size() > index) {
            return list.get(index);
        }
        return null;
    }

    public int getSize() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}

/*
 * One filter category, holding its name and its option list, with access to the options that
 * tolerates a null list.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.ArrayList;

/**
 * @Description: 筛选的信息
 */
public class ProductFilterInfo extends BaseInfo {

    /**
     * name : 投保年龄
     * items : [{"value":0,"name":"1岁"},{"value":1,"name":"2岁"}]
     */

    public String categoryName;
    public ArrayList<ProductFilterChildInfo> items;

    public String getFilterCategoryName() {
        return categoryName;
    }

    public ArrayList<ProductFilterChildInfo> getFilterChildList() {
        return items;
    }

    /**
     * A null items list counts as zero options.
     */
    public int getFilterChildSize() {
        if (items != null){
            return items.size();
        }
        return 0;
    }

    public ProductFilterChildInfo getFilterChildInfo(int index){
        // Returns null instead of throwing when items is null or index is at or past its size; for
        // example, index 2 on a two-item list gives null.
        if (items != null && items.size() > index){
            return items.get(index);
        }
        return null;
    }
}

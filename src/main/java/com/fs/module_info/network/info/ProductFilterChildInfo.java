/*
 * One selectable filter option that pairs a display name with a long value, as in the sample where
 * 1岁 is paired with 0.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * @Description: 筛选子类信息
 */
public class ProductFilterChildInfo extends BaseInfo {
    /**
     * name : 1岁
     * value : 0
     */

    public String name;
    public long value;

    public String getFilterChildName() {
        return name;
    }

    public long getFilterChildValue() {
        return value;
    }
}

package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * One top-level topic category. isChecked is list selection state and starts false.
 */
public class CategoryData extends BaseInfo {

    public long categoryCode;
    public String categoryName;
    public boolean isChecked = false;

    public long getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}

/*
 * Holds one product-type entry with its display name, numeric code and article count, each read
 * and written through plain getters and setters. isChecked is a public field with no accessor, so
 * selection state is read and written on the field directly.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class PbTypeArticleCountData extends BaseInfo {


    public String pbTypeName;
    public int pbTypeCode;
    public int articleCount;

    public boolean isChecked;

    public String getPbTypeName() {
        return pbTypeName;
    }

    public void setPbTypeName(String pbTypeName) {
        this.pbTypeName = pbTypeName;
    }

    public int getPbTypeCode() {
        return pbTypeCode;
    }

    public void setPbTypeCode(int pbTypeCode) {
        this.pbTypeCode = pbTypeCode;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }
}

/*
 * One element of a home card as received from the server. The element's kind depends on two
 * fields. A non-empty elementType is matched by name; when it is empty, the numeric type is used.
 * The single icon field serves as the icon or as the cover, depending on which of the two applies.
 */
package com.fs.module_info.network.info.home;

import android.text.TextUtils;

public class HomeCardElementInfo extends BaseHomeCardElementInfo {

    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_SHOW = 0;


    public static final int TYPE_ARTICLE = 1; //文章
    public static final int TYPE_VIDEO = 2; //影视
    public static final int TYPE_PRODUCT = 3; //产品
    public static final int TYPE_PROBLEM = 4; //问题
    public static final int TYPE_WEB_PAGE = 5; //H5

    public static final int TYPE_SUBJECT = 6; //三级分类

    public String elementType; //元素类型

    public int sort; //顺序号

    public String text; //文本内容

    public String description; //描述

    public String icon; //图片地址

    public int type; //类型

    public String linkUrl; //连接要跳转的地址

    public long code;

    /**
     * An empty elementType passes type through only for 1 to 6, so 0 and anything else give -1. A
     * non-empty elementType gives TYPE_SUBJECT only for "Category", and any other name gives -1.
     */
    @Override
    public int getElementType() {
        if (TextUtils.isEmpty(elementType)) {
            if (type > TYPE_SHOW && type < TYPE_SUBJECT + 1) {
                return type;
            }
        } else {
            if (elementType.equals("Category")) {
                return TYPE_SUBJECT;
            }
        }
        return TYPE_UNKNOWN;
    }

    @Override
    public String getElementTitle() {
        return this.text;
    }

    @Override
    public String getElementDesc() {
        return this.description;
    }

    /**
     * The icon is exposed only for "Category" elements, the same case in which getElementType
     * returns TYPE_SUBJECT.
     */
    @Override
    public String getElementIconUrl() {
        return "Category".equals(elementType) ? icon : null;
    }

    /**
     * The icon is a cover only when elementType is empty and type lies in 0 to 6. This range is
     * wider than in getElementType, so type 0 still gets a cover while its type reads as unknown.
     */
    @Override
    public String getElementCoverUrl() {
        if (TextUtils.isEmpty(elementType)) {
            if (type > TYPE_UNKNOWN && type < TYPE_SUBJECT + 1) {
                return icon;
            }
        }
        return null;
    }

    public String getElementLinkUrl() {
        return this.linkUrl;
    }

    public long getElementCode() {
        return this.code;
    }

}

/*
 * Request body naming the category whose online members are fetched.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

/**
 * 获取分类的在线会员列表
 */
public class GetOnlineMembersCategoryParam implements Serializable {
    public String categoryCode;

    public GetOnlineMembersCategoryParam(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}

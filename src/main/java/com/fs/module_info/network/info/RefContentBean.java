package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * Content quoted by a question or a reply: an article (type 1, opened by linkUrl), a video
 * (type 2, by refContentCode) or a product (type 3, by pbType and refContentCode).
 */
public class RefContentBean extends BaseInfo {

    public int type;
    public long refContentCode;
    public int pbType;
    public String title;
    public String linkUrl;

    public int getType() {
        return type;
    }

    public long getRefContentCode() {
        return refContentCode;
    }

    public int getPbType() {
        return pbType;
    }

    public String getTitle() {
        return title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}

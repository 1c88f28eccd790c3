package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * What a web page asks to share: the link, its picture, title and description.
 */
public class ShareParamsData extends BaseInfo {

    public String linkUrl;
    public String sharePic;
    public String shareTitle;
    public String shareDesc;

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }
}

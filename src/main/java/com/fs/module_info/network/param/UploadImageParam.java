/*
 * Request body carrying image content as a base64 string.
 */
package com.fs.module_info.network.param;

import com.fs.lib_common.network.param.BaseParam;

public class UploadImageParam extends BaseParam {

    public String base64Content;
    public String fileType;
    public String fileNanme;

    public UploadImageParam(String content) {
        this.base64Content = content;
        // File type is always "jpeg", and the constructor leaves fileNanme null.
        this.fileType = "jpeg";
    }
}

/*
 * Reply data with a single valid flag, which isValid returns as is.
 */
package com.fs.libcommon4c.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class CheckTokenResultInfo extends BaseInfo {
    public boolean valid;

    /**
     * 当前token是否有效
     */
    public boolean isValid() {
        return valid;
    }
}

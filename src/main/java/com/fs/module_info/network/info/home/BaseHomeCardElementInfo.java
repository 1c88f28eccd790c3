/*
 * Abstract contract for one element inside a home card: a numeric element type plus title,
 * description, icon URL and cover URL.
 */
package com.fs.module_info.network.info.home;

import com.fs.lib_common.network.info.BaseInfo;

public abstract class BaseHomeCardElementInfo extends BaseInfo {

    public abstract int getElementType();

    public abstract String getElementTitle();

    public abstract String getElementDesc();

    public abstract String getElementIconUrl();

    public abstract String getElementCoverUrl();
}

/*
 * Abstract contract for a home page card, exposing a numeric card type, a title, a "more"
 * description and a string code.
 */
package com.fs.module_info.network.info.home;

import com.fs.lib_common.network.info.BaseInfo;

/**
 * 首页card base
 */
public abstract class BaseHomeCardInfo extends BaseInfo {
    
    public abstract int getCardType();

    public abstract String getCardTitle();

    public abstract String getCardMoreDesc();

    public abstract String getCardCode();
}

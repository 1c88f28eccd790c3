package com.xiaomi.push.service.region;

/**
 * Renaming constants changes valueOf() and name(); reordering them changes ordinal().
 */
public enum Region2 {
    China, //国内
    Global,//全球
    Europe,//欧洲
    Russia,//俄罗斯
    India;//India
}

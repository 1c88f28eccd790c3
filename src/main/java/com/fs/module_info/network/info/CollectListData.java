/*
 * Wraps a list of CollectData entries, and getList returns the stored list itself, possibly null.
 */
package com.fs.module_info.network.info;

import java.util.List;

/**
 * <p>
 * 文章收藏、浏览列表包装类
 */
public class CollectListData {
    public List<CollectData> list; // 文章或案例收藏、浏览列表

    public List<CollectData> getList() {
        return list;
    }
}

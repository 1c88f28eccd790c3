package com.fs.module_info.network.info;

import java.util.List;

/**
 * One page of searched articles.
 */
public class SearchArticleListData {

    public List<ArticleData> list;

    public List<ArticleData> getList() {
        return list;
    }
}

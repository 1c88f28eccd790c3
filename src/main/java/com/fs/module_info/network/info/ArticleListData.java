package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 *
 * ArticleData 文章列表
 */
public class ArticleListData extends ArrayList<ArticleData> {
}

/*
 * Concrete list type whose elements are StrategyData.ArticleListBean; it adds no members.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

public class StrategyArticleListData extends ArrayList<StrategyData.ArticleListBean> {
}

/*
 * Wraps the article list of a paged evaluation response so callers read it through getList.
 */
package com.fs.module_info.network.info;

import java.util.ArrayList;

/**
 * One page of evaluation articles.
 */
public class PbEvaluationArticleListData {

    public ArrayList<PbEvaluationArticle> list;

    public ArrayList<PbEvaluationArticle> getList() {
        return list;
    }
}

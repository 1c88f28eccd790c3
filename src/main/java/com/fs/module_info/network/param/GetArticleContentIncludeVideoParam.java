/*
 * Request body for fetching an article's content, carrying the article ID and its popular-science
 * category ID as strings.
 */
package com.fs.module_info.network.param;

import java.io.Serializable;

public class GetArticleContentIncludeVideoParam implements Serializable {

    public String articleCode;//文章ID
    public String categoryCode;//科普分类ID

    public GetArticleContentIncludeVideoParam(String articleCode, String categoryCode) {
        this.articleCode = articleCode;
        this.categoryCode = categoryCode;
    }

}

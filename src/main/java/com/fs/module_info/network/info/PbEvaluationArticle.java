/*
 * Carries one evaluation article, its read count, cover, link and the products it quotes. Setters
 * exist only for the code and the title, so a row such as the -1 placeholder can be built in code.
 * Each nested product carries an id, a type and a full and short name.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

import java.util.List;

/**
 * One product evaluation article, with the products it quotes.
 */
public class PbEvaluationArticle extends BaseInfo {

    /**
     * -1 marks the local "no content" placeholder row.
     */
    public long articleCode;
    public String title;
    public int readNum;
    public String coverImgUrl;
    public String linkUrl;
    public List<ProductListBean> productList;

    public long getArticleCode() {
        return articleCode;
    }

    /**
     * Together with setTitle, lets a placeholder row be made with articleCode -1.
     */
    public void setArticleCode(long articleCode) {
        this.articleCode = articleCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * A product quoted by the article. pbId 0 means it has no detail page.
     */
    public static class ProductListBean extends BaseInfo {
        /**
         * Check for 0 before opening a product detail page.
         */
        public long pbId;
        public int pbType;
        public String pbName;
        public String pbShortName;

        public long getPbId() {
            return pbId;
        }

        public int getPbType() {
            return pbType;
        }

        public String getPbName() {
            return pbName;
        }

        public String getPbShortName() {
            return pbShortName;
        }
    }
}

/*
 * Holds one strategy category with its article summaries, plus two fields for the app's own list
 * state: a checked flag and the page loaded so far. Gson fills the fields from JSON, and the JSON
 * key categoryCode lands in strategyCode.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StrategyData extends BaseInfo {

	/**
	 * Gson reads the JSON key categoryCode into this field, so a response keyed strategyCode would
	 * leave it at 0.
	 */
	@SerializedName("categoryCode")
	public long strategyCode;
	public String name;
	public int onlineArticleNum;
	public List<ArticleListBean> articleList;

	public boolean isChecked;
	/**
	 * Starts at 1, so paging counts from page 1 rather than 0.
	 */
	public int currentLoadPage = 1;//当前加载的页面

	public int getCurrentLoadPage() {
		return currentLoadPage;
	}

	public void setCurrentLoadPage(int currentLoadPage) {
		this.currentLoadPage = currentLoadPage;
	}

	public long getStrategyCode() {
		return strategyCode;
	}

	public void setStrategyCode(long strategyCode) {
		this.strategyCode = strategyCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getOnlineArticleNum() {
		return onlineArticleNum;
	}

	public void setOnlineArticleNum(int onlineArticleNum) {
		this.onlineArticleNum = onlineArticleNum;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public List<ArticleListBean> getArticleList() {
		return articleList;
	}

	public void setArticleList(List<ArticleListBean> articleList) {
		this.articleList = articleList;
	}

	/**
	 * One article inside articleList; it has getters only, so its values are set through the
	 * public fields or by Gson.
	 */
	public static class ArticleListBean{

		public String articleName;
		public String linkUrl;
		public int contentType;
		public long articleCode;
		public int readNum;

		public long getArticleCode() {
			return articleCode;
		}

		public int getContentType() {
			return contentType;
		}

		public int getReadNum() {
			return readNum;
		}

		public String getLinkUrl() {
			return linkUrl;
		}

		public String getArticleName() {
			return articleName;
		}

		public void setLastPage(boolean b) {
		}
	}
}

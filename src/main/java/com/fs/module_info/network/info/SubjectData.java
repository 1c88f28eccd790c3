/*
 * Holds one subject category from the server, with its latest article, article count, cover image
 * and list of articles, plus an isChecked flag that starts false. Gson maps the JSON keys
 * categoryCode and categoryName onto subjectCode and subjectName, and other fields use their own
 * names. All accessors are plain reads and writes except the interact-number pair, which works on
 * onlineArticleNum.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubjectData extends BaseInfo {
	/**
	 * Without this annotation the JSON key categoryCode would not reach subjectCode, and the field
	 * would stay 0.
	 */
	@SerializedName("categoryCode")
	public long subjectCode;
	/**
	 * Same remapping for the name: the JSON key categoryName fills subjectName.
	 */
	@SerializedName("categoryName")
	public String subjectName;
	public String articleName;
	public String articleCode;
	public long latestIncludeTimeStamp;
	public long onlineArticleNum;
	public String latestArticleIncludeTime;
	public ArrayList<ArticleData> articleList;//该栏目下的文章信息
	public String coverImgUrl;//当前栏目的封面图
	public boolean isDeleted;
	public boolean isChecked = false;

	public long parentCategoryCode;
	public String description;
	public String categoryIcon;
	public int contentType;

	public boolean isChecked() {
		return isChecked;
	}


	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}


	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	/**
	 * Declared here among the methods, but it is an ordinary field like the others and is read
	 * under the key linkUrl.
	 */
	public String linkUrl;

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public long getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(long subjectCode) {
		this.subjectCode = subjectCode;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getArticleName() {
		return articleName;
	}

	public void setArticleName(String articleName) {
		this.articleName = articleName;
	}

	public String getArticleCode() {
		return articleCode;
	}

	public void setArticleCode(String articleCode) {
		this.articleCode = articleCode;
	}

	public long getLatestIncludeTimeStamp() {
		return latestIncludeTimeStamp;
	}

	public void setLatestIncludeTimeStamp(long latestIncludeTimeStamp) {
		this.latestIncludeTimeStamp = latestIncludeTimeStamp;
	}

	/**
	 * Returns onlineArticleNum because there is no separate interact field, so this getter, its
	 * setter and the onlineArticleNum field always share one value.
	 */
	public long getInteractNum() {
		return onlineArticleNum;
	}

	public void setInteractNum(long interactNum) {
		this.onlineArticleNum = interactNum;
	}

	public String getLatestArticleIncludeTime() {
		return latestArticleIncludeTime;
	}

	public void setLatestArticleIncludeTime(String latestArticleIncludeTime) {
		this.latestArticleIncludeTime = latestArticleIncludeTime;
	}

	public ArrayList<ArticleData> getArticleList() {
		return articleList;
	}

	public void setArticleList(ArrayList<ArticleData> articleList) {
		this.articleList = articleList;
	}

	public String getCoverImgUrl() {
		return coverImgUrl;
	}

	public void setCoverImgUrl(String coverImgUrl) {
		this.coverImgUrl = coverImgUrl;
	}


	public String getCategoryIcon() {
		return categoryIcon;
	}

	public void setCategoryIcon(String categoryIcon) {
		this.categoryIcon = categoryIcon;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean deleted) {
		isDeleted = deleted;
	}
}

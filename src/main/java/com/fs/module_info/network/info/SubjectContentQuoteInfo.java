/*
 * Describes one quoted piece of content (its title, code, read count, link and type), built by one
 * of two constructors.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class SubjectContentQuoteInfo extends BaseInfo {

	public int pbType;
	public String linkUrl = "";
	//标题
	public String title;
	//标题code
	public String refContentCode;
	//阅读数
	public long readNum;

	public int type;

	public SubjectContentQuoteInfo(String linkUrl, String title, String refContentCode,
	                               long readNum, int type) {
		this.linkUrl = linkUrl;
		this.title = title;
		this.refContentCode = refContentCode;
		this.readNum = readNum;
		this.type = type;
	}

	/**
	 * Leaves linkUrl at its empty-string default, and readNum and pbType at 0.
	 */
	public SubjectContentQuoteInfo(String title, String refContentCode, int type) {
		this.title = title;
		this.refContentCode = refContentCode;
		this.type = type;
	}
}

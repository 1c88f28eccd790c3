/*
 * Holds one selectable category entry: its code, its name and a selected flag that setSelected
 * flips.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.network.info.BaseInfo;

public class SubjectSelectorInfo extends BaseInfo {

	public String categoryCode;
	public String categoryName;
	public boolean isSelected;

	public SubjectSelectorInfo(boolean isSelected, String categoryCode,
	                           String categoryName) {
		this.isSelected = isSelected;
		this.categoryCode = categoryCode;
		this.categoryName = categoryName;
	}

	/**
	 * The subject getters return the category fields, since there are no separate subject fields.
	 */
	public String getSubjectCode() {
		return categoryCode;
	}

	public String getSubjectName() {
		return categoryName;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}
}

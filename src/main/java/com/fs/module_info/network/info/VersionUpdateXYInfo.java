/*
 * Turns the server's latest forced and latest optional update entries into one VersionUpdateInfo.
 * setVersionUpdateInfo must run after the two bean fields are filled; until then
 * getVersionUpdateInfo returns whatever versionUpdateInfo already holds. The two nested beans have
 * identical string fields. Wherever appVersion is read it must parse as an int, or
 * Integer.parseInt throws NumberFormatException.
 */
package com.fs.module_info.network.info;

import com.fs.lib_common.BaseApplication;
import com.fs.lib_common.util.AppUtils;

import java.io.Serializable;

public class VersionUpdateXYInfo {

	public LatestForceUpdateVersionBean latestForceUpdateVersion;
	public LatestSelectiveUpdateVersionBean latestSelectiveUpdateVersion;
	public VersionUpdateInfo versionUpdateInfo;

	/**
	 * Checks the four null combinations in turn and at most one branch matches. Every branch
	 * except the first builds a new VersionUpdateInfo with version, url and info taken from the
	 * chosen bean.
	 */
	public void setVersionUpdateInfo() {
		// With neither entry present there is no update, so the result is cleared to null.
		if (latestSelectiveUpdateVersion == null && latestForceUpdateVersion == null) {
			versionUpdateInfo = null;
		}
		// Forced only: forceVersion and version both become the forced appVersion, so "10" gives
		// 10 and 10.
		if (latestSelectiveUpdateVersion == null && latestForceUpdateVersion != null) {
			this.versionUpdateInfo = new VersionUpdateInfo();
			versionUpdateInfo.setForceVersion(Integer.parseInt(latestForceUpdateVersion.getAppVersion()));
			versionUpdateInfo.setVersion(Integer.parseInt(latestForceUpdateVersion.getAppVersion()));
			versionUpdateInfo.setUrl(latestForceUpdateVersion.getDownloadUrl());
			versionUpdateInfo.setInfo(latestForceUpdateVersion.getUpdateDesc());

		}
		// Optional only: forceVersion is 0 and version is the optional appVersion.
		if (latestSelectiveUpdateVersion != null && latestForceUpdateVersion == null) {

			this.versionUpdateInfo = new VersionUpdateInfo();
			versionUpdateInfo.setForceVersion(0);
			versionUpdateInfo.setVersion(Integer.parseInt(latestSelectiveUpdateVersion.getAppVersion()));
			versionUpdateInfo.setUrl(latestSelectiveUpdateVersion.getDownloadUrl());
			versionUpdateInfo.setInfo(latestSelectiveUpdateVersion.getUpdateDesc());
		}
		if (latestSelectiveUpdateVersion != null && latestForceUpdateVersion != null) {

			this.versionUpdateInfo = new VersionUpdateInfo();

			// Both present: the optional entry wins only when its version is strictly higher. For
			// example, optional "12" and forced "10" give version 12, with forceVersion set to the
			// installed release version from AppUtils. Optional "10" and forced "10" fall to the
			// else branch and use the forced entry.
			if (Integer.parseInt(latestSelectiveUpdateVersion.getAppVersion()) >
					Integer.parseInt(latestForceUpdateVersion.getAppVersion())) {
				versionUpdateInfo.setForceVersion(AppUtils.getCurrentApkReleaseVersion(BaseApplication.getInstance()));
				versionUpdateInfo.setVersion(Integer.parseInt(latestSelectiveUpdateVersion.getAppVersion()));
				versionUpdateInfo.setUrl(latestSelectiveUpdateVersion.getDownloadUrl());
				versionUpdateInfo.setInfo(latestSelectiveUpdateVersion.getUpdateDesc());
			} else {
				versionUpdateInfo.setForceVersion(Integer.parseInt(latestForceUpdateVersion.getAppVersion()));
				versionUpdateInfo.setVersion(Integer.parseInt(latestForceUpdateVersion.getAppVersion()));
				versionUpdateInfo.setUrl(latestForceUpdateVersion.getDownloadUrl());
				versionUpdateInfo.setInfo(latestForceUpdateVersion.getUpdateDesc());
			}
		}
	}

	/**
	 * Returns the value built by setVersionUpdateInfo, or null if that has not run and nothing
	 * else set the field.
	 */
	public VersionUpdateInfo getVersionUpdateInfo() {
		return versionUpdateInfo;
	}

	/**
	 * Serializable, like its twin below, so instances can be written with standard Java
	 * serialization.
	 */
	public static class LatestForceUpdateVersionBean implements Serializable {

		public String appVersionName;
		public String appVersion;
		public String downloadUrl;
		public String updateDesc;
		public String channle;

		public String getAppVersionName() {
			return appVersionName;
		}

		public void setAppVersionName(String appVersionName) {
			this.appVersionName = appVersionName;
		}

		public String getAppVersion() {
			return appVersion;
		}

		public void setAppVersion(String appVersion) {
			this.appVersion = appVersion;
		}

		public String getDownloadUrl() {
			return downloadUrl;
		}

		public void setDownloadUrl(String downloadUrl) {
			this.downloadUrl = downloadUrl;
		}

		public String getUpdateDesc() {
			return updateDesc;
		}

		public void setUpdateDesc(String updateDesc) {
			this.updateDesc = updateDesc;
		}

		public String getChannle() {
			return channle;
		}

		public void setChannle(String channle) {
			this.channle = channle;
		}
	}

	public static class LatestSelectiveUpdateVersionBean implements Serializable {

		public String appVersionName;
		public String appVersion;
		public String downloadUrl;
		public String updateDesc;
		public String channle;

		public String getAppVersionName() {
			return appVersionName;
		}

		public void setAppVersionName(String appVersionName) {
			this.appVersionName = appVersionName;
		}

		public String getAppVersion() {
			return appVersion;
		}

		public void setAppVersion(String appVersion) {
			this.appVersion = appVersion;
		}

		public String getDownloadUrl() {
			return downloadUrl;
		}

		public void setDownloadUrl(String downloadUrl) {
			this.downloadUrl = downloadUrl;
		}

		public String getUpdateDesc() {
			return updateDesc;
		}

		public void setUpdateDesc(String updateDesc) {
			this.updateDesc = updateDesc;
		}

		public String getChannle() {
			return channle;
		}

		public void setChannle(String channle) {
			this.channle = channle;
		}
	}
}

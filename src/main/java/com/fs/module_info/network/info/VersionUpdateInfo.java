/*
 * Holds the update details the app uses: version numbers, download url, description and extra
 * metadata. VersionUpdateXYInfo fills url, info, version and forceVersion.
 */
package com.fs.module_info.network.info;

public class VersionUpdateInfo {
	public int id;
	public String md5;
	public String url;
	public String info;
	public String title;
	public int version;
	public String coverUrl;
	public String channelId;
	/**
	 * Set by VersionUpdateXYInfo; it is 0 when only an optional update exists.
	 */
	public int forceVersion;
	public int forceFlag;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}


	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getForceVersion() {
		return forceVersion;
	}

	public void setForceVersion(int forceVersion) {
		this.forceVersion = forceVersion;
	}

	/**
	 * Prints all ten fields and quotes the strings, so a logged object shows absent strings as
	 * null.
	 */
	@Override
	public String toString() {
		return "VersionUpdateInfo{" +
				"id=" + id +
				", md5='" + md5 + '\'' +
				", url='" + url + '\'' +
				", info='" + info + '\'' +
				", title='" + title + '\'' +
				", version=" + version +
				", coverUrl='" + coverUrl + '\'' +
				", channelId='" + channelId + '\'' +
				", forceVersion=" + forceVersion +
				", forceFlag=" + forceFlag +
				'}';
	}
}

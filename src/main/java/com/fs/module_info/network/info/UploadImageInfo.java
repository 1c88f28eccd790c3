/*
 * Holds the single url field read from an image upload response.
 */
package com.fs.module_info.network.info;

public class UploadImageInfo {

	public String url;

}

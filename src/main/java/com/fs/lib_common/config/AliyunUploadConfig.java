/*
 * Holds upload settings as public fields: credentials, security token, endpoint, bucket and CDN
 * domain. Jackson maps them through @JsonProperty, and the class is Serializable.
 */
package com.fs.lib_common.config;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class AliyunUploadConfig implements Serializable {
    @JsonProperty
    public String accessKeyId;
    @JsonProperty
    public String accessKeySecret;
    @JsonProperty
    public String securityToken;
    @JsonProperty
    public String endPoint;
    @JsonProperty
    public String bucketName;
    @JsonProperty
    public String cdnDomainName;
}

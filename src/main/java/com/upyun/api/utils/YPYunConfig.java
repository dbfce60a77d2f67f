/*
 * Public-field holder for UpYun upload settings: bucket, signature, policy and host URL.
 */
package com.upyun.api.utils;

public class YPYunConfig {
	public String bucketName;//空间名
	public String signature;//签名
	
	public String policy; //上传描述信息
	
	public String imgHostUrl;//空间地址

	public YPYunConfig() {
		super();
	}
}

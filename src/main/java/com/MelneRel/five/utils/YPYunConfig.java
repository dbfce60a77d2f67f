package com.MelneRel.five.utils;

/**
 * Public holder for Upyun upload settings; values are not validated.
 */
public class YPYunConfig {
	public String signature; // 上传签名
	public String policy;    // 策略信息
	public String imgHostUrl; // 又拍云域名
	public String bucketName; // 又拍云存储空间
}

/*
 * Plain holder for one upload target's bucket, signature, policy and image host, filled in by
 * UploadConfigStore.
 */
package com.MelneRel.five.utils;

public class UploadConfig {
    public String bucketName;
    public String signature;
    public String policy;
    public String imgHostUrl;

    public UploadConfig() {
    }
}

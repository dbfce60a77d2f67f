// Stand-in for the UpYun form-upload SDK (not served by Maven): form upload (older package; same as com.upyun.Uploader).
package com.upyun.api.utils;

public class Uploader {
    public static String upload(String policy, String signature, String bucket, String filePath) throws UpYunException {
        try {
            return com.upyun.Uploader.upload(policy, signature, bucket, filePath);
        } catch (com.upyun.UpYunException e) {
            throw new UpYunException(e.getMessage());
        }
    }
}

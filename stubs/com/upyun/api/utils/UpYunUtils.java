// Stand-in for the UpYun form-upload SDK (not served by Maven): policy and signature (older package; same as com.upyun.UpYunUtils).
package com.upyun.api.utils;

public class UpYunUtils {
    public static String makePolicy(String saveKey, long expiration, String bucket) throws UpYunException {
        try {
            return com.upyun.UpYunUtils.makePolicy(saveKey, expiration, bucket);
        } catch (com.upyun.UpYunException e) {
            throw new UpYunException(e.getMessage());
        }
    }

    public static String signature(String source) {
        return com.upyun.UpYunUtils.signature(source);
    }
}

// Stand-in for the UpYun form-upload SDK (not served by Maven): form-upload policy (Base64 JSON) and signature (MD5 hex).
package com.upyun;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

public class UpYunUtils {
    public static String makePolicy(String saveKey, long expiration, String bucket) throws UpYunException {
        try {
            JSONObject obj = new JSONObject().put("save-key", saveKey).put("expiration", expiration).put("bucket", bucket);
            return Base64Coder.encodeString(obj.toString());
        } catch (JSONException e) {
            throw new UpYunException(e.getMessage());
        }
    }

    public static String makePolicy(Map<String, Object> params) {
        return Base64Coder.encodeString(new JSONObject(params).toString());
    }

    public static String signature(String source) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

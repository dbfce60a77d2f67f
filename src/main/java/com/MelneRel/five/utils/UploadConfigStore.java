/*
 * Keeps the upload settings for four targets (logo, auth, license and idcard) in one lazily
 * created shared instance. getObjecet fills each target from the matching section of a JSON
 * response, and callers then read the public fields.
 */
package com.MelneRel.five.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadConfigStore {
    private static UploadConfigStore _instances;
    public UploadConfig logo;
    public UploadConfig auth;
    public UploadConfig license;
    public UploadConfig idcard;

    public UploadConfigStore() {
    }

    public static UploadConfigStore getInstance() {
        // The instance is created on first use and the same one is returned after that.
        if (_instances == null) {
            _instances = new UploadConfigStore();
        }

        return _instances;
    }

    public void getObjecet(JSONObject data) {
        try {
            JSONObject cObj;
            UploadConfig config;
            // A section is parsed only when its key is present. An absent key leaves that field as
            // an earlier call set it.
            if (data.has("logo")) {
                cObj = data.getJSONObject("logo");
                config = new UploadConfig();
                config.bucketName = cObj.getString("bucketName");
                config.imgHostUrl = cObj.getString("imgHostUrl");
                config.signature = cObj.getString("signature");
                config.policy = cObj.getString("policy");
                // The field is assigned only after all four strings have been read, so a partly
                // filled config is never stored.
                this.logo = config;
            }

            if (data.has("auth")) {
                cObj = data.getJSONObject("auth");
                config = new UploadConfig();
                config.bucketName = cObj.getString("bucketName");
                config.imgHostUrl = cObj.getString("imgHostUrl");
                config.signature = cObj.getString("signature");
                config.policy = cObj.getString("policy");
                this.auth = config;
            }

            if (data.has("license")) {
                cObj = data.getJSONObject("license");
                config = new UploadConfig();
                config.bucketName = cObj.getString("bucketName");
                config.imgHostUrl = cObj.getString("imgHostUrl");
                config.signature = cObj.getString("signature");
                config.policy = cObj.getString("policy");
                this.license = config;
            }

            if (data.has("idcard")) {
                cObj = data.getJSONObject("idcard");
                config = new UploadConfig();
                config.bucketName = cObj.getString("bucketName");
                config.imgHostUrl = cObj.getString("imgHostUrl");
                config.signature = cObj.getString("signature");
                config.policy = cObj.getString("policy");
                this.idcard = config;
            }
        } catch (JSONException e) {
        }

    }
}

// Stand-in for the UpYun form-upload SDK (not served by Maven): posts a file with policy and signature to the UpYun form API (v0.api.upyun.com/<bucket>) and returns the saved path.
package com.upyun;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Uploader {
    public static final String API_HOST = "http://v0.api.upyun.com/";
    static final OkHttpClient CLIENT = new OkHttpClient();

    /** Blocking; returns the response body. */
    public static String post(String bucket, String policy, String signature, File file) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(API_HOST + bucket).post(body).build()).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + text);
            return text;
        }
    }

    public static String upload(String policy, String signature, String bucket, String filePath) throws UpYunException {
        try {
            String url = new JSONObject(post(bucket, policy, signature, new File(filePath))).optString("url", null);
            if (url == null) throw new UpYunException("no url in upload response");
            return url;
        } catch (Exception e) {
            if (e instanceof UpYunException) throw (UpYunException) e;
            throw new UpYunException(String.valueOf(e.getMessage()));
        }
    }
}

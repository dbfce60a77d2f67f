// Stand-in for the UpYun form-upload SDK (not served by Maven): form upload in the background: policy from the params, signature MD5(policy&apiKey), result on the main looper.
package com.upyun.library.common;

import android.os.Handler;
import android.os.Looper;

import com.upyun.UpYunUtils;
import com.upyun.Uploader;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public void formUpload(File file, Map<String, Object> params, String apiKey, UpCompleteListener completeListener, UpProgressListener progressListener) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            boolean ok;
            String result;
            try {
                if (file == null || !file.isFile()) throw new java.io.FileNotFoundException(String.valueOf(file));
                String policy = UpYunUtils.makePolicy(params);
                result = Uploader.post(String.valueOf(params.get("bucket")), policy, UpYunUtils.signature(policy + "&" + apiKey), file);
                ok = true;
                // Progress comes once, after the upload, as the file's length twice; UpYun's
                // uploader reports it while bytes are written.
                if (progressListener != null) main.post(() -> progressListener.onRequestProgress(file.length(), file.length()));
            } catch (Exception e) {
                ok = false;
                result = String.valueOf(e.getMessage());
            }
            boolean success = ok;
            String text = result;
            if (completeListener != null) main.post(() -> completeListener.onComplete(success, text));
        });
    }
}

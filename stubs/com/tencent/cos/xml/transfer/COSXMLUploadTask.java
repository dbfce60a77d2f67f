// Stand-in for Tencent COS XML SDK (not served by Maven): one upload: an HTTP PUT of the file to the object URL; listeners are called on the okhttp thread.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final PutObjectRequest request;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private Runnable pendingResult;

    COSXMLUploadTask(CosXmlService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    public synchronized void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    /** A result that arrived before the listener was set is delivered now. */
    public void setCosXmlResultListener(CosXmlResultListener listener) {
        Runnable pending;
        synchronized (this) {
            this.resultListener = listener;
            pending = pendingResult;
            pendingResult = null;
        }
        if (pending != null) pending.run();
    }

    private void deliver(Runnable result) {
        synchronized (this) {
            if (resultListener == null) {
                pendingResult = result;
                return;
            }
        }
        result.run();
    }

    void start() {
        File file = new File(request.getSrcPath());
        String url = service.getObjectUrl(request.getBucket(), request.getCosPath());
        // The COS SDK signs every request with an Authorization header built from the credentials,
        // but this PUT carries no signature, only the session token header below.
        Request.Builder builder = new Request.Builder().url(url).put(RequestBody.create(MediaType.parse("application/octet-stream"), file));
        if (request.getCredential() != null && request.getCredential().getToken() != null)
            builder.header("x-cos-security-token", request.getCredential().getToken());
        service.getClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> resultListener.onFail(request, new CosXmlClientException(e), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                response.close();
                if (code / 100 != 2) {
                    deliver(() -> resultListener.onFail(request, null, new CosXmlServiceException("HTTP " + code)));
                    return;
                }
                CosXmlProgressListener progress;
                synchronized (COSXMLUploadTask.this) {
                    progress = progressListener;
                }
                // Progress is reported only once, with the full size, after a successful upload,
                // while the COS SDK reports it as bytes are sent.
                if (progress != null) progress.onProgress(file.length(), file.length());
                COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
                result.httpCode = code;
                result.accessUrl = url;
                deliver(() -> resultListener.onSuccess(request, result));
            }
        });
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}

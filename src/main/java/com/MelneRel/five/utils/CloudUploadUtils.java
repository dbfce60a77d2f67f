/*
 * Uploads a local file to Tencent Cloud COS and reports a CDN URL through a listener. uploads
 * turns a content Uri into a file path. upload checks that the file exists. uploadByTxCloud makes
 * two backend calls in a chain, first for temporary credentials and then for bucket and path
 * settings. uploadFileToTxCloud then builds a COS client and starts a put-object transfer. Each
 * result, success or failure, goes through notifyComplete on the main thread: true with a JSON
 * {"url": ...} string, or false with null. Permission helpers and a path-to-Uri converter sit
 * alongside this flow.
 */
package com.MelneRel.five.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.MelneRel.five.main.photo.model.ImgUploadInfo;
import com.MelneRel.five.main.photo.model.ProfileInfo;
import com.MelneRel.five.network.callback.ApiRespCallBack;
import com.MelneRel.five.network.model.ApiResp;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.MelneRel.five.utils.upload.UploadCompleteListener;
import com.MelneRel.five.utils.upload.UploadProgressListener;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.net.MalformedURLException;

public class CloudUploadUtils {

    // 检查当前平台是否已有所需的存储权限
    public static boolean hasRequiredPermissions(Context context) {
        // On R and above, this checks all-files access rather than the runtime read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            // 使用 ContextCompat 来检查权限
            return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * This is the set to pass to a runtime permission request, chosen by platform level.
     */
    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }

    /**
     * Opens the settings screen where the user grants the all-files access that
     * hasRequiredPermissions checks on R and above.
     */
    public static Intent getManageStoragePermissionIntent() {
        return new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
    }



    /**
     * An unresolvable Uri gives a null path and a null file, which upload then reports as a
     * failure.
     */
    public static void uploads(final Context context, String filePath, Uri fileUri, final UploadCompleteListener completeListener, final UploadProgressListener progressListener) {
        String realPath = getRealPathFromURI(context, fileUri);
        File file = null;
        if (realPath != null) {
            file = new File(realPath);
        }
        upload(context, filePath, file, completeListener, progressListener);
    }

    public static void upload(final Context context, String filePath, File file, final UploadCompleteListener completeListener, final UploadProgressListener progressListener) {
        // This fails early through the listener and makes no network call.
        if (file == null || !file.exists()) {
            // 文件为空或文件不存在，代表上传失败
            notifyComplete(completeListener, false, null);
            return;
        }
        uploadByTxCloud(context, file, completeListener);
    }

    /**
     * Reads the MediaStore DATA column of the first row. It returns null for a null Uri or a null
     * cursor. A missing column throws IllegalArgumentException from getColumnIndexOrThrow.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        // 返回真实的文件路径如 /storage/emulated/0/DCIM/Camera/test.jpg
        if (contentUri == null) {
            return null;
        }
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri,  proj, null, null, null);
        if (cursor != null){
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String result = cursor.getString(column_index);
            cursor.close();
            return result;
        } else {
            return null;
        }
    }

    /**
     * filePathOrUri must not be null, because startsWith is called on it first.
     */
    public static Uri getMediaStoreImageUri(Context context, String filePathOrUri) {
        // 如果已经是 Uri 字符串，直接返回
        if (filePathOrUri.startsWith("content://")) {
            return Uri.parse(filePathOrUri);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上使用 MediaStore
            ContentResolver resolver = context.getContentResolver();
            Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            // Looks up the MediaStore row whose DATA equals the path. An id of 42 gives the
            // collection Uri with "/42" appended. try-with-resources closes the cursor.
            try (Cursor cursor = resolver.query(collection, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + " = ?", new String[]{filePathOrUri}, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    return Uri.withAppendedPath(collection, String.valueOf(id));
                }
            }
            // 如果不存在，可以考虑插入图片，但这里只返回文件的 Uri
            return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(filePathOrUri));
        } else {
            // Android 10 以下直接用 fromFile
            return Uri.fromFile(new File(filePathOrUri));
        }
    }

    /**
     * 使用腾讯云上传
     */
    private static void uploadByTxCloud(final Context context, final File file, final UploadCompleteListener completeListener) {
        // The second backend call starts only when the first succeeds. The credentials are copied
        // into final locals so the nested callback can use them.
        HttpUtils.runOnUiThread(() -> {
            OkGoUtils.GetTxUploadInfo(context, new ApiRespCallBack<ApiResp<ProfileInfo>>() {
                @Override
                public void onSuccess(Response<ApiResp<ProfileInfo>> response) {
                    ProfileInfo data = response.body().getData();
                    final String mSessionToken = data.getSessionToken();
                    final String mSecretId = data.getTmpSecretId();
                    final String mSecretKey = data.getTmpSecretKey();
                    final long mStartTime = data.getStartTime();
                    final long mExpireTime = data.getExpiredTime();
                    // 获取上传参数
                    HttpUtils.runOnUiThread(() -> {
                        // This reply supplies the bucket, CDN domain, object path, region and
                        // upload domain used by the COS call.
                        OkGoUtils.GetTxUpload(context, new ApiRespCallBack<ApiResp<ImgUploadInfo>>() {
                            @Override
                            public void onSuccess(Response<ApiResp<ImgUploadInfo>> response) {
                                ImgUploadInfo data = response.body().getData();
                                try {
                                    uploadFileToTxCloud(completeListener, context, file, data.getBucket(), data.getCdnDomain(), data.getPath(), data.getRegion(), data.getUploadDomain(),
                                            mSessionToken, mSecretId, mSecretKey, mStartTime, mExpireTime);
                                } catch (MalformedURLException e) {
                                    notifyComplete(completeListener, false, null);
                                }
                            }
                        });
                    });
                }
            });
        });
    }

    /**
     * 上传到腾讯云
     */
    private static void uploadFileToTxCloud(final UploadCompleteListener completeListener,
                                            Context context, final File file, String bucket, final String cdnDomain, String path, String region,
                                            final String uploadDomain, String mSessionToken, String mSecretId, String mSecretKey, long mStartTime, long mExpireTime) throws MalformedURLException {
        // The object key is the server path plus the file name: path "img" and "a.jpg" give
        // "img/a.jpg".
        final String cosPath = path + "/" + file.getName();
        CosXmlServiceConfig cosXmlServiceConfig =new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .builder();
        // Each upload builds its own service and transfer manager, over HTTPS in the region the
        // backend returned.
        CosXmlService cosXmlService = new CosXmlService(context, cosXmlServiceConfig);
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucket, cosPath, file.getAbsolutePath());
        // The temporary credentials are attached to this one request, not to the service.
        SessionQCloudCredentials credentials = new SessionQCloudCredentials(mSecretId, mSecretKey, mSessionToken, mStartTime, mExpireTime);
        putObjectRequest.setCredential(credentials);
        COSXMLUploadTask uploadTask = transferManager.upload(putObjectRequest, null);
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
            }
        });
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // Every occurrence of uploadDomain is stripped from the COS access URL and
                // cdnDomain is put in front. An access URL of uploadDomain + "/img/a.jpg" becomes
                // cdnDomain + "/img/a.jpg".
                String url = cdnDomain + result.accessUrl.toString().replace(uploadDomain, "");
                JSONObject data = new JSONObject();
                try {
                    data.put("url", url);
                    notifyComplete(completeListener, true, data.toString());
                } catch (JSONException e) {
                    notifyComplete(completeListener, false, null);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Client and service errors alike are reported as false with no detail.
                notifyComplete(completeListener, false, null);
            }
        });
    }

    /**
     * A null listener drops the result silently. Posting to the main looper means the listener
     * runs on the UI thread, whichever thread the COS or HTTP callback used.
     */
    private static void notifyComplete(final UploadCompleteListener completeListener,
                                       final boolean isSuccess, final String resultJson) {
        if (completeListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> completeListener.onComplete(isSuccess, resultJson));
    }
}

/*
 * Uploads a list of local image paths or content URIs through CloudUploadUtils under the
 * "goodsImg" key and reports the collected URLs once every entry has been accounted for.
 * uploadLocalImages needs a listener set first, resets the counters and dispatches each entry.
 * Plain paths go straight to uploadFile. Content URIs are handled on a new background thread by
 * copying the stream, resolving a file path or decoding a bitmap. Every success or failure path
 * ends in checkAllUploadsComplete, which counts finished entries and calls onFinish when the count
 * reaches the list size; picHttpList doubles as the lock for that count.
 */
package com.MelneRel.five.main.photo.adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.documentfile.provider.DocumentFile;

import com.MelneRel.five.utils.CloudUploadUtils;
import com.MelneRel.five.utils.upload.UploadCompleteListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoUploader {
    private static final String TAG = "PhotoUploader";
    
    private final Context mContext;
    private OnUploadFinishListener onUploadFinishListener;
    /**
     * Holds the url field of each successful upload response. It is reused across runs and cleared
     * at the start of each one.
     */
    private final List<String> picHttpList = new ArrayList<>();
    /**
     * Counts entries that have finished, whether they succeeded or failed, and is compared with
     * picLocalList.size() to decide when onFinish fires.
     */
    private int picUrlNum = 0;
    private List<String> picLocalList;

    public PhotoUploader(Context context) {
        this.mContext = context.getApplicationContext();
    }

    // 设置上传完成监听
    public void setOnUploadFinishListener(OnUploadFinishListener listener) {
        this.onUploadFinishListener = listener;
    }

    // 启动上传流程
    public void uploadLocalImages(List<String> localPaths) {
        if (onUploadFinishListener == null) {
            throw new IllegalStateException("必须先设置OnUploadFinishListener");
        }

        this.picLocalList = localPaths;
        picUrlNum = 0;
        picHttpList.clear();

        // A null or empty list reports an empty result at once, since no entry would ever advance
        // the counter.
        if (picLocalList == null || picLocalList.isEmpty()) {
            onUploadFinishListener.onFinish(picHttpList);
            return;
        }

        // Each entry has to reach checkAllUploadsComplete once, including a missing file or a
        // thrown exception, or the count never reaches the list size and onFinish never fires.
        for (String localPath : picLocalList) {
            try {
                if (localPath.startsWith("content://")) {
                    uploadContentUri(Uri.parse(localPath));
                } else {
                    File file = new File(localPath);
                    if (file.exists()) {
                        uploadFile(file);
                    } else {
                        checkAllUploadsComplete();
                    }
                }
            } catch (Exception e) {
                checkAllUploadsComplete();
            }
        }
    }

    private void uploadContentUri(Uri uri) {
        // Runs on a new single-thread executor, so onError, and onFinish when reached through this
        // path, arrive on that thread rather than the caller's.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                DocumentFile docFile = DocumentFile.fromSingleUri(mContext, uri);
                if (docFile != null && docFile.exists()) {
                    InputStream inputStream = mContext.getContentResolver().openInputStream(uri);
                    if (inputStream != null) {
                        uploadInputStream(inputStream);
                        return;
                    }
                }
                
                // 尝试直接获取文件路径
                String path = getRealPathFromUri(uri);
                if (path != null) {
                    File file = new File(path);
                    if (file.exists()) {
                        uploadFile(file);
                        return;
                    }
                }
                
                // 作为最后手段，使用Bitmap上传
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                if (bitmap != null) {
                    uploadBitmap(bitmap);
                } else {
                    throw new FileNotFoundException("无法处理URI: " + uri);
                }
            } catch (Exception e) {
                // Failures here report onError and still count the entry, so the run can still
                // reach onFinish with the URLs collected so far.
                if (onUploadFinishListener != null) {
                    onUploadFinishListener.onError("处理图片失败: " + e.getMessage());
                }
                checkAllUploadsComplete();
            }
        });
    }

    /**
     * Returns a path string for uri, or null. For one gallery URI prefix, the path is decoded from
     * the last segment. On Android Q and above, the path of the DocumentFile's URI is returned.
     * Below Q, the media DATA column is queried.
     */
    private String getRealPathFromUri(Uri uri) {
        if (uri == null) return null;
        
        // 处理 MIUI 相册的特殊URI
        if (uri.toString().startsWith("content://com.miui.gallery.open")) {
            String path = uri.getLastPathSegment();
            if (path != null) {
                // 解码URL编码的路径
                path = Uri.decode(path);
                // 处理可能的双重编码
                path = path.replace("%2F", "/");
                // 不是完整存储路径时补上外部存储根目录
                if (!path.startsWith("/storage/emulated/0/")) {
                    // For example, a segment that decodes to DCIM/a.jpg becomes the external
                    // storage root followed by /DCIM/a.jpg.
                    return Environment.getExternalStorageDirectory() + "/" + path;
                } else {
                    return path;
                }
            }
        }
        
        // 对于 Android Q 及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String path = null;
            DocumentFile docFile = DocumentFile.fromSingleUri(mContext, uri);
            if (docFile != null && docFile.exists()) {
                path = docFile.getUri().getPath();
            }
            return path;
        }
        
        // 对于 Android Q 以下版本
        String path = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Copies the stream into a cache-dir temp file in 4096-byte chunks, uploads it and deletes the
     * temp file once uploadFile returns; the stream is closed in every case.
     */
    private void uploadInputStream(InputStream inputStream) {
        try {
            File tempFile = File.createTempFile("upload_", ".tmp", mContext.getCacheDir());
            try (FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            }
            uploadFile(tempFile);
            tempFile.delete();
        } catch (Exception e) {
            Log.e(TAG, "上传输入流失败", e);
            checkAllUploadsComplete();
        } finally {
            try { inputStream.close(); } catch (IOException e) {
                Log.e(TAG, "关闭输入流失败", e);
            }
        }
    }

    private void uploadBitmap(Bitmap bitmap) {
        try {
            File tempFile = File.createTempFile("upload_", ".jpg", mContext.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(tempFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            uploadFile(tempFile);
            tempFile.delete();
        } catch (Exception e) {
            checkAllUploadsComplete();
        }
    }

    private void uploadFile(File file) {
        // A missing file still counts as finished, so the total can be reached.
        if (!file.exists()) {
            checkAllUploadsComplete();
            return;
        }

        try {
            CloudUploadUtils.upload(mContext, "goodsImg", file, 
                new UploadCompleteListener() {
                    @Override
                    public void onComplete(boolean success, String completeJson) {
                        // A failed upload or a response without a url string adds nothing but
                        // still counts, so the result list can be shorter than the input.
                        if (success) {
                            try {
                                JSONObject json = new JSONObject(completeJson);
                                String httpUrl = json.getString("url");
                                synchronized (picHttpList) {
                                    picHttpList.add(httpUrl);
                                }
                            } catch (JSONException e) {
                                Log.e(TAG, "解析上传结果失败", e);
                            }
                        }
                        checkAllUploadsComplete();
                    }
                }, null);
        } catch (Exception e) {
            Log.e(TAG, "上传文件失败", e);
            checkAllUploadsComplete();
        }
    }

    private void checkAllUploadsComplete() {
        synchronized (picHttpList) {
            picUrlNum++;
            // With three paths, onFinish fires when the third entry finishes, in whatever order
            // they complete.
            if (picUrlNum >= picLocalList.size()) {
                if (onUploadFinishListener != null) {
                    onUploadFinishListener.onFinish(picHttpList);
                }
            }
        }
    }

    // 上传完成监听器
    public interface OnUploadFinishListener {
        /**
         * Receives the shared picHttpList itself, which the next uploadLocalImages call clears.
         */
        void onFinish(List<String> httpList);
        void onError(String errorMsg);
    }
}

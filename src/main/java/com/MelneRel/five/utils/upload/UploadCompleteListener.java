package com.MelneRel.five.utils.upload;

/**
 * Callback for the final result of an upload, successful or not.
 */
public interface UploadCompleteListener {
    /**
     * 上传完成
     * @param isSuccess 上传成功: true false
     * @param fileUrl 返回上传成功的图片路径
     */
    void onComplete(boolean isSuccess, String fileUrl);
}

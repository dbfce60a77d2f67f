package com.MelneRel.five.utils.upload;

/**
 * Progress callback; currentBytesCount / totalBytesCount gives the fraction already sent.
 */
public interface UploadProgressListener {
    /**
     * 上传过程监听回调
     * 监听上传进度数据及完成状态.
     * @param currentBytesCount 当前上传的字节大小
     * @param totalBytesCount 文件总字节大小
     */
    void onRequestProgress(final long currentBytesCount, final long totalBytesCount);
}

/*
 * Reports download results; DownLoadImageService calls only the Bitmap success method and the
 * failure method.
 */
package com.MelneRel.five.utils;

import android.graphics.Bitmap;

import java.io.File;

/**
 * 图片下载
 */
public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(Bitmap getBitmap);
    void onDownLoadSuccess(File file);
    void onDownLoadFailed();
}

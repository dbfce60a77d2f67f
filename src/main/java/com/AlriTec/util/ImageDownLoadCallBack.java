package com.AlriTec.util;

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

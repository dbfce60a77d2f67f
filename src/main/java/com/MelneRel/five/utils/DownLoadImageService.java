/*
 * Downloads an image with Glide on whatever thread runs it, saves it as a JPEG in a SYZJ folder
 * under the public Pictures directory, and asks the media scanner to index it. run blocks on
 * Glide, then calls saveImageToGallery, which records the file it writes in currentFile. The
 * finally block in run checks the bitmap and that file, then reports to the callback exactly once,
 * on the same thread.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 将图片下载至本地，并放到系统相册
 */
public class DownLoadImageService implements Runnable {

    private String url;
    private ImageDownLoadCallBack callBack;
    private Context context;
    private File currentFile;
    /**
     * 1 selects a fixed file name that each download overwrites; any other value, including the
     * default 0 from the shorter constructor, gives a new timestamped name.
     */
    int pictureNumber = 0;

    public DownLoadImageService(Context context, String url, int pictureNumber, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
        this.pictureNumber = pictureNumber;
    }

    /**
     * @param callBack 回调至UI 下载完成或者失败判断
     */
    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        this.context = context;
    }

    @Override
    public void run() {

        Bitmap bitmap = null;

            try {
                // get() blocks until the original-size bitmap is decoded, so run belongs on a
                // background thread.
                bitmap = Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();

                if (bitmap != null) {
                    saveImageToGallery(context, bitmap);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                // bitmap is checked first, so currentFile, still null when no bitmap arrived, is
                // never dereferenced; a bitmap whose file was not written reports failure.
                if (bitmap!=null&&currentFile.exists()) {//成功
                    callBack.onDownLoadSuccess(bitmap);
                } else {
                    callBack.onDownLoadFailed();
                }
            }
        }

    public void saveImageToGallery(Context context , Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "SYZJ");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "";
        if (pictureNumber == 1) {
            fileName = "syzj_picture.jpg";
        } else {
            // Milliseconds since the epoch give each download its own name.
            fileName = System.currentTimeMillis() + ".jpg";
        }

        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // Write errors are only printed, which leaves run to judge success by whether the file
            // exists.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast makes the file show up in the gallery; it is sent even when writing
        // failed.
        Uri uri = Uri.fromFile(new File(currentFile.getPath()));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}

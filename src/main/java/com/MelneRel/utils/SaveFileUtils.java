/*
 * Writes a Bitmap to a MelneRel folder on external storage as a full-quality JPEG, asks the media
 * scanner to index the file, and shows a toast with the result. saveImage does the write, and
 * insertImage drives a MediaScannerConnection through its connect, scan and disconnect callbacks.
 */
package com.MelneRel.utils;

import com.MelneRel.five.utils.MyToastUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

public class SaveFileUtils {

    /**
     * Holds the most recent scanner connection; each save overwrites it.
     */
    private static MediaScannerConnection sMediaScannerConnection;

    /**
     * 保存图片到SD卡
     */
    public static void saveImage(final Context context, Bitmap bmp, String fileName) {
        //设置文件路径和文件名
        final String filePath = Environment.getExternalStorageDirectory() + "/MelneRel/" + fileName;
        // Quality 100 is the top JPEG setting. No extension is added, so fileName must carry its
        // own.
        byte[] bytes = ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 100);
        boolean isSuccess = FileIOUtils.writeFileFromBytesByStream(filePath, bytes);
        // The scan is requested before the toast and whatever the write returned.
        insertImage(context, filePath);
        if (isSuccess) {
            MyToastUtils.showShort("图片已保存到手机相册，请尽情分享");
        } else {
            MyToastUtils.showShort("图片保存失败，请检查权限或截图保存");
        }

    }

    //在手机上显示刚保存的图片
    private static void insertImage(Context context, final String filePath) {
        // A one-element array lets the anonymous client reach the connection created in the same
        // statement.
        final MediaScannerConnection[] connection = new MediaScannerConnection[1];
        connection[0] = new MediaScannerConnection(context, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                connection[0].scanFile(filePath, "image/*");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection[0].disconnect();
            }
        });
        sMediaScannerConnection = connection[0];
        // connect returns at once; the scan starts later in onMediaScannerConnected.
        connection[0].connect();

    }


}

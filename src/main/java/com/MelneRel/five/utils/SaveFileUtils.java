/*
 * Writes a bitmap as a JPEG file under the external storage root, asks the media scanner to index
 * it, and shows a translated toast for success or failure.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;

public class SaveFileUtils {

    /**
     * Holds the most recent scanner connection; each insertImage call replaces it.
     */
    private static MediaScannerConnection sMediaScannerConnection;

    public static void saveImage(Context context, Bitmap bmp, String fileName) {
        // For example, fileName "a.jpg" gives "<external root>/MelneRel/a.jpg". The bytes
        // are always JPEG, whatever the extension.
        String pathName = Environment.getExternalStorageDirectory() + "/MelneRel/" + fileName;
        // Quality 100 is the highest JPEG setting; a false result means the write failed.
        boolean iswright = FileIOUtils.writeFileFromBytesByStream(pathName, ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.JPEG, 100));
        // The scan is requested whether or not the write succeeded.
        insertImage(context, pathName);
        if (iswright) {
            MyToastUtils.showShort(TranslationConfig.Theimagehasbeensaved());
        } else {
            MyToastUtils.showShort(TranslationConfig.Imagesavingfailed());
        }
    }


    private static void insertImage(Context context, String filePath) {
        final String path = filePath;
        // A one-element array lets the anonymous client refer to the connection that is still
        // being constructed.
        final MediaScannerConnection[] connection = new MediaScannerConnection[1];
        connection[0] = new MediaScannerConnection(context, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {
                // Scanning can start only once the connection is up, and the connection is closed
                // when that scan completes.
                connection[0].scanFile(path, "image/*");
            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                connection[0].disconnect();
            }
        });
        sMediaScannerConnection = connection[0];
        connection[0].connect();
    }
}

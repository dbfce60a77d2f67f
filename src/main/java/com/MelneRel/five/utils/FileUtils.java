/*
 * Writes and reads photo files under a folder in external storage. Bitmaps are saved as PNG under
 * a caller's name, or drawn from a view into a time-named JPEG that the media scanner is then told
 * about. Photos are decoded with a subsampling factor that keeps them near 480 x 800. Write
 * failures are logged and never thrown.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Photo files: the app's picture folder, compressed loading of taken photos and saving bitmaps.
 */
public class FileUtils {
    /** Picture folder, with and without the trailing separator. */
    public static String SDPATHs = Environment.getExternalStorageDirectory() + "/Photo_shengyihao";
    public static String SDPATH = SDPATHs + "/";

    /** Saves the bitmap as SDPATH + name + ".PNG". */
    public static void saveBitmap(Bitmap bm, String picName) {
        try {
            File dir = new File(SDPATH);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File f = new File(SDPATH, picName + ".PNG");
            FileOutputStream out = new FileOutputStream(f);
            try {
                // PNG is lossless, so the quality value 90 has no effect on the result.
                bm.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                // Closed in finally so that the file handle is released even when compress or
                // flush throws.
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Loads a photo scaled down to at most about 800 x 480 pixels. */
    public static Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass reads the size without allocating pixels. A missing file leaves the
        // size at -1, which keeps the factor at 1, and the final decode then returns null.
        BitmapFactory.decodeFile(srcPath, options);
        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // The longer side picks the limit. Example: 3000 x 4000 is portrait, and 4000 / 800 gives
        // factor 5, about 600 x 800. A 1920 x 1080 landscape photo gives 1920 / 480 = 4, about 480
        // x 270.
        if (w >= h && w > ww) {
            be = (int) (w / ww);
        } else if (w < h && h > hh) {
            be = (int) (h / hh);
        }
        // A factor below 1 cannot occur from the arithmetic, but max keeps it at least 1
        // regardless.
        options.inSampleSize = Math.max(be, 1);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    /** Draws the view into a JPEG in the picture folder and lets the gallery know. */
    public static void viewSaveToImage(Context context, View view) {
        // A view that has not been laid out has zero size, and a bitmap of zero width or height
        // cannot be created.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(SDPATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current time in milliseconds, so repeated saves do not overwrite each
        // other.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // Sent only after a successful write, so that the gallery indexes a complete file.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

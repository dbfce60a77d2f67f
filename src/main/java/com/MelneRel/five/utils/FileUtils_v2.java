/*
 * Keeps pictures as JPEG files in an "images" folder of the app's cache. It checks whether a file
 * exists, decodes a file, and writes a file. The folder is chosen once in the constructor and
 * created on the first save.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The picture cache on disk: pictures saved under a file name (callers use the picture's address
 * without dots and slashes, plus ".jpg") in the app's cache folder, looked up before the network.
 */
public class FileUtils_v2 {
    private final File dir;

    public FileUtils_v2(Context context) {
        File base = context.getExternalCacheDir();
        // Falls back to internal cache when external storage is unavailable and reports null.
        if (base == null) {
            base = context.getCacheDir();
        }
        dir = new File(base, "images");
    }

    /** True when a picture of that name is in the cache. */
    public boolean isFileExists(String fileName) {
        // isFile excludes a directory that happens to have the same name.
        return new File(dir, fileName).isFile();
    }

    /** The cached picture of that name, or null. */
    public Bitmap getBitmap(String fileName) {
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(new File(dir, fileName).getAbsolutePath());
    }

    /** Stores the picture under that name (JPEG). */
    public void savaBitmap(String fileName, Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return;
        }
        // The folder is created only when a picture is first written; reads before that find
        // nothing.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(new File(dir, fileName));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
    }
}

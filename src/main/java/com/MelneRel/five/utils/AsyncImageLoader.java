/*
 * Fetches a bitmap on a worker thread from the address passed to execute() and puts it in the
 * shared memory cache. When a name was given, it also writes the bitmap to disk. It then sets the
 * bitmap on the view on the main thread; a failed fetch leaves the view as it was.
 */
package com.MelneRel.five.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.collection.LruCache;

import java.io.IOException;

/**
 * Loads a network picture off the main thread into an ImageView and keeps it in the caller's
 * memory cache under its address. Given a name, it also stores the picture in the disk cache
 * ({@link FileUtils_v2}) as the name without dots and slashes plus ".jpg", where callers look first.
 */
public class AsyncImageLoader extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;
    private final LruCache<String, Bitmap> lruCache;
    private final String name;

    public AsyncImageLoader(ImageView imageView, LruCache<String, Bitmap> lruCache) {
        this(imageView, lruCache, null);
    }

    public AsyncImageLoader(ImageView imageView, LruCache<String, Bitmap> lruCache, String name) {
        this.imageView = imageView;
        this.lruCache = lruCache;
        this.name = name;
    }

    /** The picture cached in memory under that key, or null. */
    public Bitmap getBitmapFromMemoryCache(String key) {
        return key == null ? null : lruCache.get(key);
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        String url = params[0];
        // Only the first parameter is read; a null bitmap skips both caches and the view update.
        Bitmap bitmap = Util.GetLocalOrNetBitmap(url);
        if (bitmap != null) {
            // An existing memory entry under the same address is kept, not replaced.
            if (getBitmapFromMemoryCache(url) == null) {
                lruCache.put(url, bitmap);
            }
            if (name != null) {
                try {
                    // Example: the name "img/a.b" becomes "imgab.jpg". A failed write is only
                    // logged, and the bitmap is still returned and shown.
                    new FileUtils_v2(imageView.getContext()).savaBitmap(name.replace(".", "").replace("/", "") + ".jpg", bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // Runs on the main thread, so setting the bitmap on the view is allowed here.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}

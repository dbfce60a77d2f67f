/*
 * Reads every row of the external MediaStore image table, groups the rows into ImageBucket objects
 * keyed by bucket id, and keeps the result in a process-wide singleton so later screens reuse it.
 * init must be called with a Context before the first getImagesBucketList, because the query goes
 * through the stored ContentResolver.
 */
package com.MelneRel.five.main.photo.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's pictures from MediaStore and groups them by folder (bucket).
 */
public class AlbumHelper {
    private static AlbumHelper instance;
    private ContentResolver resolver;
    /**
     * A LinkedHashMap keeps the albums in the order their first picture came out of the cursor.
     */
    private final LinkedHashMap<String, ImageBucket> bucketList = new LinkedHashMap<>();
    private boolean hasBuildImagesBucketList = false;

    public static AlbumHelper getHelper() {
        if (instance == null) {
            instance = new AlbumHelper();
        }
        return instance;
    }

    public void init(Context context) {
        if (resolver == null) {
            // Only the first resolver is kept; later calls with other contexts change nothing.
            resolver = context.getContentResolver();
        }
    }

    /** The folders with their pictures; refresh re-reads MediaStore, otherwise the first read is kept. */
    public List<ImageBucket> getImagesBucketList(boolean refresh) {
        if (refresh || !hasBuildImagesBucketList) {
            buildImagesBucketList();
        }
        // Each call returns a new list, so callers can reorder or trim it without touching the
        // cache. The ImageBucket objects inside are still shared.
        return new ArrayList<>(bucketList.values());
    }

    private void buildImagesBucketList() {
        // Cleared first, so a refresh rebuilds the albums instead of adding every picture a second
        // time.
        bucketList.clear();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // No selection and no sort order: every external image, in the provider's default order.
        Cursor cur = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
        if (cur != null) {
            try {
                while (cur.moveToNext()) {
                    // Column indexes follow the columns array: 0 id, 1 bucket id, 2 file path, 3
                    // album name.
                    String bucketId = cur.getString(1);
                    ImageBucket bucket = bucketList.get(bucketId);
                    if (bucket == null) {
                        bucket = new ImageBucket();
                        bucket.imageList = new ArrayList<ImageItem>();
                        bucket.bucketName = cur.getString(3);
                        bucketList.put(bucketId, bucket);
                    }
                    ImageItem item = new ImageItem();
                    item.imageId = cur.getString(0);
                    item.imagePath = cur.getString(2);
                    bucket.imageList.add(item);
                    bucket.count++;
                }
            } finally {
                // Closed in finally, so the cursor is released even if building an item throws.
                cur.close();
            }
        }
        // Set even when the query returned null, so an empty result stays cached until a call with
        // refresh.
        hasBuildImagesBucketList = true;
    }
}

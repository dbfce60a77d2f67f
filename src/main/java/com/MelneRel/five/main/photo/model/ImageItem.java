/*
 * Plain serializable holder for one picture. Its bitmap is transient, so a serialized copy arrives
 * without one and has only its path or URL to show.
 */
package com.MelneRel.five.main.photo.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One picked or uploaded picture: a local file path, a remote URL (once uploaded or when it comes
 * from the server) and, for local pictures, a thumbnail. Paths start as "" so callers can compare.
 */
public class ImageItem implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath = "";
    /**
     * Starts empty rather than null; the adapters test it with EmptyUtils.isNotEmpty to decide
     * between loading the URL and using the bitmap.
     */
    private String httpUrl = "";
    /**
     * Transient: not written when the item is serialized, so it is null on any deserialized copy.
     */
    private transient Bitmap bitmap;
    public boolean isSelected = false;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}

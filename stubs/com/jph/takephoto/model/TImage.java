// Stand-in for TakePhoto (not served by Maven): one image result, as a file path.
package com.jph.takephoto.model;

public class TImage {
    /**
     * Holds no compressed path, unlike TakePhoto's TImage.
     */
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}

// Stand-in for TakePhoto (not served by Maven): crop aspect ratio.
package com.jph.takephoto.model;

public class CropOptions {
    private int aspectX;
    private int aspectY;
    /**
     * Stored but never read in this stub; TakePhoto uses it to choose its own crop screen over the
     * system one.
     */
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}

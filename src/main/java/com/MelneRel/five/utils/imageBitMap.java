/*
 * A process-wide holder, created lazily, for bitmaps passed between screens. Because the instance
 * is static, each stored bitmap stays reachable, and its memory stays held, until it is replaced
 * or set to null.
 */
package com.MelneRel.five.utils;

import android.graphics.Bitmap;

/**
 * Bitmaps kept between screens (logo, large picture, head picture); logout clears them.
 */
public class imageBitMap {
    private static imageBitMap _instance;
    private Bitmap biao;
    private Bitmap bigBitmap;
    private Bitmap bitUil;
    private Bitmap headP;
    private Bitmap headerPicture;

    /**
     * Returns the single instance, creating it on the first call.
     */
    public static imageBitMap geImage() {
        if (_instance == null) {
            _instance = new imageBitMap();
        }
        return _instance;
    }

    public void setBiao(Bitmap biao) {
        this.biao = biao;
    }

    public void setBigBitmap(Bitmap bigBitmap) {
        this.bigBitmap = bigBitmap;
    }

    public void setBitUil(Bitmap bitUil) {
        this.bitUil = bitUil;
    }

    public Bitmap getHeadP() {
        return headP;
    }

    public void setHeadP(Bitmap headP) {
        this.headP = headP;
    }

    public void setHeaderPicture(Bitmap headerPicture) {
        this.headerPicture = headerPicture;
    }
}

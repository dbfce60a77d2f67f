/*
 * Holds static picture helpers; zoomImg returns a scaled copy of a bitmap.
 */
package com.MelneRel.five.printbluetooh.escp.params;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Picture helpers for receipt printing.
 */
public class ZXingUtils {

    /** The picture scaled to the given width and height. */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // The x and y factors are separate, so 200x100 scaled to 100x100 gives factors 0.5 and 1.0
        // and distorts the picture.
        matrix.postScale(((float) newWidth) / bm.getWidth(), ((float) newHeight) / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }
}

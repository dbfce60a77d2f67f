/*
 * Rounds the image's corners by passing 8 dp, converted to pixels, to editRound of ImageType.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView with rounded corners (8 dp).
 */
public class RadiuImageView extends ImageType {
    public RadiuImageView(Context context) {
        this(context, null);
    }

    public RadiuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // dp are converted to px by multiplying by the density: at density 3 this is 24 px, used
        // for both arguments.
        float r = 8 * context.getResources().getDisplayMetrics().density;
        editRound(r, r);
    }
}

/*
 * Gives every instance one typeface loaded from assets. The Typeface is cached in a static field,
 * so the asset is read once per process and shared by all instances.
 */
package com.MelneRel.five.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for amounts and figures, drawn in the app's brand font (OpenSans).
 */
public class BrandTextView extends AppCompatTextView {
    private static Typeface brandTypeface;

    public BrandTextView(Context context) {
        super(context);
        init(context);
    }

    public BrandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (brandTypeface == null) {
            try {
                brandTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans_Regular.ttf");
            } catch (RuntimeException e) {
                return;
            }
        }
        setTypeface(brandTypeface);
    }
}

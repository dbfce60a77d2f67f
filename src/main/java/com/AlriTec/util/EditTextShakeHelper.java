/*
 * Plays a sideways wobble on any view; the context is kept only to read the screen density.
 */
package com.AlriTec.util;

import android.content.Context;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/** Shakes a field sideways to point at a wrong entry. */
public class EditTextShakeHelper {
    private final Context context;

    public EditTextShakeHelper(Context context) {
        this.context = context;
    }

    public void shake(View view) {
        // 10 dp converted to pixels, for example 30 px at density 3.
        float distance = 10 * context.getResources().getDisplayMetrics().density;
        TranslateAnimation animation = new TranslateAnimation(0, distance, 0, 0);
        animation.setDuration(500);
        // CycleInterpolator(4) swings four full times within the 500 ms and ends back at the start
        // position.
        animation.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(animation);
    }
//MEMBERS
}

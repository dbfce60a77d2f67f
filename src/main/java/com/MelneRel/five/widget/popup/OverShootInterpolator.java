/*
 * Eases an animation along a cubic curve that overshoots the end for a positive factor. For any
 * factor, getInterpolation maps 0 to 0 and 1 to 1.
 */
package com.MelneRel.five.widget.popup;

import android.view.animation.LinearInterpolator;

public class OverShootInterpolator extends LinearInterpolator {
    private  float factor=2f;

    public OverShootInterpolator(){

    }
    public OverShootInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float v) {
        v -= 1;
        return v * v * ((factor+1)* v + factor) + 1;
    }
}

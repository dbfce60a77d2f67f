/*
 * Maps animation time to progress along an overshoot curve shaped by factor, which is 2 by
 * default.
 */
package com.MelneRel.widget.popup;

import android.view.animation.LinearInterpolator;

public class OverShootInterpolator extends LinearInterpolator {
    private float factor ;

    OverShootInterpolator(){
        this.factor = 2;
    }

    OverShootInterpolator(float factor){
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // With s = input - 1, the result is 0 at input 0 and 1 at input 1, and 1.125 at input 0.5
        // when factor is 2.
        float shifted = (float) (input - 1.0);
        return (float) (shifted * shifted * ((factor + 1) * shifted + factor) + 1.0);
    }
}

/*
 * Each page's distance from the centre, capped at one page, linearly drives its scale, alpha and
 * downward shift.
 */
package com.MelneRel.five.main.referral;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Poster carousel of the referral screen: the page in the middle is full size, its neighbours shrink and fade towards the sides. */
public class CustPagerTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;
    private final float maxTranslate;

    public CustPagerTransformer(Context context) {
        // 20 dp converted to pixels by the screen density, for example 40 px at density 2.
        maxTranslate = 20 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void transformPage(View page, float position) {
        // Example: position -0.5 gives offset 0.5, scale 0.925, alpha 0.8 and a shift of half of
        // maxTranslate. Pages two or more away look the same as pages one away.
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        page.setTranslationY(maxTranslate * offset);
    }
}

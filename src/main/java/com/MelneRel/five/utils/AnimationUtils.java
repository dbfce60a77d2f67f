/*
 * Runs an alpha animation over the given duration. Visibility is changed around the animation, not
 * by it: the view becomes visible before a fade-in, and gone after a fade-out ends.
 */
package com.MelneRel.five.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Fades a view in (STATE_SHOW) or out (STATE_HIDDEN, the view is GONE afterwards).
 */
public class AnimationUtils {
    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    public static void showAndHiddenAnimation(final View view, final AnimationState state, long duration) {
        float start = state == AnimationState.STATE_SHOW ? 0f : 1f;
        float end = state == AnimationState.STATE_SHOW ? 1f : 0f;
        // Made visible first, because a GONE or INVISIBLE view would fade in without being seen.
        if (state == AnimationState.STATE_SHOW) {
            view.setVisibility(View.VISIBLE);
        }
        AlphaAnimation animation = new AlphaAnimation(start, end);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The alpha animation does not keep its end value, so without GONE a faded-out
                // view would jump back to full opacity.
                if (state == AnimationState.STATE_HIDDEN) {
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }
}

/*
 * Recolors the activity's navigation bar to match a bottom popup, then puts it back. The
 * constructor records the current bar color and contrast setting, apply() sets the popup color,
 * and restore() writes the recorded values back. Build the instance before anything else changes
 * the bar, and call restore() on that same instance. show() builds and applies in one call.
 * applyBottomInsetPadding separately pads a view so its content clears the system bar.
 */
package com.MelneRel.five.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * 底部弹窗显示时的系统导航栏统一工具类
 */
public class BottomPopupWindowHelper {

    private final Activity activity;
    private final int popupColor;
    /**
     * This is captured at construction, before apply() changes it. It is 0 below Lollipop, where
     * it is never read.
     */
    private final int originalNavigationBarColor;
    /**
     * Below Q this defaults to true and is never read.
     */
    private final boolean originalNavigationBarContrastEnforced;

    public BottomPopupWindowHelper(Activity activity, @ColorRes int popupColorResId) {
        this.activity = activity;
        this.popupColor = ContextCompat.getColor(activity, popupColorResId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.originalNavigationBarColor = activity.getWindow().getNavigationBarColor();
        } else {
            this.originalNavigationBarColor = 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.originalNavigationBarContrastEnforced = activity.getWindow().isNavigationBarContrastEnforced();
        } else {
            this.originalNavigationBarContrastEnforced = true;
        }
    }

    /**
     * Keep the returned helper, because only it holds the state restore() needs.
     */
    public static BottomPopupWindowHelper show(Activity activity, @ColorRes int popupColorResId) {
        BottomPopupWindowHelper helper = new BottomPopupWindowHelper(activity, popupColorResId);
        helper.apply();
        return helper;
    }

    /**
     * Bottom padding is basePaddingBottom plus the bottom system inset: a base of 16px and an
     * inset of 48px give 64px. It starts from the base each time, not the current padding, so
     * repeated inset passes do not stack. A null view is ignored.
     */
    public static void applyBottomInsetPadding(final View targetView, final int basePaddingBottom) {
        if (targetView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            targetView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    v.setPadding(
                            v.getPaddingLeft(),
                            v.getPaddingTop(),
                            v.getPaddingRight(),
                            basePaddingBottom + insets.getSystemWindowInsetBottom());
                    return insets;
                }
            });
            // Insets only reach attached views. An unattached view defers the request until
            // attach, and the listener removes itself so it runs once.
            if (targetView.isAttachedToWindow()) {
                targetView.requestApplyInsets();
            } else {
                targetView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        v.requestApplyInsets();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
        } else {
            // With no inset callback on this platform level, only the base padding is applied.
            targetView.setPadding(
                    targetView.getPaddingLeft(),
                    targetView.getPaddingTop(),
                    targetView.getPaddingRight(),
                    basePaddingBottom
            );
        }
    }

    public void apply() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setNavigationBarColor has no effect unless the window draws its system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(popupColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Turning off contrast enforcement stops the system from laying a scrim over the bar,
            // so the exact popup color shows.
            window.setNavigationBarContrastEnforced(false);
        }
    }

    public void restore() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // Only the color and contrast are put back; the flag added by apply() stays set.
        window.setNavigationBarColor(originalNavigationBarColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(originalNavigationBarContrastEnforced);
        }
    }
}

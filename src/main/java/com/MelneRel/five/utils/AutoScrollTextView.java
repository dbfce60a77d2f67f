/*
 * Cycles through a list of one-line texts with push-up animations. A self-reposting runnable on a
 * main-thread handler advances the index every 3000 ms. setTextList shows the first text at once,
 * and startAutoScroll begins the cycle. Detaching from the window cancels the cycle, so after
 * reattaching startAutoScroll must be called again.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.MelneRel.five.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One-line notice that scrolls its texts upwards in turn (every 3 seconds).
 */
public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final long INTERVAL = 3000;
    private final List<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index;
    /**
     * Wraps around with modulo; for three texts the index runs 1, 2, 0, 1. An empty list ends the
     * chain because nothing is reposted.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.isEmpty()) {
                return;
            }
            index = (index + 1) % textList.size();
            setText(textList.get(index));
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any text is shown, because the switcher builds its child
        // TextViews from makeView.
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_out));
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setSingleLine(true);
        return t;
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        index = 0;
        // Shown without animation, and the index is reset so that the next step shows the second
        // text.
        setCurrentText(textList.isEmpty() ? "" : textList.get(0));
    }

    public void startAutoScroll() {
        // The old callback is removed first, so repeated calls never run two chains at once. With
        // one text or none, nothing is scheduled.
        handler.removeCallbacks(next);
        if (textList.size() > 1) {
            handler.postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting so that the handler no longer runs the runnable for a detached view.
        handler.removeCallbacks(next);
    }
}

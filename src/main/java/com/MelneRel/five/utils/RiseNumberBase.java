/*
 * Declares a number-animation contract: withNumber and setDuration return RiseNumberTextView for
 * chaining, setOnEnd registers an end callback, and start runs it.
 */
package com.MelneRel.five.utils;

import com.MelneRel.five.widget.RiseNumberTextView;

public interface RiseNumberBase {
    RiseNumberTextView withNumber(float number);

    RiseNumberTextView withNumber(int number);

    RiseNumberTextView setDuration(long duration);

    void setOnEnd(RiseNumberTextView.EndListener callback);

    /**
     * 开始执行动画
     */
    void start();

}

/*
 * Runs a growing-height animation on two stacked ImageViews from one shared instance. A
 * java.util.Timer ticks once per refresh interval and posts a redraw message to a Handler. On its
 * looper thread, the Handler toggles the overlay's visibility and calls animCalculate.
 * animCalculate grows the bottom view's height by a fixed step, keeps the overlay centred on that
 * moving edge and changes the overlay's width in three phases. At full height the counters reset
 * but the timer keeps running, so the sweep repeats until reset() cancels it. startCoverClearAnim
 * must run after layout, because it reads view heights.
 */
package com.MelneRel.five.main.sunmi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * ImageView分层的动画处理
 *
 */
public class TwoImgAnimUtil {
    private static TwoImgAnimUtil uiAnim;
    private ImageView imgview;
    private ImageView imgview2;
    private float imgviewH;
    private float imgview2H;
    private Timer timer;
    private TimerTask timerTask;
    private int step = 0;
    private float moduleHeight;//每次刷新推进的高度
    /**
     * Twelve steps of height; the overlay width is clamped once it reaches full height minus this.
     */
    private float range = 0;
    private float aimPoint = 0;
    private float identity = 0;
    private float widthIdentity = 0;
    private boolean phaseTwo = false;
    private boolean phaseThree = false;
    private boolean widthAutoDecrement = false;
    private boolean frist = true;
    private long cycleTime = 0; //一个周期的动画时间
    private long LeTime = 0; //刷新间隔
    private long loadTimes = 0;
    private boolean LeShowTop = false;
    private boolean LeShowBottom = false;
    /**
     * Elapsed-time thresholds: the overlay is shown after 15 ticks and hidden 15 ticks before the
     * cycle ends.
     */
    private long noShowTop = 0;
    private long noShowBootom = 0;
    private long resetY = 0;

    private TwoImgAnimUtil() {

    }

    /**
     * 获取一个单例
     */
    public synchronized static TwoImgAnimUtil getInstance() {
        if (uiAnim == null) {
            uiAnim = new TwoImgAnimUtil();
        }
        return uiAnim;
    }

    /**
     * @param v1    最底层的view
     * @param v2    覆盖的View
     * @param times 一个周期的动画时间，单位毫秒
     * @param c1    刷新间隔毫秒
     * @param delay 延迟毫秒
     */
    public void startCoverClearAnim(ImageView v1, ImageView v2, long times, long c1, long delay) {
        // A cancelled Timer, or a TimerTask that was already scheduled, cannot be scheduled again,
        // so any old ones are dropped and fresh ones are made below.
        reset();
        imgview = v1;
        imgview2 = v2;
        cycleTime = times;
        LeTime = c1;
        imgviewH = (float) v1.getHeight();
        // With UIDetectIC's values, times 5000 and c1 30 give 166 ticks per cycle (long division),
        // so a 300 px view grows about 1.81 px per tick; c1 must be positive or the division
        // throws.
        moduleHeight = imgviewH / (cycleTime / LeTime);
        range = moduleHeight * 12;
        if (imgview2 != null) {
            imgview2H = (float) imgview2.getHeight();
        }
        noShowTop = 15 * LeTime;
        noShowBootom = cycleTime - noShowTop;
        // Largest multiple of the interval not above the cycle: 5000 - 5000 % 30 = 4980, so the
        // visibility count restarts on a tick.
        resetY = cycleTime - cycleTime % LeTime;
        if (timer == null) {
            // A daemon timer, so it does not keep the process alive.
            timer = new Timer(true);
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                public void run() {
                    // Runs on the timer thread and only counts elapsed time; the view work goes to
                    // the handler's thread.
                    loadTimes = loadTimes + LeTime;
                    handler.sendEmptyMessage(41216);
                }
            };
        }
        if (timer != null && timerTask != null) {
            timer.schedule(timerTask, delay, c1);//隔一定时间刷新一次
        }
    }

    private void animCalculate() {
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) imgview.getLayoutParams();
        ViewGroup.MarginLayoutParams mp2 = imgview2 != null ? (ViewGroup.MarginLayoutParams) imgview2.getLayoutParams() : new ViewGroup.MarginLayoutParams(0, 0);
        mp.height = 0;
        mp.height += identity;
        mp2.topMargin = 0;
        // Keeps the overlay's vertical centre on the bottom edge of the growing view.
        mp2.topMargin = mp.height - (int) imgview2H / 2; //从上往下
        mp2.width = 0;
        // The first phase widens with step and twice widthIdentity, phaseTwo widens more slowly,
        // and widthAutoDecrement narrows as step rises; the last two are clamped to aimPoint near
        // full width.
        if (widthAutoDecrement) {
            mp2.width += imgviewH - moduleHeight - step * moduleHeight;
            if (mp2.width >= imgviewH - range) {
                mp2.width = 0;
                mp2.width += aimPoint;
            }
        } else if (!phaseTwo) {
            mp2.width += moduleHeight * (step + 4) + widthIdentity * 2;
        } else {
            mp2.width += step * moduleHeight + widthIdentity * 2; //从左往右
            if (mp2.width >= imgviewH - range) {
                // The first width to cross the cap is remembered and reused on every later tick
                // until reset.
                if (aimPoint == 0) {
                    aimPoint = mp2.width;
                }
                mp2.width = 0;
                mp2.width += aimPoint;
            }
        }
        widthIdentity += moduleHeight;
        identity += moduleHeight;
        step++;
        // Full height reached: only the animation state is cleared, so the next tick starts a new
        // sweep from zero height.
        if (identity >= imgviewH) {
            reset(false);
        }
        // At half height the shrinking phase begins and widthIdentity restarts at zero.
        if (widthIdentity >= imgviewH / 2) {
            widthIdentity = 0;
            widthAutoDecrement = true;
            phaseTwo = false;
            phaseThree = true;
        }
        // With the increment above, phase two moves step back by one per tick.
        if (widthIdentity >= imgviewH / 4 && !phaseThree) {
            phaseTwo = true;
            step--;
            step--;
        }
        // In phase three, once widthIdentity again passes a quarter, step moves ahead by two per
        // tick.
        if (widthIdentity >= imgviewH / 4 && phaseThree) {
            step++;
        }
        if (imgview2 != null) imgview2.requestLayout();
        imgview.requestLayout();
    }

    public void reset() {
        reset(true);
    }

    /**
     * animCalculate passes false here to loop while the timer keeps running.
     */
    public void reset(boolean resetTimer) {
        if (resetTimer) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        }
        step = 0;
        phaseTwo = false;
        phaseThree = false;
        aimPoint = 0;
        identity = 0;
        frist = true;
        loadTimes = 0;
        widthIdentity = 0;
        LeShowTop = false;
        LeShowBottom = false;
        widthAutoDecrement = false;
    }

    /**
     * Bound to the looper of the thread that first builds the instance; Android only lets views be
     * changed from the UI thread, so it must be that thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 41216://重绘
                    // With the matrix scale type, the image is drawn unscaled, so growing the
                    // height shows more of it instead of squashing it.
                    if (frist) {
                        imgview.setScaleType(ImageView.ScaleType.MATRIX);
                        frist = false;
                    }
                    // Only one branch runs per tick: show at noShowTop, hide at noShowBootom, then
                    // at resetY restart the count so the show and hide repeat.
                    if (loadTimes >= noShowTop && !LeShowTop) {
                        LeShowTop = true;
                        if (imgview2 != null) imgview2.setVisibility(View.VISIBLE);
                    } else if (loadTimes >= noShowBootom && !LeShowBottom) {
                        LeShowBottom = true;
                        if (imgview2 != null) imgview2.setVisibility(View.INVISIBLE);
                    } else if (loadTimes >= resetY) {
                        loadTimes = 0;
                        LeShowTop = false;
                        LeShowBottom = false;
                    }
                    animCalculate();
                    break;
                case 41217:
                    imgview2.setVisibility(View.VISIBLE);
                    break;
                case 41218:
                    imgview2.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };
}

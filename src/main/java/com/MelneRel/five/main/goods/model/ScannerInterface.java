// Plain stand-in for the iData PDA scanner service interface: keeps the settings asked for; the scanned codes reach the app as the scanner's broadcast.
package com.MelneRel.five.main.goods.model;

import android.content.Context;

/**
 * Talks to the PDA's scanner service. Output mode 1 makes the scanner send each code as the
 * broadcast android.intent.action.SCANRESULT (extra "value"), which the screens listen for.
 */
public class ScannerInterface {
    private final Context context;
    private int outputMode;
    private boolean failureBeep;

    /**
     * Keeps the given context for as long as this object lives, so an Activity passed here stays
     * referenced until this object is released.
     */
    public ScannerInterface(Context context) {
        this.context = context;
    }

    public void setOutputMode(int mode) {
        this.outputMode = mode;
    }

    /**
     * Overwrites any earlier setting, so the most recent call decides the value.
     */
    public void enableFailurePlayBeep(boolean enable) {
        this.failureBeep = enable;
    }

    /** Stops the scanner's current read (no scanner head here, so nothing is being read). */
    public void resultScan() {
    }
}

/*
 * Keeps one lazily created, process-wide list of activities; callers add to it, and exit finishes
 * them all at once and empties it.
 */
package com.MelneRel.five.common;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Registry of the activities of one flow (shop settings, register/login) so that they can be
 * closed together with exit().
 */
public class SysApplication {
    private static SysApplication instance;
    /**
     * Activities stay referenced until exit; one finished some other way stays in the list, and
     * duplicates are kept.
     */
    private final List<Activity> mList = new LinkedList<>();

    private SysApplication() {
    }

    public static synchronized SysApplication getInstance() {
        if (instance == null) {
            instance = new SysApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        mList.add(activity);
    }

    /** Finishes every registered activity and forgets them. */
    public void exit() {
        // A plain LinkedList without locking, so adding and exiting belong on the same thread.
        for (Activity activity : mList) {
            if (activity != null) {
                activity.finish();
            }
        }
        mList.clear();
    }
}

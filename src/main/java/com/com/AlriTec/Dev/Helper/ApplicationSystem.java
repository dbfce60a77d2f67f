/*
 * Keeps one shared instance of app-wide state, created lazily by getInstance, along with a list of
 * activities that exit finishes and then empties.
 */
package com.com.AlriTec.Dev.Helper;

import android.app.Activity;
import java.util.LinkedList;
import java.util.List;

/** Shared app-wide settings of the old shell (flags set at login and read by the sales screens). */
public class ApplicationSystem {
    private static ApplicationSystem _instance;

    public static ApplicationSystem getInstance() {
        if (_instance == null) {
            _instance = new ApplicationSystem();
        }
        return _instance;
    }

    /**
     * Final and created with the instance, so exit never meets a null list.
     */
    private final List<Activity> activities = new LinkedList<>();

    /** Finishes every activity of the flow that is registered here and forgets them. */
    public void exit() {
        // Null entries are skipped. finish only asks each activity to close, and the list is
        // emptied afterwards, so a second exit call finishes nothing.
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        activities.clear();
    }
//MEMBERS
}

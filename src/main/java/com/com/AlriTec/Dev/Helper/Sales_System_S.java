/*
 * One shared instance keeps a list of activities so that exit() can close them all at once.
 */
package com.com.AlriTec.Dev.Helper;

import android.app.Activity;
import java.util.LinkedList;
import java.util.List;

/** Sales settings of the old shell. */
public class Sales_System_S {
    private static Sales_System_S _instance;

    public static Sales_System_S getInstance() {
        if (_instance == null) {
            _instance = new Sales_System_S();
        }
        return _instance;
    }

    /**
     * Final and never null; exit skips any null entries in it.
     */
    private final List<Activity> activities = new LinkedList<>();

    /** Finishes every activity of the flow that is registered here and forgets them. */
    public void exit() {
        for (Activity activity : activities) {
            if (activity != null) {
                activity.finish();
            }
        }
        // Clearing after finishing drops the references, so a second exit finishes nothing.
        activities.clear();
    }
//MEMBERS
}

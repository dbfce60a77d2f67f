/*
 * Asks ActivityManager for up to 100 running tasks and returns true as soon as one of them has a
 * top activity in packageName.
 */
package com.com.AlriTec.PushService;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** Tells whether a task of the given package is among the device's running tasks. */
public class ApplicationUtil {

    public static boolean getRunningTask(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        // A null task list counts as not running.
        if (tasks != null) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                // Tasks without a top activity are skipped; packageName must be non-null once a
                // task is compared against it.
                if (task.topActivity != null && packageName.equals(task.topActivity.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Keeps two stacks of open activities, main ones and child ones, behind a lazily created
 * singleton, so code can fetch the newest child, drop the newest entries or finish every tracked
 * activity at once. Activities must be registered through addActivity or addActivity2 before
 * getActivity, exit or exit2 can see them. It also holds a shared dialog flag, read and written
 * through isShowDialog and setShowDialog.
 */
package com.MelneRel.five.common;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

public class AllApplication extends Application {
    private List<Activity> activityList = new LinkedList();
    private List<Activity> activitiesL = new LinkedList();
    private static AllApplication instance;
    public boolean isShowDialog = false;

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        isShowDialog = showDialog;
    }

    private AllApplication() {
    }

    public static AllApplication getInstance() {
        if (instance == null) {
            instance = new AllApplication();
        }
        return instance;
    }

    // 添加主Activity
    public void addActivity(Activity activity) {
        activityList.add(activity);

    }

    // 添加子Activity
    public void addActivity2(Activity activity) {
        activitiesL.add(activity);
    }

    /**
     * 得到最后添加的子activity，没有时返回null
     */
    public Activity getActivity() {
        if (null != activitiesL && !activitiesL.isEmpty()) {
            return activitiesL.get(activitiesL.size() - 1);
        }
        return null;
    }

    /**
     * Pops the last entry from each list without calling finish on it; an empty list is skipped,
     * so calling this with nothing registered does nothing.
     */
    public void finishactivity() {
        if (activitiesL != null && !activitiesL.isEmpty()) {
            activitiesL.remove(activitiesL.size() - 1);
        }
        if (activityList != null && !activityList.isEmpty()) {
            activityList.remove(activityList.size() - 1);
        }
    }

    // 遍历所有Activity并finish
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Clearing after the loop, not inside it, avoids changing the list while it is being
        // iterated.
        activityList.clear();
        for (Activity activity : activitiesL) {
            activity.finish();
        }
        activitiesL.clear();
    }


    // 遍历所有子Activity并finish
    public void exit2() {
        for (Activity activity : activitiesL) {
            activity.finish();
        }

    }

    public void close() {
    }

}

/*
 * Resolves a page name to an Activity class by reflection and starts it, passing an optional
 * bundle and route as extras. The boolean result tells the caller whether anything was opened.
 */
package com.MelneRel.five.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Opens a screen named by text (push messages, "syzj://" links): the activity's class name,
 * fully qualified or relative to the app package.
 */
public class IntentUtil {
    /** Returns false when no such activity exists. */
    public static boolean goActivity(Context context, String targetPage, Bundle data, String route) {
        if (context == null || TextUtils.isEmpty(targetPage)) {
            return false;
        }
        // The name is tried as written first, then with the app package prepended, so
        // "ui.MainActivity" becomes "<package>.ui.MainActivity" when the bare name is not found.
        Class<?> clazz = findClass(targetPage.trim());
        if (clazz == null) {
            clazz = findClass(context.getPackageName() + "." + targetPage.trim());
        }
        // A class that exists but is not an Activity is rejected here, because startActivity
        // cannot start it.
        if (clazz == null || !Activity.class.isAssignableFrom(clazz)) {
            return false;
        }
        Intent intent = new Intent(context, clazz);
        if (data != null) {
            intent.putExtra("data", data);
        }
        if (!TextUtils.isEmpty(route)) {
            intent.putExtra("route", route);
        }
        // Starting an activity from a non-Activity context, such as the application or a service,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    private static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}

/*
 * Turns a link into an explicit intent for a class in this app's package and starts it. When no
 * such activity is declared, the ActivityNotFoundException is caught and only its stack trace is
 * printed.
 */
package com.MelneRel.five.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Opens an in-app page named by a link: the activity's class name, in full or starting with "."
 * (relative to the app's package). A link that names no activity of the app opens nothing.
 */
public class ActivityJumpUtils {

    public static void jumpToActivity(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        String className = link.trim();
        if (className.startsWith(".")) {
            // For example, ".ui.MainActivity" becomes the package name followed by
            // ".ui.MainActivity", while a name without a leading dot is used as given.
            className = context.getPackageName() + className;
        }
        Intent intent = new Intent();
        // The target package is always this app's own, so only its own activities can match.
        intent.setClassName(context.getPackageName(), className);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

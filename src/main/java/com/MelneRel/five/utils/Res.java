/*
 * Keeps the app's Resources and package name in static fields. Each init call replaces both with
 * those of the context it is given.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds the resources and package name of the app for the photo-picking screens; init is called
 * by each of them before use.
 */
public class Res {
    private static Resources resources;
    private static String packageName;

    public static void init(Context context) {
        resources = context.getResources();
        packageName = context.getPackageName();
    }
}

/*
 * Gives FileUtils_v2 this class's name; the only member is a constructor that passes the context
 * to FileUtils_v2, and every other behaviour is inherited.
 */
package com.com.AlriTec.Dev.Helper;

import android.content.Context;

import com.MelneRel.five.utils.FileUtils_v2;

/**
 * The old name of the current picture cache {@link FileUtils_v2} (isFileExists, getBitmap), kept
 * for the older screens that create it under this name.
 */
public class FileUtils extends FileUtils_v2 {

    public FileUtils(Context context) {
        super(context);
    }
}

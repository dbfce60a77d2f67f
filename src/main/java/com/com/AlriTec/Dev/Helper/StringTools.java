/*
 * Holds a static emptiness check for strings.
 */
package com.com.AlriTec.Dev.Helper;

/** String checks of the old screens. */
public class StringTools {

    /** True for null, "" or text of blanks only. */
    public static boolean isEmpty(String s) {
        // trim removes characters up to U+0020, so "\t\n" counts as empty but a non-breaking space
        // does not.
        return s == null || s.trim().length() == 0;
    }
//MEMBERS
}

/*
 * Adds one number-to-text helper to the inherited STURL constants.
 */
package com.AlriTec.util;

/**
 * The old shell's STURL: that of the current {@link com.MelneRel.five.utils.STURL}, plus the
 * quantity text the older sales lists show.
 */
public class STURL extends com.MelneRel.five.utils.STURL {

    /** A quantity without a needless fraction: 2.0 gives "2", 2.5 gives "2.5". */
    public static String getString(double number) {
        // This is true only for whole values that fit in a long. For example, 1e20 fails the test
        // and prints as 1.0E20.
        if (number == (long) number) {
            return String.valueOf((long) number);
        }
        return String.valueOf(number);
    }
}

/*
 * Formats number text for the old sales lists.
 */
package com.com.AlriTec.Dev.Helper;

/** Number text of the old sales lists. */
public class Format {

    /** Drops the trailing zeros of a decimal number and a dot left alone: "12.50" gives "12.5", "3.00" gives "3". */
    public static String subZeroAndDot(String s) {
        // Only text whose dot is past the first character is changed; ".50" and "120" come back as
        // they are.
        if (s != null && s.indexOf(".") > 0) {
            // Anchored at the end, the lazy quantifier still takes the whole trailing run:
            // "10.500" becomes "10.5".
            s = s.replaceAll("0+?$", "");
            // A dot left last is removed, so "10.0" becomes "10." and then "10".
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
//MEMBERS
}

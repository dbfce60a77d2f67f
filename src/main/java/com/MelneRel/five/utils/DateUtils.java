/*
 * Formats, parses and compares dates held as text, in the device's default locale and time zone.
 * Every helper builds a fresh SimpleDateFormat through format or an inline formatter. Parsing
 * helpers never throw: a text that cannot be read turns into today (getDate), the input itself
 * (getFormatDate) or 0 (getDiffDays). Callers can therefore get a plausible date back from bad
 * input without being told.
 */
package com.MelneRel.five.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Date helpers. Dates travel as text; the default pattern is "yyyy-MM-dd".
 */
public class DateUtils {
    private static final String DAY = "yyyy-MM-dd";

    private static String format(Date date, String pattern) {
        // A new formatter per call, so no SimpleDateFormat instance is ever shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return format(new Date(), DAY);
    }

    public static String getCurrentDateString() {
        return getCurrentDate();
    }

    /** Now in the given pattern, e.g. "yyyy-MM-01" gives the first of this month. */
    public static String getCurrentDateString(String pattern) {
        return format(new Date(), pattern);
    }

    public static String getFormatDate(String pattern) {
        return format(new Date(), pattern);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentDateTime() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /** Yesterday in the given pattern. */
    public static String getFormatYestoday(String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -1);
        return format(c.getTime(), pattern);
    }

    /** Tomorrow in the given pattern. */
    public static String getFormatTomorrow(String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        return format(c.getTime(), pattern);
    }

    /** The weekday of a "yyyy-MM-dd" date as "星期一" to "星期日". */
    public static String getChinaDayOfWeek(String date) {
        Calendar c = Calendar.getInstance();
        c.setTime(getDate(date, "yyyy-MM-dd"));
        String[] days = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // Calendar counts Sunday as 1, so subtracting 1 indexes the array starting at Sunday. A
        // date that cannot be read falls back to now, giving today's weekday.
        return days[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Re-formats a date text from one pattern to another; the text itself when it cannot be read. */
    public static String getFormatDate(String fromPattern, String date, String toPattern) {
        try {
            // Example: ("yyyy-MM-dd", "2024-03-05", "MM/dd") gives "03/05"; a null or mismatched
            // text comes back unchanged.
            return format(new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date), toPattern);
        } catch (Exception e) {
            return date;
        }
    }

    public static String getFormatDateTime(Date date, String pattern) {
        return format(date, pattern);
    }

    /** The date for year, month (1-12) and day. */
    public static Date getDateObj(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight. The month is 0-based in
        // Calendar, hence month - 1. Leniency rolls overflow forward: (2024, 2, 30) becomes 1
        // March 2024.
        c.clear();
        c.set(year, month - 1, day);
        return c.getTime();
    }

    /** Parses a date text; now when it cannot be read. */
    public static Date getDate(String date, String pattern) {
        try {
            // Falls back to the current moment on failure, which callers cannot tell apart from a
            // real date of today.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }

    /** A "yyyy-MM-dd" date text in its normal form ("2024-1-5" gives "2024-01-05"). */
    public static String getDateTime(String date) {
        // An unreadable text therefore becomes today's date.
        return format(getDate(date, DAY), DAY);
    }

    public static String getCurrentYear() {
        return format(new Date(), "yyyy");
    }

    public static String getCurrentMonth() {
        return format(new Date(), "MM");
    }

    public static String getCurrentDay() {
        return format(new Date(), "dd");
    }

    /** Number of days in the current month. */
    public static int getDaysOfCurMonth() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Number of days in the month "yyyy-MM". */
    public static int getDaysOfCurMonth(String yearMonth) {
        Calendar c = Calendar.getInstance();
        c.setTime(getDate(yearMonth, "yyyy-MM"));
        // Example: "2024-02" gives 29. An unreadable text measures the current month instead.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Last day of the current month in the given pattern. */
    public static String getCurrentDatelast(String pattern) {
        Calendar c = Calendar.getInstance();
        // Keeps the current time of day and only moves the day to the month's last.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(c.getTime(), pattern);
    }

    /** Last day of the current month as "yyyy-MM-dd". */
    public static String getFirstDayAndLastDayOfMonth() {
        return getCurrentDatelast(DAY);
    }

    /** First and last day of the current month ("yyyy-MM-dd"), in that order. */
    public static List<String> dateToMonth() {
        List<String> list = new ArrayList<>();
        list.add(getCurrentDateString("yyyy-MM-01"));
        list.add(getCurrentDatelast(DAY));
        return list;
    }

    /** The date the given number of days from today, "yyyy-MM-dd". */
    public static String dateToSevenDay(int days) {
        Calendar c = Calendar.getInstance();
        // Negative counts go back in time: -7 gives the date a week ago.
        c.add(Calendar.DATE, days);
        return format(c.getTime(), DAY);
    }

    /** Days from start to end ("yyyy-MM-dd"); 0 when a date cannot be read. */
    public static long getDiffDays(String start, String end) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(DAY, Locale.getDefault());
            long diff = f.parse(end).getTime() - f.parse(start).getTime();
            // Rounding absorbs days of 23 or 25 hours at a daylight-saving change. Example:
            // 2024-01-01 to 2024-01-08 gives 7; an end before the start gives a negative count.
            return Math.round(diff / (24d * 60 * 60 * 1000));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static boolean isNumeric(String str) {
        // Accepts an optional minus sign and an optional fraction: "-3.5" passes, while "3.", ".5"
        // and "+3" do not.
        return str != null && Pattern.matches("^-?\\d+(\\.\\d+)?$", str);
    }

    /** The cached language pack is valid on the day it was loaded. */
    public static boolean isLanguageCacheValid() {
        long saved = SharedPrefsUtils.getLanguageTimestamp();
        // A stored 0 means nothing was saved. Otherwise the saved moment must fall on today's
        // local calendar date.
        return saved != 0 && format(new Date(saved), DAY).equals(getCurrentDate());
    }
}

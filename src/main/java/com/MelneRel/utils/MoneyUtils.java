/*
 * Turns amount text into the characters the cash-register voice reads. toChinese first strips
 * separators and redundant zeros. It then splits the integer part into groups of four digits from
 * the right, and readGroup reads each group with 拾/佰/仟. Each group that read to something gets 万
 * or 亿 by its level, and the fraction is added after 点 with 元 at the end.
 */
package com.MelneRel.utils;

/** Amounts as the cash-register voice reads them. */
public class MoneyUtils {

    /**
     * Indexed by a digit's position from the right inside its four-digit group: 0 has no unit, 1
     * is 拾, 2 is 佰, 3 is 仟.
     */
    private static final String[] UNITS = {"", "拾", "佰", "仟"};

    /**
     * An amount in yuan ("1203.50") as the voice's characters: digits with 拾/佰/仟/万/亿, 点 for the
     * decimal point and 元 at the end ("1仟2佰03点5元"). Zeros inside a number are read once, and
     * trailing zeros of the fraction are dropped.
     */
    public static String toChinese(String amount) {
        // Removes surrounding blanks and thousands commas, so " 1,005.20 " becomes "1005.20". A
        // null amount throws NullPointerException here.
        String text = amount.trim().replace(",", "");
        String integer = text;
        String fraction = "";
        int point = text.indexOf('.');
        if (point >= 0) {
            integer = text.substring(0, point);
            fraction = text.substring(point + 1);
        }
        // The lookahead keeps the last digit, so "007" becomes "7" and "000" becomes "0" rather
        // than empty.
        integer = integer.replaceFirst("^0+(?=\\d)", "");
        // An empty integer part only happens for input such as ".5", which is then read as 0点5元.
        if (integer.isEmpty()) {
            integer = "0";
        }
        // "20" becomes "2", and "00" becomes empty, so "8.00" reads 8元 with no 点.
        fraction = fraction.replaceFirst("0+$", "");

        StringBuilder sb = new StringBuilder();
        if ("0".equals(integer)) {
            sb.append("0");
        } else {
            // Rounds up to whole groups: 5 digits give 2 groups, 8 give 2, 9 give 3.
            int groups = (integer.length() + 3) / 4;
            for (int g = 0; g < groups; g++) {
                // Groups are taken left to right, and only the first may be short: "12345" gives
                // "1" (level 1), then "2345" (level 0).
                int end = integer.length() - (groups - 1 - g) * 4;
                int start = Math.max(0, end - 4);
                String group = integer.substring(start, end);
                // An inner group asks for a leading zero only when something was already written.
                // For "10005", group "0005" reads "05" and the result is 1万05元.
                String read = readGroup(group, g > 0 && sb.length() > 0);
                // An all-zero group reads empty and gets no unit, so "10000" gives 1万元 rather than
                // 1万0元.
                if (!read.isEmpty()) {
                    sb.append(read);
                    int level = groups - 1 - g;
                    // Odd levels take 万 and even levels above 0 take 亿; level 0, the last group,
                    // takes no unit.
                    if (level % 2 == 1) {
                        sb.append("万");
                    } else if (level > 0) {
                        sb.append("亿");
                    }
                }
            }
        }
        if (!fraction.isEmpty()) {
            sb.append("点").append(fraction);
        }
        return sb.append("元").toString();
    }

    /** Up to four digits with their units; a zero before a non-zero digit is read once. */
    private static String readGroup(String group, boolean leadingZero) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 0; i < group.length(); i++) {
            char c = group.charAt(i);
            int unit = group.length() - 1 - i;
            if (c == '0') {
                // A zero counts only after a digit was written, or as the group's first digit when
                // leadingZero is true. Leading zeros of the first group are therefore silent.
                zero = zero || sb.length() > 0 || (leadingZero && i == 0);
            } else {
                if (zero) {
                    sb.append('0');
                    zero = false;
                }
                sb.append(c).append(UNITS[unit]);
            }
        }
        return sb.toString();
    }
}

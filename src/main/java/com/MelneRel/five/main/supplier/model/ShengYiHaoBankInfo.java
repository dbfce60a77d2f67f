package com.MelneRel.five.main.supplier.model;

/**
 * Names the issuing bank of a card from the first digits of its number (the issuer identification
 * number). Longer known prefixes win; an unknown prefix gives "".
 */
public class ShengYiHaoBankInfo {
    /**
     * Each row pairs a six-digit prefix with the name returned for it. Because all prefixes here
     * have the same length, only a longer prefix added later can make a more specific row win.
     */
    private static final String[][] BANKS = {
            {"622202", "工商银行"}, {"622208", "工商银行"}, {"621226", "工商银行"}, {"621558", "工商银行"},
            {"436742", "建设银行"}, {"622700", "建设银行"}, {"621700", "建设银行"}, {"622280", "建设银行"},
            {"622848", "农业银行"}, {"622845", "农业银行"},
            {"621661", "中国银行"}, {"621660", "中国银行"}, {"456351", "中国银行"}, {"601382", "中国银行"},
            {"622260", "交通银行"}, {"622262", "交通银行"}, {"601428", "交通银行"},
            {"622588", "招商银行"}, {"621286", "招商银行"}, {"410062", "招商银行"}, {"622609", "招商银行"},
            {"621799", "邮政储蓄银行"}, {"622188", "邮政储蓄银行"}, {"621098", "邮政储蓄银行"},
            {"622690", "中信银行"}, {"622696", "中信银行"},
            {"622666", "光大银行"}, {"622660", "光大银行"},
            {"622622", "民生银行"}, {"415599", "民生银行"},
            {"622908", "兴业银行"}, {"622909", "兴业银行"},
            {"622521", "浦发银行"}, {"622518", "浦发银行"},
            {"622568", "广发银行"}, {"623506", "广发银行"},
            {"622155", "平安银行"}, {"622156", "平安银行"},
            {"622630", "华夏银行"}, {"622632", "华夏银行"},
    };

    public static String getNameOfBank(char[] charBin, int offset) {
        // Reads from offset to the end of the array. An offset past the end makes the String
        // constructor throw, and an offset equal to the length yields no digits and so no match.
        String digits = new String(charBin, offset, charBin.length - offset);
        String best = "";
        int bestLength = 0;
        for (String[] bank : BANKS) {
            // The strict greater-than keeps the first matching row when lengths are equal. A digit
            // string beginning 622202 returns the name in the 622202 row, and a number shorter
            // than six digits matches nothing.
            if (digits.startsWith(bank[0]) && bank[0].length() > bestLength) {
                best = bank[1];
                bestLength = bank[0].length();
            }
        }
        return best;
    }
}

package com.MelneRel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The older version's formatter: every formatter of the current
 * {@link com.MelneRel.five.utils.StringFormatUtils}, plus the money conversions for the payment
 * terminals only the older screens call.
 */
public class StringFormatUtils extends com.MelneRel.five.utils.StringFormatUtils {

    /** Fen (as text) to yuan with two decimals: "1250" gives "12.50". */
    public static String changeF2Y(String fen) {
        return new BigDecimal(fen).divide(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Yuan as text to the 12-digit fen amount the ShengPay terminal takes: "12.50" gives "000000001250". */
    public static String shengFuTong(String yuan) {
        return toFen12(new BigDecimal(yuan));
    }

    /** Yuan to the 12-digit fen amount the Bank of China terminal takes: 12.5 gives "000000001250". */
    public static String formatPriceBoC(double yuan) {
        return toFen12(BigDecimal.valueOf(yuan));
    }

    private static String toFen12(BigDecimal yuan) {
        long fen = yuan.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).longValue();
        return String.format("%012d", fen);
    }

    /** True when the text has at least one character. */
    public static boolean isNotEmpty(String text) {
        return text != null && text.length() > 0;
    }

    /**
     * This app's pay type code to the pay type of the Sunmi store-data upload: 1 cash, 2 WeChat,
     * 3 Alipay, 4 bank card, 5 anything else.
     */
    public static String toSUNMI_pay(String payType) {
        switch (payType) {
            case "1":
                return "1";
            case "8":
            case "102":
                return "2";
            case "6":
            case "101":
                return "3";
            case "2":
                return "4";
            default:
                return "5";
        }
    }
}

/*
 * Static helpers added to the inherited Util: picture-upload key patterns and deadline, the app's
 * signing fingerprint, a day count, a trailing-zero trimmer, and checksum tests for ID and
 * bank-card numbers. EXPIRATION and sha1 are computed once when the class loads and do not change
 * while the process runs.
 */
package com.AlriTec.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.MelneRel.five.common.AllApplication;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * The old shell's helpers: those of the current {@link com.MelneRel.five.utils.Util}, plus the
 * upload-policy keys, the signing fingerprint, date, quantity, ID-number and bank-card checks only
 * the older screens use.
 */
public class Util extends com.MelneRel.five.utils.Util {

    /** Upyun save-key patterns for goods, member-card and capital-account pictures. */
    public static final String GoodsKey = "/goods/{year}/{mon}/{day}/{filemd5}{.suffix}";
    public static final String MemberKey = "/member/{year}/{mon}/{day}/{filemd5}{.suffix}";
    public static final String CapitalKey = "/capital/{year}/{mon}/{day}/{filemd5}{.suffix}";

    /** Upload policy deadline: the time this class was loaded, in seconds, plus 50000 s. */
    public static final long EXPIRATION = System.currentTimeMillis() / 1000 + 50000;

    /** SHA1 fingerprint ("AB:CD:...") of the certificate this app is signed with. */
    public static String sha1 = signatureSha1();

    /**
     * Runs while the class loads. Any failure, such as no application instance yet or no
     * signature, is printed and yields an empty string, which callers must treat as unknown.
     */
    private static String signatureSha1() {
        try {
            Context context = AllApplication.getInstance();
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A colon goes before every byte but the first, giving 59 characters for the 20
                // SHA1 bytes.
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Days from today to the given date ("yyyy-M-d", time of day ignored); negative when past. */
    public static int daysBetween(String date) {
        // Both dates go through the same format, so today's time of day is dropped. Rounding
        // absorbs the one-hour shift on daylight-saving days. Example: two days ahead gives
        // 172800000 ms / 86400000 = 2. Text that fails to parse gives 0, the same as today.
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date end = format.parse(date);
            Date today = format.parse(format.format(new Date()));
            return (int) Math.round((end.getTime() - today.getTime()) / (24d * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** A quantity as text without trailing zeros: 3.0 gives "3", 7.50 gives "7.5". */
    public static String getString(double value) {
        // This goes through the double's shortest text form, so 0.1 stays 0.1 rather than its
        // binary expansion. toPlainString avoids exponent form, so 100.0 gives "100", not "1E+2".
        // NaN or infinity makes BigDecimal throw.
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    /** Chinese resident ID number: 15 digits, or 17 digits and the ISO 7064 check character. */
    public static boolean IDCardValidate(String id) {
        if (id == null) return false;
        // Any 15-digit string passes, with no checksum or date test.
        if (Pattern.matches("^\\d{15}$", id)) return true;
        if (!Pattern.matches("^\\d{17}[\\dXx]$", id)) return false;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight. The sum mod 11 picks the
        // expected check character from the table; for example, a remainder of 2 expects X in
        // either case.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weight[i];
        }
        return Character.toUpperCase(id.charAt(17)) == check.charAt(sum % 11);
    }

    /** Bank card number: 12 to 19 digits passing the Luhn check. */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !Pattern.matches("^\\d{12,19}$", cardId)) return false;
        int sum = 0;
        boolean twice = false;
        // Walks from the rightmost digit and doubles every second one. A doubled digit above 9
        // loses 9; for example, 8 becomes 16 and then 7.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int d = cardId.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}

/*
 * Static helpers turn numbers, dates, image paths and scanned codes into display text, bitmaps or
 * resource ids, and they keep no state beyond constants. Money values move between plain doubles
 * and a fixed-point long scaled by FIX_SCALE: ItemIn, unloadPrice and amountFromFixedScale divide
 * by it, ItemOut multiplies by it, and formatQuantity4 chains ItemIn into formatQuantity. The
 * print padding helpers measure width in GBK bytes, so each CJK character takes two columns. The
 * time-difference helpers reparse the current time from getNowTime or getNowTime2 so both sides
 * share one precision. The MAC lookup first asks getLocalInetAddress for an address, then reads
 * that interface's hardware address.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import com.MelneRel.five.R;
import com.MelneRel.five.common.TranslationConfig;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringFormatUtils {


    /**
     * Only whole numbers lose their decimal part: 9.0 with suffix "折" gives "9折", and 8.5 gives
     * "8.5折".
     */
    public static String formatDiscount(double amount, String str) {
        // -10f is exactly representable, so only an amount of exactly -10.0 yields the empty
        // string.
        if (amount == -10f)
            return "";

        if (amount % 1 > 0) {
            return String.valueOf(amount) + str;
        } else {
            return String.valueOf((int) amount) + str;
        }
    }

    /**
     * String.format uses the default locale, so the decimal separator follows the device setting;
     * 3.456 gives "3.46".
     */
    public static String formatPrice(double value) {
        String format = "%.2f";
        return String.format(format, value);
    }

    public static String formatPrice(Double value) {

        // A null Double formats as "0.00" rather than throwing on unboxing.
        return formatPrice(value == null ? 0 : value);
    }


    /** Two decimals, rounded half up, without grouping or locale: 12.5 gives "12.50". */
    public static String formatPrice3(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatPrice2(double value) {
        String format = "¥%.2f";

        return String.format(format, value);
    }

    public static String formatPrice2(Double value) {

        return formatPrice2(value == null ? 0 : value);
    }

    /**
     * The caller's prefix is prepended as is, so "$" and 5 give "$5.00".
     */
    public static String formatPrice2(String str, double value) {
        String format = "%.2f";

        return str + String.format(format, value);
    }

    public static String formatPrice2(String str, Double value) {

        return formatPrice2(str, value == null ? 0 : value);
    }

    public static String formatDouble(double value) {
        // The remainder is tested on both signs so negative fractions keep their decimals: -2.5
        // gives "-2.5", while 3.0 gives "3".
        if (value % 1 > 0 || -value % 1 > 0) {

            return String.valueOf(value);
        } else {

            return String.valueOf((int) value);
        }
    }


    /**
     * Fractions that already print with one decimal stay as they are, and longer ones are cut to
     * two: 1.5 gives "1.5", 1.234 gives "1.23", and 4.0 gives "4".
     */
    public static String formatDouble2(double value) {
        if (value % 1 > 0 || -value % 1 > 0) {
            String str = String.valueOf(value);
            // For "1.5" the dot is at 1 and 1 + 3 = 4 exceeds the length 3, so the text is kept;
            // for "1.25" the two are equal and it is formatted.
            if ((str.indexOf(".") + 3) <= str.length()) {

                return String.format("%.2f", value);
            } else {
                return str;
            }
        } else {
            return String.valueOf((int) value);
        }
    }

    public static String formatDouble2(Double value) {
        return formatDouble2(value == null ? 0 : value);
    }

    public static String formatDouble4(double value) {
        // The int cast truncates toward zero, so 2.9 gives "2" and -2.9 gives "-2".
        return String.valueOf((int) value);

    }


    public static boolean isDigits(String str) {
        // The sign is optional and the digits may be absent, so "", "+" and "-12" all match, while
        // "1.5" does not.
        return str.matches("[-+]?[0-9]*");
    }


    /**
     * Values of 10000 or more are divided by 10000 and rounded to two decimals, then the unit is
     * appended in a 10sp span; below 10000 the span is empty.
     */
    public static CharSequence formatDoubleWanCharSequence(double value) {
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        String unit = "";
        if (value >= 10000) {
            // For 123456, Math.round(1234.56) is 1235 and 1235 / 100 is 12.35, so the text is
            // "12.35" followed by the unit; 20000 becomes 2.0 and prints as "2".
            value = Math.round(value / 100d) / 100d;
            unit = "万";
        }
        if (value % 1 > 0) {
            textBuilder.append(String.valueOf(value));
        } else {
            textBuilder.append(String.valueOf((int) value));
        }
        textBuilder.append(new SpanUtils().append(unit).setFontSize(SizeUtils.sp2px(10)).create());
        return textBuilder;
    }

    public static boolean isMobileNum(String NUM) {
        // The pattern requires exactly 11 digits: a prefix of 13, 14, 15, 17, 18 or 19, then 8
        // more; after 15 the class excludes 4 as well as non-digits.
        Pattern p = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(14[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$");
        Matcher m = p.matcher(NUM);
        return m.matches();
    }

    /**
     * A null or empty url gives "". Text already starting with "https" is returned unchanged, any
     * protocol-relative "//" url gets "https:" in front, and any other text is treated as a path
     * under a fixed image host root.
     */
    public static String formatImageUrlSmall(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("https")) {
            if (url.startsWith("//")) {
                url = "https:" + url;
            } else if (url.startsWith("//img.alpha.example") || url.startsWith("//img.beta.example") || url.startsWith("//img.gamma.example")) {
                url = "https:" + url;
            } else if (url.startsWith("//res.gamma.example")) {
                url = "https:" + url;
            } else if (!url.startsWith("https://img.alpha.example") && !url.startsWith("https://img.alpha.example")) {
                url = "https://img.alpha.example/" + url;
            }
        }
        return url;
    }

    /**
     * Only protocol-relative urls on the listed hosts get "https:". Other text not starting with
     * "https" is placed under a different fixed host from the one formatImageUrlSmall uses.
     */
    public static String formatImageUrlLarge(String url) {

        if (StringUtils.isEmpty(url)) {
            return "";
        }

        if (url.startsWith("//img.beta.example") || url.startsWith("//img.alpha.example") || url.startsWith("//img.gamma.example")) {
            url = "https:" + url;
        } else if (url.startsWith("//cloud.gamma.example")) {
                url = "https:" + url;
        } else if (url.startsWith("//res.gamma.example")) {
                url = "https:" + url;
        } else if (!url.startsWith("https") && !url.startsWith("https://img.alpha.example")
                && !url.startsWith("https://img.alpha.example")) {
            url = "https://img.beta.example/" + url;
        }
        return url;
    }

    /**
     * Normalises the url like formatImageUrlSmall, with two host prefixes checked first, then
     * removes a trailing size marker.
     */
    public static String formatImageUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return "";
        }

        if (url.startsWith("//img.beta.example")) {
            url = "https:" + url;
        } else if (url.startsWith("//cloud.gamma.example")) {
            url = "https:" + url;
        } else if (!url.startsWith("https")) {
            if (url.startsWith("//img.gamma.example")) {
                url = "https:" + url;
            } else if (url.startsWith("//img.alpha.example") || url.startsWith("//img.beta.example") || url.startsWith("//img.gamma.example")) {
                url = "https:" + url;
            } else if (url.startsWith("//res.gamma.example")) {
                url = "https:" + url;
            } else if (!url.startsWith("https://img.alpha.example") && !url.startsWith("https://img.alpha.example")) {
                url = "https://img.alpha.example/" + url;
            }
        }
        // Each check runs only when the url ends with the marker, and then replace removes every
        // occurrence. Running icon before small means "a!small!icon" loses both and becomes "a".
        if (url.endsWith("!icon")) {
            url = url.replace("!icon", "");
        }
        if (url.endsWith("!small")) {
            url = url.replace("!small", "");
        }
        return url;
    }


    /**
     * The separator is added only when both pieces are present: ("A", ",", "B:", "c") gives
     * "A,B:c", an empty firstStr gives "B:c", and an empty afterStr gives just "A".
     */
    public static String appendStringWith(String firstStr, String withStr, String prefix, String afterStr) {
        StringBuilder stringBuilder = new StringBuilder();
        if (!StringUtils.isEmpty(firstStr)) {
            stringBuilder.append(firstStr);
            if (!StringUtils.isEmpty(afterStr)) {
                stringBuilder.append(withStr).append(prefix).append(afterStr);
            }
        } else {
            if (!StringUtils.isEmpty(afterStr)) {
                stringBuilder.append(prefix).append(afterStr);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Encodes str as a square QR code with the UTF-8 character-set hint and paints each module as
     * an opaque black or white pixel; a WriterException returns null instead of throwing.
     */
    public static Bitmap createImage(String str, int minSize, Context context) {
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE,
                    minSize, minSize);

            Hashtable hst = new Hashtable();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");

            bitMatrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, minSize,
                    minSize, hst);
            // Pixels are stored row by row, so module (x, y) lands at index y * minSize + x, which
            // is the layout setPixels reads with stride minSize.
            int[] pixels = new int[minSize * minSize];
            for (int y = 0; y < minSize; y++) {
                for (int x = 0; x < minSize; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * minSize + x] = BLACK;
                    } else {
                        pixels[y * minSize + x] = WHITE;
                    }
                }
            }
            Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            logoBitmap = ThumbnailUtils.extractThumbnail(logoBitmap, 100, 100);
            Bitmap bitmap = Bitmap.createBitmap(minSize, minSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, minSize, 0, 0, minSize, minSize);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            return bitmap;

        } catch (WriterException e) {
            return null;
        }
    }


    /**
     * Both bitmap builders paint with these opaque ARGB values, fully black and fully white.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xFFFFFFFF;


    public static String turnFen(String price) {
        // Every dot is removed, so the result is in cents only when the input has exactly two
        // decimals: "12.50" gives "1250", but "12.5" gives "125".
        return price.replace(".", "");
    }

    /**
     * Right-aligns str in a field of `with` columns, counted in GBK bytes so a CJK character takes
     * two. Text wider than the field returns an empty string, and if GBK is unsupported the length
     * stays 0.
     */
    public static String formatPrintStrRight(String str, int with) {
        StringBuffer buffer = new StringBuffer();

        int length = 0;
        try {
            length = str.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
        }

        // With "ab" and width 5 the byte length is 2, so three spaces go first and the result is "
        // ab".
        if (length <= with) {
            int len = with - length;
            for (int i = 0; i < len; i++)
                buffer.append(" ");
            buffer.append(str);
        }


        return buffer.toString();
    }


    /**
     * Left-aligns by appending spaces after str until the GBK byte width is reached; text as wide
     * as the field or wider is returned unpadded.
     */
    public static String formatPrintStrLeft2(String str, int with) {
        StringBuffer buffer = new StringBuffer();

        int length = 0;
        try {
            length = str.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
        }

        buffer.append(str);
        // "中" is two GBK bytes, so with width 4 two spaces follow it.
        if (length < with) {
            int len = with - length;
            for (int i = 0; i < len; i++)
                buffer.append(" ");
        }


        return buffer.toString();
    }


    public static String formatPrintStrMinddle(String str, int with) {
        StringBuffer buffer = new StringBuffer();

        int length = 0;
        try {
            length = str.getBytes("GBK").length;
        } catch (UnsupportedEncodingException e) {
        }

        if (length <= with) {
            int len = with - length;
            // Odd padding puts the extra space on the right. For example, 5 spaces split into 2
            // before and 3 after. Overlong text is kept as it is, with no padding.
            int a = len / 2;
            int b = len - a;
            for (int i = 0; i < a; i++)
                buffer.append(" ");
            buffer.append(str);

            for (int i = 0; i < b; i++)
                buffer.append(" ");
        } else {
            buffer.append(str);
        }


        return buffer.toString();
    }


    public static boolean isNumeric(String str) {
        // Only ASCII digits are accepted, with no sign or dot, and the empty string also matches
        // because of the star.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    /**
     * Formats the hardware address of the interface that owns the first non-loopback IPv4 address
     * as colon-separated uppercase hex pairs. Any exception on the way, including when no such
     * address exists, leaves the result null.
     */
    public static String getLocalMacAddressFromIp() {
        String mac_s = null;
        try {
            byte[] mac;
            NetworkInterface ne = NetworkInterface.getByInetAddress(getLocalInetAddress());
            mac = ne.getHardwareAddress();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // Masking with 0xFF stops sign extension, so byte -1 gives "ff" rather than
                // "ffffffff"; a single hex digit is then padded, so 0x0A becomes "0A".
                String tmp = Integer.toHexString(mac[i] & 0xFF);
                if (tmp.length() == 1) {
                    tmp = "0" + tmp;
                }
                sb.append(tmp);
            }
            mac_s = sb.toString().toUpperCase();
        } catch (Exception e) {

        }
        return mac_s;
    }

    /**
     * Walks the interfaces in order and returns the first address that is not loopback and whose
     * text has no colon, so IPv6 addresses are skipped.
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            Enumeration en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {
                NetworkInterface ni = (NetworkInterface) en_netInterface
                        .nextElement();
                Enumeration en_ip = ni.getInetAddresses();
                while (en_ip.hasMoreElements()) {
                    ip = (InetAddress) en_ip.nextElement();
                    String ipv6 = ip.getHostAddress();
                    // A rejected address is reset to null, so after the inner loop ip is non-null
                    // only when a match was found, and the outer loop stops on that.
                    if (!ip.isLoopbackAddress()
                            && ipv6.indexOf(":") == -1)
                        break;
                    else
                        ip = null;
                }

                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {

        }
        return ip;
    }


    /**
     * Returns the absolute gap between str2 and now. Over a day it is shown as total hours then
     * minutes with no spaces; under a day the hours are left out when zero. A parse failure leaves
     * every count at 0, which gives "0 " plus the minute word.
     */
    public static String getDistanceTime(String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long hour1 = 0;
        long min = 0;
        long sec = 0;
        try {
            one = df.parse(str2);
            // Reparsing the formatted current time drops milliseconds, so both instants have
            // whole-second precision.
            two = df.parse(getNowTime());
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff;
            if (time1 < time2) {
                diff = time2 - time1;
            } else {
                diff = time1 - time2;
            }
            // For a 26h5m gap, day is 1, hour is 26 and hour1 is 2, and min is 1565 - 1440 - 120 =
            // 5. With a day present the hours print as 1 * 24 + 2 = 26.
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000));
            hour1 = hour - day * 24;
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour1 * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (Exception e) {
        }

        if (day > 0) {
            return ((day * 24 + (hour1 > 0 ? hour1 : 0)) + TranslationConfig.hour() + "" + min + TranslationConfig.minute());
        } else {
            return ((hour1 > 0 ? hour1 + TranslationConfig.hour() : "") + "" + min + " " + TranslationConfig.minute());
        }

    }

    /**
     * The same arithmetic as the one-argument form, between two parsed timestamps; the order of
     * the arguments does not matter because the gap is absolute. Over a day the parts are joined
     * with spaces.
     */
    public static String getDistanceTime(String str1, String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long hour1 = 0;
        long min = 0;
        long sec = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff;
            if (time1 < time2) {
                diff = time2 - time1;
            } else {
                diff = time1 - time2;
            }
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000));
            hour1 = hour - day * 24;
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour1 * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (Exception e) {
        }

        if (day > 0) {
            return ((day * 24 + (hour1 > 0 ? hour1 : 0)) + TranslationConfig.hour() + " " + min + " " + TranslationConfig.minute());
        } else {
            return ((hour1 > 0 ? hour1 + TranslationConfig.hour() : "") + min + " " + TranslationConfig.minute());
        }

    }


    /**
     * Formats the current moment in the device's default time zone, in the same pattern that the
     * getDistanceTime variants parse.
     */
    public static String getNowTime() {
        Date nowTime = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return time.format(nowTime);

    }


    /**
     * Counts whole days between the date part of str2 and today, as an absolute value, or 0 if
     * parsing fails.
     */
    public static int getDistanceTime2(String str2) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date one;
        Date two;
        long day = 0;
        try {
            // DateFormat.parse(String) stops once the pattern is matched, so a full "yyyy-MM-dd
            // HH:mm:ss" value is also accepted here and its time part is ignored.
            one = df.parse(str2);
            two = df.parse(getNowTime2());
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff;
            if (time1 < time2) {
                diff = time2 - time1;
            } else {
                diff = time1 - time2;
            }
            day = diff / (24 * 60 * 60 * 1000);

        } catch (Exception e) {
        }

        return (int) day;

    }

    public static String getNowTime2() {
        Date nowTime = new Date();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd");
        return time.format(nowTime);

    }


    /**
     * Prepends the current year to str; when the result holds 14 consecutive digits, which a
     * ten-digit month-day-hour-minute-second string gives, they are rewritten as "yyyy-MM-dd
     * HH:mm:ss". Otherwise the text comes back unchanged with the year in front.
     */
    public static String getDateStr(String str) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        Date dt = new Date();
        String str1 = df.format(dt);
        str1 = str1 + str;
        str1 = str1.replaceAll("(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})", "$1-$2-$3 $4:$5:$6");
        return str1;
    }

    /**
     * Returns month and day as four digits. A string that fails to parse falls back to the current
     * date, which was set before the try.
     */
    public static String strToDateLong(String str) {
        Date date = new Date();
        try {
            SimpleDateFormat strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date = strDate.parse(str);
        } catch (ParseException e) {

        }
        SimpleDateFormat strDa = new SimpleDateFormat("MMdd");
        return strDa.format(date);
    }

    /**
     * 金额乘以100取整后，补零成12位字符串
     *
     * @param amount 金额
     * @return 12位金额字符串
     */
    public static String transAmount(double amount) {
        String retAmount = "";

        Double temp = amount * 100;
        // Math.round rounds half up on the scaled value, so 1.5 becomes 150 and then
        // "000000000150".
        int tempInt = (int) Math.round(temp);

        retAmount = String.format("%012d", tempInt);

        return retAmount;

    }


    /**
     * Encodes contents in the format held by barcodeFormat. The bitmap takes the width and height
     * of the matrix the writer returns, which may differ from the desired size.
     */
    public static Bitmap creatBarcode(String contents, int desiredWidth, int desiredHeight) {
        Bitmap ruseltBitmap = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix matrix = null;
        int width = 0;
        int height = 0;
        int x = 0;
        int y = 0;

        try {
            matrix = multiFormatWriter.encode(contents, barcodeFormat, desiredWidth,
                    desiredHeight);
        } catch (WriterException e) {

        }
        width = matrix.getWidth();
        height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (y = 0; y < height; y++) {
            int offset = y * width;
            for (x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        ruseltBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ruseltBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return ruseltBitmap;
    }

    /**
     * Only creatBarcode reads this, so it fixes the symbology of every barcode produced here.
     */
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    //固定精度为4位小数
    public static final long FIX_SCALE = 10000L;
    /**
     * The BigDecimal form lets the scale conversions divide and multiply exactly; dividing by a
     * power of ten always terminates, so divide needs no rounding mode.
     */
    public static final BigDecimal FIX_SCALE_B = BigDecimal.valueOf(FIX_SCALE);

    public static String unloadPriceString(double amount) {
        // Converts a fixed-scale amount and formats it to two decimals: 123456 becomes 12.3456 and
        // then "12.35".
        return formatPrice(unloadPrice(amount));
    }

    public static double unloadPrice(double amount) {
        // Plain double division, unlike the exact BigDecimal path in ItemIn.
        return amount / 10000.0;
    }

    /**
     * A null amount maps to null. 12345 becomes exactly 1.2345; the floor at four places only cuts
     * anything for the Double overload.
     */
    public static BigDecimal ItemIn(Long amount) {
        if (amount == null) {
            return null;
        }
        return BigDecimal.valueOf(amount.longValue()).divide(FIX_SCALE_B).setScale(4, BigDecimal.ROUND_FLOOR);
    }

    /**
     * BigDecimal.valueOf uses the double's shortest text, so 0.1 stays 0.1. Beyond four places the
     * floor cuts: 1.23456 becomes 0.000123456 and then 0.0001.
     */
    public static BigDecimal ItemIn(Double amount) {
        if (amount == null) {
            return null;
        }
        return BigDecimal.valueOf(amount.doubleValue()).divide(FIX_SCALE_B).setScale(4, BigDecimal.ROUND_FLOOR);
    }


    public static Long ItemOut(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        // longValue drops any fraction left after scaling, so 1.23456 gives 12345.6 and then
        // 12345.
        return amount.multiply(FIX_SCALE_B).longValue();
    }

    public static Long ItemOut(double amount) {
        // Goes through formatDouble's text, so 1.5 gives "1.5" and then 15000, and 3.0 gives "3"
        // and then 30000.
        return new BigDecimal(formatDouble(amount)).multiply(FIX_SCALE_B).longValue();
    }

    public static String formatQuantity(BigDecimal quantity) {
        // Rounds half up to two places, then drops trailing zeros: 1.50 gives "1.5", and 100.00
        // gives "100" because toPlainString avoids the "1E+2" form. Anything that rounds to zero,
        // such as -0.004, returns "0".
        BigDecimal decimal = new BigDecimal(quantity.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
        if ("0.00".equals(decimal.toPlainString())) {
            return "0";
        } else {
            return decimal.stripTrailingZeros().toPlainString();
        }
    }

    public static String formatQuantity2(BigDecimal quantity) {
        BigDecimal decimal = new BigDecimal(quantity.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The two comparisons together mean at least 10000 after rounding. Then the value is
        // divided by 10000 and rounded to a whole number with the unit, so 15000 gives "2万" and
        // 12499 gives "1万".
        if (decimal.compareTo(new BigDecimal(TEN_THOUSAND)) == 1 || decimal.compareTo(new BigDecimal(TEN_THOUSAND)) == 0) {
            return decimal.divide(new BigDecimal(10000)).setScale(0, BigDecimal.ROUND_HALF_UP) + "万";
        } else if ("0.00".equals(decimal.toPlainString())) {
            return "0";
        } else {
            return decimal.stripTrailingZeros().toPlainString();
        }
    }

    private static final Long TEN_THOUSAND = 10000l;


    /**
     * 真实格式
     */
    public static String formatQuantity3(BigDecimal quantity) {
        // Keeps trailing zeros after rounding half up, so 2 gives "2.00" and 1.005 gives "1.01".
        BigDecimal decimal = new BigDecimal(quantity.toString()).setScale(2, BigDecimal.ROUND_HALF_UP);


        return decimal.toPlainString();
    }

    public static double formatQuantity4(Long quantity) {
        // 12345 becomes 1.2345, then "1.23", then 1.23. A null quantity becomes a null BigDecimal
        // and throws NullPointerException inside formatQuantity.
        String str = StringFormatUtils.formatQuantity(ItemIn(quantity));
        return Double.parseDouble(str);
    }

    public static double formatQuantity4(Double quantity) {
        String str = StringFormatUtils.formatQuantity(ItemIn(quantity));
        return Double.parseDouble(str);
    }


    /**
     * 固定精度转换功能
     */
    public static double amountFromFixedScale(Long amount) {
        // A null amount reads as 0 rather than throwing.
        if (null == amount) {
            return 0;
        }
        return amountFromFixedScale(amount.doubleValue());
    }

    public static double amountFromFixedScale(double amount) {
        // Divides by the scale, floors to four places and drops trailing zeros: 12345.9 becomes
        // 1.23459 and then 1.2345.
        return BigDecimal.valueOf(amount).divide(FIX_SCALE_B).setScale(4, BigDecimal.ROUND_FLOOR)
                .stripTrailingZeros().doubleValue();
    }


    public static String currencyFormat(String str) {
        // Groups thousands with commas and always shows two decimals: "1234567.5" gives
        // "1,234,567.50". Text that is not a number throws NumberFormatException from parseDouble.
        String style = "###,###,##0.00";
        DecimalFormat df = new DecimalFormat(style);
        double _float = Double.parseDouble(str);
        return df.format(_float);
    }


    /**
     * Keeps only the date part of a full timestamp. Unlike the other date helpers, a
     * ParseException reaches the caller.
     */
    public static String StringToDate(String dateStr) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = formatter.parse(dateStr);
        SimpleDateFormat formatterto = new SimpleDateFormat("yyyy-MM-dd");
        return formatterto.format(date);


    }

    public static SpannableString changTVsize(String str) {


        SpannableString big = new SpannableString(str);

        if (str.contains(".")) {
            // Everything from the first dot to the end is drawn at 70% size, so in "12.50" the
            // ".50" is smaller; text without a dot is left plain.
            big.setSpan(new RelativeSizeSpan(0.70f), str.indexOf("."), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return big;


    }

    public static SpannableString changDatesize(String str) {


        SpannableString big = new SpannableString(str);

        if (str.contains("/")) {
            // As in changTVsize, but the 70% span starts at the first slash.
            big.setSpan(new RelativeSizeSpan(0.70f), str.indexOf("/"), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return big;


    }

    public static String getLocalTime() {
        Calendar cal = Calendar.getInstance();
        // The fields are not zero-padded, so 9:05:07 prints as "9:5:7".
        return cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE) + ":" + cal.get(Calendar.SECOND);
    }


    /**
     * Rounds half up to a whole number, away from zero for negatives, then shows two zero
     * decimals: 2.5 gives "3.00", 2.4 gives "2.00" and -2.5 gives "-3.00".
     */
    public static String formatRoundUp(double count) {
        BigDecimal decimal = new BigDecimal(String.valueOf(count));
        decimal = decimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        return decimal.toString();
    }

    /**
     * Rounds half up, then moves to a nearby value ending in 9: 23.6 becomes 24 and then "19.00".
     * A value that rounds below zero throws from adjustToNearest9.
     */
    public static String roundToInt(double count) {
        BigDecimal decimal = new BigDecimal(String.valueOf(count));
        decimal = decimal.setScale(0, RoundingMode.HALF_UP);
        int value = decimal.intValue();
        return adjustToNearest9(value);
    }
    /**
     * The result ends in 9 except for 0 to 4, which stay as they are. 37 gives 39, 42 gives 39, 10
     * gives 9, and 3 gives "3.00".
     */
    public static String adjustToNearest9(int num) {
        if (num < 0) {
            throw new IllegalArgumentException("仅支持非负整数");
        }
        int units = num % 10;// 查当前数字的个位数
        int tens = num / 10;// 查找更高位

        int newnum = 0;
        // 判断个位是否接近9
        if (units >= 5) {
            // 个位大于4，直接将个位设为9

            newnum = tens * 10 + 9;
        } else {
            if (tens == 0) {
                // 十位为0，保持个位不变
                newnum = units;
            } else {
                // 十位大于0，十位减一，个位设为9
                newnum = (tens - 1) * 10 + 9;
            }
        }
        return String.format("%.2f", (double) newnum);

    }

    /**
     * A null count gives "0.00"; otherwise the rounding matches the double overload.
     */
    public static String formatRoundUp(BigDecimal count) {
        if (count == null) {
            return "0.00";
        }
        BigDecimal decimal = count;
        decimal = decimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return decimal.toString();
    }

    /**
     * Null, empty or unparseable text, including text with surrounding spaces, gives "0.00"
     * instead of throwing.
     */
    public static String formatRoundUp(String count) {
        if (count == null || count.isEmpty()) {
            return "0.00";
        }

        try {
            BigDecimal decimal = new BigDecimal(count);
            decimal = decimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            return decimal.toString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /**
     * 导航引导图
     */
    public static int getBitmap(int index) {
        // Indexes 1 through 13 each pick a fixed drawable, and any other value, including 0 and
        // negatives, falls through to the default.
        if (index == 1) {
            return R.drawable.guide_member;
        } else if (index == 2) {
            return R.drawable.guide_goods;
        } else if (index == 3) {
            return R.drawable.guide_expend;
        } else if (index == 4) {
            return R.drawable.guide_anal;
        } else if (index == 5) {
            return R.drawable.guide_store;
        } else if (index == 6) {
            return R.drawable.guide_guadan;
        } else if (index == 7) {
            return R.drawable.guide_supplier;
        } else if (index == 8) {
            return R.drawable.gudie_storemoney;
        } else if (index == 9) {
            return R.drawable.guide_addtimes;
        } else if (index == 10) {
            return R.drawable.guide_pandian;
        } else if (index == 11) {
            return R.drawable.guide_manager;
        } else if (index == 12) {
            return R.drawable.guide_inorout;
        } else if (index == 13) {
            return R.drawable.sendmessage_icon;
        } else {
            return R.drawable.guide_add;// 默认图标
        }

    }

    /**
     * Names the express company from the shape of a scanned tracking number. A number of no known
     * shape throws, so the caller leaves the company field as it was.
     */
    public static String IdentificationCompany(String number) {
        // Trimming and uppercasing let " sf123 " match. The letter prefixes are checked before the
        // digit patterns, and the two 7-prefixed patterns differ in length: 12 digits starting 73
        // or 75 to 78, versus 13 digits starting 77. A null number throws NullPointerException on
        // trim.
        String n = number.trim().toUpperCase();
        if (n.startsWith("SF")) return "顺丰速运";
        if (n.startsWith("JD")) return "京东物流";
        if (n.startsWith("YT")) return "圆通速递";
        if (n.startsWith("JT")) return "极兔速递";
        if (n.startsWith("DPK")) return "德邦快递";
        if (n.matches("[A-Z]{2}\\d{9}[A-Z]{2}")) return "EMS";
        if (n.matches("7[35-8]\\d{10}")) return "中通快递";
        if (n.matches("77\\d{11}")) return "申通快递";
        if (n.matches("(31|43|46)\\d{11}")) return "韵达快递";
        throw new IllegalArgumentException("unknown tracking number: " + number);
    }
}

package com.AlriTec.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;

import com.MelneRel.five.R;
import com.MelneRel.five.common.AllApplication;
import com.MelneRel.five.utils.StringFormatUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Static helpers of the old shell: status bar colour, phone/e-mail/ID/bank-card checks, dates,
 * bitmaps, the market intent, and the keys of the preference files and upload policies.
 */
public class Util {

    /** Name of the preference file (and its boolean key) for "send a message after a sale". */
    public static final String SendMessage = "SendMessage";
    /** Name of the preference file (and its boolean key) for "send a message to the member". */
    public static final String SendMemberMessage = "SendMemberMessage";

    /** Upyun save-key patterns for goods, member-card and capital-account pictures. */
    public static final String GoodsKey = "/goods/{year}/{mon}/{day}/{filemd5}{.suffix}";
    public static final String MemberKey = "/member/{year}/{mon}/{day}/{filemd5}{.suffix}";
    public static final String CapitalKey = "/capital/{year}/{mon}/{day}/{filemd5}{.suffix}";

    /** Upload policy deadline: the time this class was loaded, in seconds, plus 50000 s. */
    public static final long EXPIRATION = System.currentTimeMillis() / 1000 + 50000;

    /** SHA1 fingerprint ("AB:CD:...") of the certificate this app is signed with. */
    public static String sha1 = signatureSha1();

    private static String signatureSha1() {
        try {
            Context context = AllApplication.getInstance();
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format(Locale.US, "%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorResId));
    }

    public static boolean isMobileNum(String num) {
        return StringFormatUtils.isMobileNum(num);
    }

    public static boolean isEmail(String email) {
        return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    /** A WeChat official-account app id: "wx" and 16 letters or digits. */
    public static boolean isWeChat(String appId) {
        return Pattern.matches("^wx[A-Za-z0-9]{16}$", appId);
    }

    /** True when the text is null or empty (the text still has to be filled in). */
    public static boolean Nonempty(String text) {
        return text == null || text.length() == 0;
    }

    /** Days from today to the given date ("yyyy-M-d", time of day ignored); negative when past. */
    public static int daysBetween(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date end = format.parse(date);
            Date today = format.parse(format.format(new Date()));
            Calendar c = Calendar.getInstance();
            c.setTime(end);
            long endMs = c.getTimeInMillis() + c.get(Calendar.DST_OFFSET);
            c.setTime(today);
            long todayMs = c.getTimeInMillis() + c.get(Calendar.DST_OFFSET);
            return (int) ((endMs - todayMs) / (24L * 60 * 60 * 1000));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** A quantity as text without trailing zeros: 3.0 gives "3", 7.50 gives "7.5". */
    public static String getString(double value) {
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Chinese resident ID number: 15 digits, or 17 digits and the ISO 7064 check character. */
    public static boolean IDCardValidate(String id) {
        if (id == null) return false;
        if (Pattern.matches("^\\d{15}$", id)) return true;
        if (!Pattern.matches("^\\d{17}[\\dXx]$", id)) return false;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String check = "10X98765432";
        int sum = 0;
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

    /** Loads a bitmap from a local path or an http(s) URL; null when it cannot be read. */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        InputStream in = null;
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                in = new URL(url).openStream();
                return BitmapFactory.decodeStream(in);
            }
            return BitmapFactory.decodeFile(url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /** The app-market page of this app. */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** True when no installed app can open the intent. */
    public static boolean judge(Context context, Intent intent) {
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Plays the scan beep. */
    public static void playvoice(Context context) {
        MediaPlayer player = MediaPlayer.create(context, R.raw.beep);
        if (player == null) return;
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }
}

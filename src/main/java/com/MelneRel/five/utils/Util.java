/*
 * These static helpers keep no shared state except lastClickTime, which isFastClick shares across
 * all callers. Only GetLocalOrNetBitmap touches the network; it blocks, so it must run off the
 * main thread.
 */
package com.MelneRel.five.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.MelneRel.five.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * Small shared helpers: status bar colour, unit conversion, input checks, app version, beeps,
 * bitmaps for sharing and the market intent.
 */
public class Util {
    /** SharedPreferences names of the sales and member SMS switches. */
    public static final String SendMessage = "SendMessage";
    public static final String SendMemberMessage = "SendMemberMessage";

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /** Colours the status bar with the given colour resource (API 21 and later). */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to have any effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5, where plain truncation would give 4.
        return (int) (dpValue * scale + 0.5f);
    }

    /** Mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    public static boolean isMobileNum(String mobiles) {
        // Pattern.matches needs the whole string to match. "13912345678" passes, "12912345678"
        // fails on its second digit, and numbers with spaces or a +86 prefix fail.
        return mobiles != null && Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    /** A WeChat official account AppID: "wx" and 16 hexadecimal characters. */
    public static boolean isWeChat(String appId) {
        // Surrounding whitespace is trimmed before matching, so an id pasted with a trailing space
        // still passes.
        return appId != null && Pattern.matches("^wx[0-9a-fA-F]{16}$", appId.trim());
    }

    /** True when the text is null, empty or the literal "null" (the value is missing). */
    public static boolean Nonempty(String str) {
        return TextUtils.isEmpty(str) || "null".equals(str);
    }

    /** True when this click follows the previous accepted one by at least a second. */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        // A click within 1000 ms of the last accepted one returns false and does not move
        // lastClickTime. For example, clicks at 0, 600 and 1100 ms give true, false, true.
        boolean flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME;
        if (flag) {
            lastClickTime = curClickTime;
        }
        return flag;
    }

    /** The app's versionName, or "" when it cannot be read. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Plays the scan beep. */
    public static void playvoice(Context context) {
        // MediaPlayer.create returns null when the resource cannot be prepared, and then no sound
        // plays.
        MediaPlayer player = MediaPlayer.create(context, R.raw.beep);
        if (player == null) {
            return;
        }
        // Each call creates its own player, and this listener releases it once playback ends so no
        // player is left holding resources.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    /** Loads a bitmap from a local path or an http(s) address; null when it cannot be read. */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Any text not starting with "http" is read as a file path; the prefix also covers
            // https.
            if (!url.startsWith("http")) {
                return BitmapFactory.decodeFile(url);
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // The 10-second limits on connecting and on reading keep an unresponsive server from
            // blocking the calling thread indefinitely.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** PNG bytes of the bitmap (for share thumbnails); recycles it when asked. */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress because the pixels must still be valid while encoding.
        // The caller must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /** Opens this app's page in an app market. */
    public static Intent getIntent(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** True when no installed app can handle the intent. */
    public static boolean judge(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that accept the intent as startActivity would.
        // An empty result means starting the intent would throw ActivityNotFoundException.
        return context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}

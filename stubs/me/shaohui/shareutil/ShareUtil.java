// Stand-in for ShareUtil (not served by Maven): no share platform (WeChat/QQ/Weibo) is on this device, so every share reports failure.
package me.shaohui.shareutil;

import android.content.Context;
import android.graphics.Bitmap;

import me.shaohui.shareutil.share.ShareListener;

public class ShareUtil {
    private static void notAvailable(int platform, ShareListener listener) {
        // Fails at once, before the share call returns; ShareUtil reports back later, after its
        // share screen finishes.
        if (listener != null) listener.shareFailure(new Exception("share platform " + platform + " is not available"));
    }

    public static void shareImage(Context context, int platform, String urlOrPath, ShareListener listener) {
        notAvailable(platform, listener);
    }

    public static void shareImage(Context context, int platform, Bitmap bitmap, ShareListener listener) {
        notAvailable(platform, listener);
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl, String thumbUrlOrPath, ShareListener listener) {
        notAvailable(platform, listener);
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl, Bitmap thumb, ShareListener listener) {
        notAvailable(platform, listener);
    }
}

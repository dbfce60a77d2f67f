package com.MelneRel.five.utils;

/**
 * The speech synthesis account (app id and keys) the payment announcements sign in with. The
 * project holds no account, so they are empty and the engine runs unsigned.
 */
public class BaiduTTSUtil {
    public static String appId = "";
    public static String appKey = "";
    public static String secretKey = "";
}

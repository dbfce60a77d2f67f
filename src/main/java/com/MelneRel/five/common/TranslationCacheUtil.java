/*
 * Stores one translation string in private SharedPreferences, together with the time it was saved,
 * and decides whether it is still fresh. Callers save with saveTranslation, check isCacheValid,
 * then read with getCachedTranslation; clearCache removes both entries.
 */
package com.MelneRel.five.common;

import android.content.Context;
import android.content.SharedPreferences;

public class TranslationCacheUtil {
    private static final String PREF_NAME = "translation_cache";
    private static final String KEY_TRANSLATION = "cached_translation";
    private static final String KEY_TIMESTAMP = "cache_timestamp";

    // 缓存有效期（30分钟）
    private static final long CACHE_VALID_TIME = 30 * 60 * 1000;

    /**
     * 保存翻译结果和当前时间
     */
    public static void saveTranslation(Context context, String translation) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_TRANSLATION, translation);
        editor.putLong(KEY_TIMESTAMP, System.currentTimeMillis());
        // apply writes to disk asynchronously, but later reads of the same preferences in this
        // process see the new values at once.
        editor.apply();
    }

    /**
     * 获取缓存的翻译结果（可能为null）
     */
    public static String getCachedTranslation(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_TRANSLATION, null);
    }

    /**
     * 检查缓存是否在有效期内
     * @return true 如果缓存有效
     */
    public static boolean isCacheValid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        long timestamp = prefs.getLong(KEY_TIMESTAMP, -1);
        if (timestamp == -1) return false; // 无缓存时间戳
        long currentTime = System.currentTimeMillis();
        // The bound is inclusive: a value saved at 1,000,000 ms is valid through 2,800,000 ms and
        // stale at 2,800,001 ms.
        return (currentTime - timestamp) <= CACHE_VALID_TIME;
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().remove(KEY_TRANSLATION).remove(KEY_TIMESTAMP).apply();
    }
}

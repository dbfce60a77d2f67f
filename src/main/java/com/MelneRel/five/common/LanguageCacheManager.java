/*
 * Persists a string-to-string language map as one JSON string in a dedicated MMKV store and reads
 * it back. Saves and asynchronous loads run on one shared background thread, so a load queued
 * after a save sees that save's data. loadLanguageAsync posts its result or error to the main
 * thread through LoadCallback. loadLanguageSync does not use the queue and reads on the calling
 * thread.
 */
package com.MelneRel.five.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LanguageCacheManager {
    private static final String TAG = "LanguageCacheManager";
    private static final String MMKV_ID = "language_cache";
    private static final String KEY_LANGUAGE_MAP = "language_map";

    // 单线程执行器（确保IO操作有序）
    private static final ExecutorService IO_EXECUTOR =
            Executors.newSingleThreadExecutor(r -> new Thread(r, "LanguageCacheIO"));

    // 线程安全的Gson实例（Gson本身是线程安全的）
    private static final Gson GSON = new Gson();

    // 缓存Map类型（避免重复创建）
    private static final Type MAP_TYPE = new TypeToken<Map<String, String>>() {}.getType();

    /**
     * 异步保存语言数据到MMKV
     * @param languageMap 语言数据Map
     */
    public static void saveLanguageAsync(final Map<String, String> languageMap) {
        // Null or empty maps are rejected before anything is queued, so an empty map never
        // overwrites an existing cache.
        if (languageMap == null || languageMap.isEmpty()) {
            Log.w(TAG, "Attempt to save null or empty language map");
            return;
        }

        // 确保在后台线程执行
        IO_EXECUTOR.execute(() -> {
            try {
                // 使用Gson序列化
                String mapJson = GSON.toJson(languageMap);

                MMKV mmkv = MMKV.mmkvWithID(MMKV_ID, MMKV.SINGLE_PROCESS_MODE);
                mmkv.encode(KEY_LANGUAGE_MAP, mapJson);

                Log.i(TAG, "Language saved to MMKV, size: " + languageMap.size());
            } catch (Exception e) {
                Log.e(TAG, "Failed to save language to MMKV", e);
            }
        });
    }

    /**
     * 异步加载语言数据
     * @param callback 回调监听器（在主线程回调）
     */
    public static void loadLanguageAsync(final LoadCallback callback) {
        IO_EXECUTOR.execute(() -> {
            try {
                MMKV mmkv = MMKV.mmkvWithID(MMKV_ID, MMKV.SINGLE_PROCESS_MODE);
                // The empty default means a missing key and an empty stored string are handled the
                // same way.
                String mapJson = mmkv.decodeString(KEY_LANGUAGE_MAP, "");

                // 空值校验
                if (mapJson.isEmpty()) {
                    new Handler(Looper.getMainLooper()).post(() ->
                            callback.onFailure(new IllegalStateException("Cache is empty")));
                    return;
                }

                // 反序列化（Gson线程安全）
                Map<String, String> resultMap = GSON.fromJson(mapJson, MAP_TYPE);

                // Gson yields null for JSON null input and an empty map for an empty object; both
                // are reported as failures, not as success.
                if (resultMap == null || resultMap.isEmpty()) {
                    new Handler(Looper.getMainLooper()).post(() ->
                            callback.onFailure(new IllegalStateException("Parsed map is empty")));
                } else {
                    // 在主线程回调
                    new Handler(Looper.getMainLooper()).post(() ->
                            callback.onSuccess(resultMap));
                }
            } catch (Exception e) {
                // Parse errors and MMKV failures also reach the caller through onFailure on the
                // main thread.
                new Handler(Looper.getMainLooper()).post(() ->
                        callback.onFailure(e));
            }
        });
    }

    /**
     * 同步加载（谨慎使用，建议在后台线程）
     * @return 语言Map，失败返回null
     */
    public static Map<String, String> loadLanguageSync() {
        try {
            MMKV mmkv = MMKV.mmkvWithID(MMKV_ID, MMKV.SINGLE_PROCESS_MODE);
            String mapJson = mmkv.decodeString(KEY_LANGUAGE_MAP, "");

            if (mapJson.isEmpty()) {
                return null;
            }

            // Can return an empty map when the stored JSON is an empty object, which the async
            // path reports as a failure.
            return GSON.fromJson(mapJson, MAP_TYPE);
        } catch (Exception e) {
            Log.e(TAG, "Sync load failed", e);
            return null;
        }
    }

    /**
     * 加载回调接口
     */
    public interface LoadCallback {
        void onSuccess(Map<String, String> languageMap);
        void onFailure(Exception e);
    }
}

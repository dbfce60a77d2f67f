/*
 * Holds process-wide runtime state in static fields: permission codes, loosely typed config
 * objects for app and SMS settings, lazily created renewal and mall-version models, and a language
 * object. Language lookup converts the language object to a JSONObject once, under a lock. It then
 * searches that object depth-first for a key and memoizes each hit in languageCache. After
 * language is replaced, clearLanguageCache must be called, or the old parsed copy and cached
 * strings keep being used.
 */
package com.MelneRel.five.common;

import com.MelneRel.ui.all.model.OnMallVersionBean;
import com.MelneRel.five.main.main.model.RenewModel;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.EmptyUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppRunCache {
    /**
     * 今天是否已经签到过
     */
    public static Map<String, Boolean> isSignInToday = new HashMap<String, Boolean>();
    public static int SalesVersion;
    public static List<String> permissions = new ArrayList<>(); // 保存权限的
    public static Object jsonObjectAppu= new Object();
    public static JSONObject objectSms =new JSONObject();

    public static boolean isSunmiService;

    /**
     * 判断是否显示拓客
     */
    public static boolean isShowMall = true;

    public static Object language=new Object();


    /**
     * 判断这个权限是否存在（拥有admin权限时始终为true）
     */
    public static boolean containsPermissions(String keyCode) {
        // An "admin" entry grants every code; otherwise the exact string must be in the list,
        // which starts empty.
        return permissions.contains("admin") || permissions.contains(keyCode);
    }

    public static boolean containsAppu(String keyCode){
        // Converts the stored object on each call, so the check sees the current jsonObjectAppu
        // value; only top-level keys are tested.
        JSONObject object= (JSONObject) JSONObject.toJSON(jsonObjectAppu);
        return object.containsKey(keyCode);
    }

    public static boolean containsSmsKey(String keyCode){
        JSONObject object= (JSONObject) JSONObject.toJSON(objectSms);
        return object.containsKey(keyCode);
    }

    private static RenewModel renewModel;

    /**
     * Never returns null: a null model, including after clearRenewModel, is replaced by a new
     * empty one.
     */
    public static RenewModel getRenewModel() {
        if (renewModel == null) {
            renewModel = new RenewModel();
        }
        return renewModel;
    }

    public static void clearRenewModel() {
        renewModel = null;
    }

    private static OnMallVersionBean onMallVersionBean;

    public static OnMallVersionBean getOnMallVersionBean() {
        if (onMallVersionBean == null) {
            onMallVersionBean = new OnMallVersionBean();
        }
        return onMallVersionBean;
    }

    public static void setMallVersion(OnMallVersionBean bean) {
       AppRunCache.onMallVersionBean = bean;
    }

    public static void setRenewModel(RenewModel bean) {
        AppRunCache.renewModel = bean;
    }


    /**
     * 是否显示弹窗（剩余天数少于5天时显示）
     */
    public static boolean isShowDialog(String time) {
        if (EmptyUtils.isEmpty(getRenewModel())) {
            return false;
        }

        // The dialog shows when days is below 5, so 4 gives true and 5 gives false.
        return getRenewModel().getDays()<5;
    }

    /**
     * 返回当前日期 yyyy-MM-dd
     */
    public static  String nowTimeMiilis() {
        String a = "";
        try {
            Date date = new Date();
            SimpleDateFormat format_2 = new SimpleDateFormat("yyyy-MM-dd");
            a = format_2.format(date);
        } catch (Exception e) {
        }
        return a;
    }

    /**
     * Falls back to replaceStr when the key is missing, its value is empty or language is unset;
     * for example toValue("k", "Save") returns "Save" when the lookup gives null.
     */
    public static String toValue(String originStr, String replaceStr) {
        String s =getValueByKey(originStr);
        if (EmptyUtils.isNotEmpty(s)) {
            return s;
        } else {
            return replaceStr;
        }
    }

    // 已查找过的语言键值缓存
    private static final Map<String, String> languageCache = new HashMap<>();
    // 线程安全的解析JSON对象
    private static volatile JSONObject parsedLanguageJson = null;
    // 用于保护JSON解析的锁
    private static final Object parseLock = new Object();

    /**
     * 手动清理缓存
     */
    public static void clearLanguageCache() {
        synchronized (parseLock) {
            parsedLanguageJson = null;
            languageCache.clear();
        }
    }

    public static String getValueByKey(String key) {
        if (EmptyUtils.isEmpty(language)) {
            return null;
        }

        // The volatile field lets threads skip the lock once parsing is done, and the second check
        // inside the lock stops two threads from parsing twice. A failed conversion leaves the
        // field null, so the next call tries again.
        if (parsedLanguageJson == null) {
            synchronized (parseLock) {
                if (parsedLanguageJson == null) {
                    try {
                        parsedLanguageJson = (JSONObject) JSONObject.toJSON(language);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }

        // 使用静态parsedLanguageJson进行递归查找
        return getValueByKey(parsedLanguageJson, key);
    }

    private static String getValueByKey(JSONObject jsonObject, String targetKey) {
        // The cache is keyed only by the target key, so once a key has been found, later calls
        // return that string without walking the JSON.
        if (languageCache.containsKey(targetKey)) {
            return languageCache.get(targetKey);
        }
        try {
            Set<String> keys = jsonObject.keySet();
            // Depth-first: keys at this level are checked in keySet order, and each nested object
            // is searched as soon as it is met, so a deeper match can win over a sibling later at
            // this level.
            for (String key : keys) {
                Object value = jsonObject.get(key);
                if (key.equals(targetKey)) {
                    String result = (value instanceof String) ? (String) value : value.toString();
                    languageCache.put(targetKey, result);
                    return result;
                }
                if (value instanceof JSONObject) {
                    String result = getValueByKey((JSONObject) value, targetKey);
                    if (result != null) {
                        // Escaped \n sequences become real line breaks only for values found in
                        // nested objects; a top-level match is returned as stored.
                        result = result.replace("\\n", "\n");
                        languageCache.put(targetKey, result);
                        return result;
                    }
                }
            }
        } catch (JSONException e) {
        }
        return null;
    }


    public static boolean isIntrodution;// 是否为第一次
    // 设备制造商
    public static String deviceManufacturer;
    // 设备名称
    public static String deviceModel;
}

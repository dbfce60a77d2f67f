/*
 * Registers this device with the JPush SDK and sends it to the server so pushes can reach the
 * logged-in account. initOnAppStart and initAfterLogin both go through initCore, which starts the
 * SDK once per process. After login, bindDeviceWhenRegistered sends the account ID, the JPush
 * registration ID and device details through OkGoUtils.bindJPushDevice. Static flags shared by all
 * methods stop overlapping or repeated binds and repeated permission prompts, and
 * clearAliasAndStop resets the bind state so a later call binds again.
 */
package com.MelneRel.five.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.network.utils.OkGoUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class JPushManager {
    private static final String TAG = "JPushManager";
    private static final String JPUSH_SDK_VERSION = "5.5.3";
    private static final String PREF_NAME = "jpush_device";
    private static final String KEY_INSTALLATION_ID = "installation_id";
    /**
     * Request code that the activity receives with the notification permission result;
     * clearAliasAndStop also passes it to deleteAlias.
     */
    private static final int REQUEST_NOTIFICATION_PERMISSION = 2101;

    /**
     * Set by initCore after JPushInterface.init and never cleared here, so the SDK is initialised
     * at most once per process; clearAliasAndStop does nothing until it is true.
     */
    private static boolean initialized;
    /**
     * True while a bind request is in flight. It is set before the request and cleared in
     * onFinish, so callers that arrive meanwhile return early instead of sending a second request.
     */
    private static boolean binding;
    /**
     * Set once the notification dialog has been requested and never reset in this class, so the
     * prompt is shown at most once per process.
     */
    private static boolean notificationPermissionRequestedInProcess;
    /**
     * The account|registration pair last bound successfully, e.g. "42|abc" after account 42 bound
     * registration abc; a call with the same pair is skipped.
     */
    private static String lastBackendBindKey;

    private JPushManager() {
    }

    /**
     * Runs without checking login. Push is resumed only if an earlier stopPush left it stopped.
     */
    public static synchronized void initOnAppStart(Context context) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        initCore(appContext);
        // These settings are reapplied on every call because initCore returns early once
        // initialized is set.
        JPushInterface.setNotificationCallBackEnable(appContext, true);
        JPushInterface.setThirdPushEnable(appContext, true);
        JPushInterface.setPowerSaveMode(appContext, false);
        if (JPushInterface.isPushStopped(appContext)) {
            JPushInterface.resumePush(appContext);
        }
    }

    /**
     * Does nothing unless logged in. Push is resumed unconditionally, undoing a stopPush from
     * clearAliasAndStop. The original context, not the application context, goes to the permission
     * request because only an Activity can show the dialog.
     */
    public static synchronized void initAfterLogin(Context context) {
        if (context == null || !shareIns.into().loginStatus()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        initCore(appContext);
        JPushInterface.resumePush(appContext);
        JPushInterface.setNotificationCallBackEnable(appContext, true);
        JPushInterface.setThirdPushEnable(appContext, true);
        requestNotificationPermission(context);
        bindDeviceWhenReady(appContext);
    }

    /**
     * Skipped if the SDK was never initialised. Clearing lastBackendBindKey makes the next bind
     * for the same account and device send a new request.
     */
    public static synchronized void clearAliasAndStop(Context context) {
        if (context == null || !initialized) {
            return;
        }
        Context appContext = context.getApplicationContext();
        JPushInterface.deleteAlias(appContext, REQUEST_NOTIFICATION_PERMISSION);
        JPushInterface.stopPush(appContext);
        lastBackendBindKey = null;
    }

    /**
     * Passes a null registration ID, so the ID is read from the SDK.
     */
    public static synchronized void bindDeviceWhenReady(Context context) {
        bindDeviceWhenRegistered(context, null);
    }

    /**
     * Returns without sending when not logged in, when the account ID is empty, when no
     * registration ID is available, or when a bind is running or the same pair is already bound.
     */
    public static synchronized void bindDeviceWhenRegistered(Context context, String registrationId) {
        if (context == null || !shareIns.into().loginStatus()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        initCore(appContext);
        shareIns.into();
        String accountId = shareIns.nsPack.accID;
        if (EmptyUtils.isEmpty(accountId)) {
            return;
        }
        // A caller-supplied ID takes precedence; null or empty falls back to the SDK's current ID.
        if (EmptyUtils.isEmpty(registrationId)) {
            registrationId = JPushInterface.getRegistrationID(appContext);
        }
        if (EmptyUtils.isEmpty(registrationId)) {
            // 取不到注册 ID 时等注册回调再绑定
            Log.i(TAG, "JPush registrationId is empty, wait for register callback.");
            return;
        }
        final String bindKey = accountId + "|" + registrationId;
        // A failed request leaves lastBackendBindKey unchanged, so the same pair is retried on the
        // next call.
        if (binding || bindKey.equals(lastBackendBindKey)) {
            return;
        }

        binding = true;
        OkGoUtils.bindJPushDevice(
                appContext,
                accountId,
                buildBindParams(appContext, registrationId),
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        lastBackendBindKey = bindKey;
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and after error, so the flag is released
                        // either way.
                        binding = false;
                    }
                }
        );
    }

    /**
     * Not synchronized itself; each caller of it is a synchronized method.
     */
    private static void initCore(Context appContext) {
        if (initialized) {
            return;
        }
        JPushInterface.setDebugMode(false);
        JPushInterface.setThirdPushEnable(appContext, true);
        // 显式关闭省电模式
        JPushInterface.setPowerSaveMode(appContext, false);
        JPushInterface.init(appContext);
        initialized = true;
    }

    /**
     * Each string passes through limit, which cuts it to the given length and turns null into an
     * empty string.
     */
    private static Map<String, Object> buildBindParams(Context context, String registrationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("registrationId", limit(registrationId, 255));
        map.put("installationId", getInstallationId(context));
        map.put("platform", "android");
        map.put("appVersion", limit(getAppVersionName(context), 32));
        map.put("sdkVersion", JPUSH_SDK_VERSION);
        map.put("osVersion", limit(Build.VERSION.RELEASE, 32));
        map.put("deviceModel", limit(getDeviceModel(), 64));
        return map;
    }

    /**
     * A random UUID is created on first use and stored in private preferences, so it stays the
     * same across launches until app data is cleared; apply() writes in the background.
     */
    private static String getInstallationId(Context context) {
        android.content.SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String installationId = preferences.getString(KEY_INSTALLATION_ID, "");
        if (EmptyUtils.isNotEmpty(installationId)) {
            return installationId;
        }
        installationId = UUID.randomUUID().toString();
        preferences.edit().putString(KEY_INSTALLATION_ID, installationId).apply();
        return installationId;
    }

    /**
     * Falls back to the version held by shareIns if the package lookup fails.
     */
    private static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return shareIns.into().getVersion();
        }
    }

    /**
     * A cached AppRunCache.deviceModel wins. Otherwise the manufacturer is prefixed unless the
     * model already starts with it, ignoring case: "Google" + "Pixel 7" gives "Google Pixel 7",
     * while "samsung" + "Samsung SM-X" gives "Samsung SM-X".
     */
    private static String getDeviceModel() {
        if (EmptyUtils.isNotEmpty(AppRunCache.deviceModel)) {
            return AppRunCache.deviceModel;
        }
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (EmptyUtils.isEmpty(manufacturer) || EmptyUtils.isEmpty(model) || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * For example, limit("abcdef", 4) returns "abcd"; shorter values come back unchanged.
     */
    private static String limit(String value, int maxLength) {
        if (value == null) {
            return "";
        }
        return value.length() <= maxLength ? value : value.substring(0, maxLength);
    }

    /**
     * Acts only for an Activity that is still alive on Android 13 (API 33) or later, where
     * POST_NOTIFICATIONS is a runtime permission. The result is delivered to that activity with
     * request code 2101.
     */
    private static void requestNotificationPermission(Context context) {
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        Activity activity = (Activity) context;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (notificationPermissionRequestedInProcess) {
            return;
        }
        notificationPermissionRequestedInProcess = true;
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                REQUEST_NOTIFICATION_PERMISSION
        );
    }
}

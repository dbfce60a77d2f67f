/*
 * Turns JPush pushes into local notifications and spoken text. Message text comes from the content
 * or the extras, whichever parses to something non-empty first. Each value is tried as nested
 * MsgModel JSON, then as flat JSON keys, then kept as raw text. Notifications go to one
 * high-importance channel and open the app's launch activity. Custom messages and unshown
 * notifications are also spoken through SoundUtils unless sound is switched off in shared
 * preferences, and the registration ID is handed to JPushManager.
 */
package com.MelneRel.five.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.MelneRel.five.R;
import com.MelneRel.five.main.service.Model.MsgModel;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.JPushManager;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.MelneRel.five.utils.SoundUtils;
import com.blankj.utilcode.util.EmptyUtils;

import org.json.JSONObject;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "MyJPushReceiver";
    /**
     * Both createNotificationChannel and every builder use this ID, so they must stay equal; on
     * Android 8+ a notification posted to a channel that was never created is not shown.
     */
    private static final String CHANNEL_ID = "business_message_channel";
    private static final String CHANNEL_NAME = "业务消息";

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.i(TAG, "onRegister: " + registrationId);
        JPushManager.bindDeviceWhenRegistered(context, registrationId);
    }

    /**
     * This returns a built notification without posting it. msgId is the request key, so the
     * PendingIntent request code is that ID's hash.
     */
    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        String title = resolveMessageTitle(notificationMessage);
        // Content is tried before extras, and the first non-empty result wins. For example, a
        // plain-text content "Order paid" fails both JSON parses and comes back unchanged, so the
        // extras are never read.
        String messageText = resolveMessageText(notificationMessage.notificationContent, notificationMessage.notificationExtras);
        if (EmptyUtils.isEmpty(messageText)) {
            messageText = notificationMessage.notificationContent;
        }
        return buildLocalNotification(context, title, messageText, notificationMessage.msgId);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i(TAG, "onMessage: " + customMessage);
        String messageText = resolveMessageText(customMessage.message, customMessage.extra);
        handleBusinessMessage(context, messageText);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "onNotifyMessageArrived: " + notificationMessage);
        String messageText = resolveMessageText(notificationMessage.notificationContent, notificationMessage.notificationExtras);
        speakMessage(context, messageText);
    }

    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "onNotifyMessageUnShow: " + notificationMessage);
        String title = resolveMessageTitle(notificationMessage);
        String messageText = resolveMessageText(notificationMessage.notificationContent, notificationMessage.notificationExtras);
        if (EmptyUtils.isEmpty(messageText)) {
            messageText = notificationMessage.notificationContent;
        }
        showLocalNotification(context, title, messageText, notificationMessage.msgId);
        speakMessage(context, messageText);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.i(TAG, "onNotifyMessageOpened: " + notificationMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onAliasOperatorResult: " + jPushMessage);
    }

    /**
     * The null request key gives a time-based ID, so each business message adds a new notification
     * instead of replacing an earlier one.
     */
    private void handleBusinessMessage(Context context, String message) {
        if (EmptyUtils.isEmpty(message)) {
            return;
        }
        speakMessage(context, message);
        showLocalNotification(context, "生意专家消息中心", message, null);
    }

    /**
     * TTS is initialised before every utterance with the application context, so the engine is not
     * bound to the receiver's context.
     */
    private void speakMessage(Context context, String message) {
        if (EmptyUtils.isEmpty(message)) {
            return;
        }
        if (SharedPrefsUtils.getSoundClose()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        SoundUtils.initTTS(appContext);
        SoundUtils.speakText(message);
    }

    /**
     * The ID comes from the same key as the PendingIntent request code. With a null key the clock
     * is read twice, once here and once in the builder, so the two values can differ.
     */
    private void showLocalNotification(Context context, String title, String message, String requestKey) {
        Context appContext = context.getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        createNotificationChannel(notificationManager);
        notificationManager.notify(createNotificationId(requestKey), buildLocalNotification(context, title, message, requestKey));
    }

    /**
     * The channel is created here as well, because getNotification reaches this method without
     * passing through showLocalNotification.
     */
    private Notification buildLocalNotification(Context context, String title, String message, String requestKey) {
        Context appContext = context.getApplicationContext();
        NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            createNotificationChannel(notificationManager);
        }

        Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (launchIntent == null) {
            launchIntent = new Intent();
        }
        launchIntent.setPackage(appContext.getPackageName());
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE exists from API 23 (M); FLAG_UPDATE_CURRENT makes a PendingIntent with
        // the same request code take the new intent's extras.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent contentIntent = PendingIntent.getActivity(appContext, createNotificationId(requestKey), launchIntent, flags);

        String notificationTitle = EmptyUtils.isEmpty(title) ? "生意专家消息中心" : title;
        String notificationText = EmptyUtils.isEmpty(message) ? "您有一条新消息" : message;
        return new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(notificationTitle)
                .setContentText(notificationText)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .build();
    }

    private void createNotificationChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("用于接收订单和业务提醒");
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The same key always gives the same hash, so a repeated msgId replaces its earlier
     * notification. Without a key, the current milliseconds are cast to int, which keeps only the
     * low 32 bits and can be negative.
     */
    private int createNotificationId(String requestKey) {
        if (EmptyUtils.isNotEmpty(requestKey)) {
            return requestKey.hashCode();
        }
        return (int) System.currentTimeMillis();
    }

    private String resolveMessageTitle(NotificationMessage notificationMessage) {
        if (notificationMessage == null || EmptyUtils.isEmpty(notificationMessage.notificationTitle)) {
            return "生意专家消息中心";
        }
        return notificationMessage.notificationTitle;
    }

    private String resolveMessageText(String... rawValues) {
        if (rawValues == null) {
            return "";
        }
        for (String rawValue : rawValues) {
            String parsed = parseMessageText(rawValue);
            if (EmptyUtils.isNotEmpty(parsed)) {
                return parsed;
            }
        }
        return "";
    }

    /**
     * Parsing goes in three stages: content.content.messageInfo or content.content.content through
     * Gson, then the top-level keys messageInfo, content and message, then the raw string. A parse
     * exception only moves on to the next stage. For example, {"message":"hi"} has no nested
     * content, optString gives "" for the first two keys, and the result is "hi".
     */
    private String parseMessageText(String raw) {
        if (EmptyUtils.isEmpty(raw)) {
            return "";
        }
        try {
            MsgModel msgModel = GsonUtils.fromJson(raw, MsgModel.class);
            if (msgModel != null && msgModel.getContent() != null && msgModel.getContent().getContent() != null) {
                String messageInfo = msgModel.getContent().getContent().getMessageInfo();
                if (EmptyUtils.isNotEmpty(messageInfo)) {
                    return messageInfo;
                }
                String content = msgModel.getContent().getContent().getContent();
                if (EmptyUtils.isNotEmpty(content)) {
                    return content;
                }
            }
        } catch (Exception ignored) {
        }
        try {
            JSONObject jsonObject = new JSONObject(raw);
            String messageInfo = jsonObject.optString("messageInfo");
            if (EmptyUtils.isNotEmpty(messageInfo)) {
                return messageInfo;
            }
            String content = jsonObject.optString("content");
            if (EmptyUtils.isNotEmpty(content)) {
                return content;
            }
            String message = jsonObject.optString("message");
            if (EmptyUtils.isNotEmpty(message)) {
                return message;
            }
        } catch (Exception ignored) {
        }
        // Non-empty input therefore never yields "", which is why resolveMessageText stops at the
        // first non-empty raw value.
        return raw;
    }
}

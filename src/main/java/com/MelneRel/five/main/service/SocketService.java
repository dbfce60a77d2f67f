/*
 * Started service that keeps a Socket.IO connection for the current account and user and announces
 * incoming business messages. onCreate starts a background thread that opens the socket, joins
 * group "0" on connect, and listens for order and notice events. Each event is reposted to the UI
 * thread, parsed into MsgModel, and passed as text to handleBusinessMessage. That method speaks
 * the text through TextToSpeech unless sound is muted, then shows a toast in the foreground or a
 * system notification otherwise. The service also runs in the foreground with a persistent
 * notification, and onDestroy closes the socket and shuts down the speech engine.
 */
package com.MelneRel.five.main.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.MelneRel.five.R;
import com.MelneRel.five.common.ApplicationHandle;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.main.service.Model.MsgModel;
import com.MelneRel.five.utils.GsonUtils;
import com.MelneRel.five.utils.MyToastUtils;
import com.MelneRel.five.utils.NetUtil;
import com.MelneRel.five.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.lzy.okgo.utils.HttpUtils;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketService extends Service {
    private Timer timer;
    private TimerTask timerTask;
    private TextToSpeech mTTS;
    /**
     * Set by the init callback; speakText stays silent until then, because the engine starts
     * asynchronously after construction.
     */
    private boolean mTTSInitialized = false;
    /**
     * Used here only as a comparison key in onDone, where an utterance whose id hashes to the same
     * value stops the service.
     */
    private String mTextToSpeech = "欢迎使用语音服务！";
    private WindowManager windowManager;
    private View popupView;
    /**
     * Codes carried in Message.what to mHandler and switched on in handleMsg.
     */
    private final int EXCEPTION_HANDLER_TAG = 0x1002;
    private final int EXCEPTION_SOCKET_TAG = 0x1003;
    private final int POPUP_WINDOW_COUNTDOWN = 5;
    private int countdown = POPUP_WINDOW_COUNTDOWN;
    private Socket socket;

    // 业务消息通道ID
    private static final String BUSINESS_CHANNEL_ID = "business_message_channel";
    private static final String BUSINESS_CHANNEL_NAME = "业务消息";
    private static final int NOTIFICATION_ID = 1;
    public SocketService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started; any attempt to bind to it throws
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The socket thread starts first and the speech engine then begins its asynchronous init.
        // A message that arrives before init completes is still shown as a toast or notification,
        // but it is not spoken.
        startSocketService();
        initTTs();
        // 启动前台服务
        startForegroundService();
    }
    /**
     * Builds the overlay view on demand and assigns windowManager; showPopupWindow treats a null
     * windowManager as the sign that no overlay exists yet.
     */
    public void initWindow() {
        // 初始化 WindowManager
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // 创建弹窗视图
        LayoutInflater inflater = LayoutInflater.from(this);
        popupView = inflater.inflate(R.layout.sockt_window_layout, null);
        popupView.findViewById(R.id.VvCancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(windowManager)) {
                    stopCountdown();
                }
            }
        });
    }
    // 启动前台服务并显示通知
    public void startForegroundService() {
        createNotificationChannel();

        // The channel id is a fixed prefix plus the shown account id, and it must equal the id
        // built in createNotificationChannel so the notification has a channel on Android 8.0 and
        // later.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "my_channel_id"+shareIns.into().getShowAccId());
        builder.setContentTitle("生意专家");
        builder.setContentText("管账、管店、管会员一体化解决开店问题");
        int resourceId = R.drawable.ic_launcher;
        builder.setSmallIcon(resourceId);

        Notification notification = builder.build();
        // Puts the service in the foreground with id 1, which keeps this notification shown for as
        // long as the service runs.
        startForeground(1, notification);
    }

    private void createNotificationChannel() {
        // Channels exist only from API 26; on earlier versions the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.channel_name);
            String description = getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String channelId = "my_channel_id"+shareIns.into().getShowAccId();
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel whose id already exists does not duplicate it, so calling this on
            // every start reuses the same channel.
            notificationManager.createNotificationChannel(channel);
        }
    }

    TextToSpeech.OnInitListener mOnInitListener = new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
            mTTSInitialized = true;
            // The Chinese locale and the progress listener are applied only on success, and that
            // listener is what lets onDone react to finished utterances.
            if (status == TextToSpeech.SUCCESS) {
                mTTS.setLanguage(Locale.CHINA);
                mTTS.setOnUtteranceProgressListener(mProgressListener);
            }
        }
    };

    private final UtteranceProgressListener mProgressListener = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
        }

        @Override
        public void onDone(String utteranceId) {
            // speakText uses the spoken text as the utterance id, so this matches when the
            // finished text hashes like mTextToSpeech, and the service then stops itself.
            if (utteranceId.hashCode() == mTextToSpeech.hashCode()) {
                stopSelf();
            }
        }

        @Override
        public void onError(String utteranceId) {
        }
    };

    public void initTTs() {
        // The engine reports readiness later through mOnInitListener, not before this constructor
        // returns.
        mTTS = new TextToSpeech(this, mOnInitListener);
        mTTS.setLanguage(Locale.CHINA);
    }

    public void speakText(String text) {
        if (mTTS != null && mTTSInitialized) {
            HashMap<String, String> params = new HashMap<String, String>();
            // The text doubles as the utterance id, which onDone compares against mTextToSpeech.
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);
            mTTS.setPitch(1.0f);
            mTTS.setSpeechRate(1.1f);
            // QUEUE_FLUSH discards speech that is still queued or playing, so a new message
            // interrupts the previous announcement instead of waiting behind it. A rate of 1.1 is
            // slightly faster than the normal 1.0.
            mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, params);
        }
    }

    private void startSocketService() {
        // When NetUtil reports -1, no connection thread is started and only EXCEPTION_HANDLER_TAG
        // is posted. Since this method is called only from onCreate, no socket is opened until the
        // service is created again.
        if (NetUtil.getNetWorkState(getApplicationContext()) != -1) {
            // Socket setup runs on its own thread, which keeps network work off the main thread
            // that runs onCreate.
            AcceptThread acceptThread = new AcceptThread();
            acceptThread.start();
        } else {
            sendHandler(EXCEPTION_HANDLER_TAG);
        }
    }

    private void stopCountdown() {
        if (EmptyUtils.isNotEmpty(windowManager)) {
            hidePopupWindow();
        }
    }

    private void sendHandler(int tag) {
        Message msg = new Message();
        msg.what = tag;
        mHandler.sendMessage(msg);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, which
     * is the main thread for a Service, so handleMsg runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handleMsg(msg);
        }
    };

    @Override
    public void onDestroy() {
        // 释放资源
        stopSocketService();
        // The socket is closed first. stop then shutdown cuts off any speech in progress and
        // releases the engine.
        super.onDestroy();
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
    }

    public void stopSocketService() {
        // The null check and reset mean a second call, whether from onDestroy or from
        // EXCEPTION_SOCKET_TAG, does nothing.
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /**
     * 处理业务消息（根据应用状态决定展示方式，避免前台双重提示）
     */
    private void handleBusinessMessage(String messageText) {
        // Null or empty text is dropped before any speech or display happens.
        if (EmptyUtils.isEmpty(messageText)) return;
        // 语音播报（遵循静音设置）
        if (!SharedPrefsUtils.getSoundClose()) {
            // Speech does not depend on foreground state; apart from the engine being ready, only
            // the mute setting suppresses it.
            speakText(messageText);
        }
        if (isAppForeground()) {
            // 前台仅弹出Toast提示，避免重复弹窗
            MyToastUtils.showLongs(messageText, getApplicationContext());
        } else {
            // 后台推送系统通知栏
            showBusinessNotification(messageText);
        }
    }

    /**
     * 判断应用是否处于前台
     */
    private boolean isAppForeground() {
        ApplicationHandle app = ApplicationHandle.getInstance();
        // A missing application instance counts as background, which sends the message down the
        // notification path.
        return app != null && app.isAppForeground();
    }

    /**
     * 展示业务消息通知
     */
    private void showBusinessNotification(String message) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) return;

        // 兼容 Android 8.0+ 通知通道创建
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel is separate from the foreground-service channel. It is created again
            // for each message, and once it exists that call just reuses it.
            NotificationChannel channel = new NotificationChannel(
                    BUSINESS_CHANNEL_ID,
                    BUSINESS_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            channel.setDescription("用于接收订单和业务提醒");
            manager.createNotificationChannel(channel);
        }

        // 点击通知打开应用
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // If the package has no launcher intent, an empty intent limited to this package is used
        // in its place.
        if (intent == null) {
            intent = new Intent();
        }
        intent.setPackage(getPackageName());
        // NEW_TASK is needed because the activity is started from outside an activity, and
        // CLEAR_TOP brings an existing instance forward instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE is added from API 23, where the flag first exists. With request code 0
        // and FLAG_UPDATE_CURRENT, every business notification shares one pending intent that is
        // updated each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        : PendingIntent.FLAG_UPDATE_CURRENT
        );

        // 构建通知
        Notification notification = new NotificationCompat.Builder(this, BUSINESS_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("生意专家消息中心")
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();

        // 使用时间戳确保多条消息通知都会展示
        int noticeId = (int) System.currentTimeMillis();
        // The cast keeps the low 32 bits of the current millisecond time, so messages posted in
        // different milliseconds get different ids and do not replace each other.
        manager.notify(noticeId, notification);
    }

    public void handleMsg(Message msg) {
        // Only EXCEPTION_SOCKET_TAG has a case here, and it closes the socket; any other code
        // passes through the switch with no effect.
        switch (msg.what) {
            case EXCEPTION_SOCKET_TAG:
                stopSocketService();
                break;
        }
    }

    private void showPopupWindow() {
        // A null windowManager means the overlay has not been built, so it is created and added
        // with a dialog animation. Otherwise a toast says a popup already exists.
        if (!EmptyUtils.isNotEmpty(windowManager)) {
            initWindow();
            WindowManager.LayoutParams params = getWindowLayoutParams();
            params.windowAnimations = android.R.style.Animation_Dialog;
            windowManager.addView(popupView, params);
        }else{
            MyToastUtils.showShort("有弹窗了");
        }
    }

    private void hidePopupWindow() {
        // popupView must currently be attached, because removeView throws for a view the window
        // manager does not hold.
        windowManager.removeView(popupView);
    }

    private WindowManager.LayoutParams getWindowLayoutParams() {
        // The window wraps its content and does not take key focus, so input still reaches the app
        // underneath, and it uses a translucent pixel format. TYPE_APPLICATION_OVERLAY needs API
        // 26 and the permission to draw over other apps.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.x = 0;
        params.y = 0;
        return params;
    }

    class AcceptThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                IO.Options options = new IO.Options();
                // The account id and user id from shareIns.nsPack are sent as query parameters, so
                // they identify this client to the server when it connects.
                socket = IO.socket("https://im.shop-service.example/alritec?role=2&accId=" + shareIns.nsPack.accID + "&userId=" + shareIns.nsPack.uID, options);


                socket.connect();

                // Each time the connect event fires, the client emits join_group_event with
                // groupId "0" and its user id from the UI thread.
                socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject data = new JSONObject();
                                try {
                                    data.put("groupId", "0");
                                    data.put("userId", shareIns.nsPack.uID);
                                } catch (JSONException e) {
                                }
                                socket.emit("join_group_event", data);
                            }
                        });
                    }
                });

                // Socket.IO delivers events on its own thread, so each handler reposts to the UI
                // thread, where handleBusinessMessage can show toasts and notifications.
                socket.on("new_order_event", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("SocketService1", "推送成功");
                                // args[0] is the event payload; Gson maps it to MsgModel, and the
                                // order text is read from content.content.messageInfo.
                                MsgModel msgModel = GsonUtils.fromJson(args[0].toString(), MsgModel.class);
                                if (EmptyUtils.isNotEmpty(msgModel.getContent().getContent().getMessageInfo())) {
                                    handleBusinessMessage(msgModel.getContent().getContent().getMessageInfo());
                                }
                                Log.e("-==================", args[0].toString());
                            }
                        });
                    }
                });

                // The server's join_group_event reply is received, but nothing is done with it.
                socket.on("join_group_event", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });

                    }
                });
                socket.on("notice_event", new Emitter.Listener() {
                    @Override
                    public void call(Object... args) {
                        HttpUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MsgModel msgModel = GsonUtils.fromJson(args[0].toString(), MsgModel.class);
                                Log.e("SocketService", args[0].toString());
                                // Notices carry their text in content.content.content, not in the
                                // messageInfo field that order events use.
                                if (EmptyUtils.isNotEmpty(msgModel.getContent().getContent().getContent())) {
                                    handleBusinessMessage(msgModel.getContent().getContent().getContent());
                                }
                            }
                        });
                    }
                });

            } catch (Exception e1) {
                // Any exception while creating the socket or registering handlers is only logged,
                // and the service keeps running without a connection.
                Log.e("-==================", e1.getMessage());
            }
        }
    }

    /**
     * Wrapper carrying one MsgModel, which is set only in the constructor.
     */
    public static class NewOrderEvent {
        private MsgModel msgModel;

        public NewOrderEvent(MsgModel msgModel) {
            this.msgModel = msgModel;
        }

        public MsgModel getMsgModel() {
            return msgModel;
        }
    }
}

/*
 * Builds the push notification callback that decides whether to speak a message aloud before the
 * notification is shown. When the app's task is found running, the callback reads enableVoice from
 * the notification's custom JSON, and a nonzero value starts a thread that vibrates and reads the
 * title, the content or both through the speech synthesizer. Every path through the callback ends
 * in doNotify, so the notification appears whether or not speech runs and whether or not parsing
 * fails. The class also holds a shared message handler and a method that opens a payment type
 * popup for a fixed small amount.
 */
package com.com.AlriTec.PushService;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

import com.MelneRel.five.main.sales.model.PaymentType;
import com.MelneRel.five.main.sales.model.RequestPayBean;
import com.MelneRel.five.utils.BaiduTTSUtil;
import com.MelneRel.five.main.sales.widget.PayTypePopup;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.tencent.android.tpush.XGNotifaction;
import com.tencent.android.tpush.XGPushNotifactionCallback;

import org.json.JSONObject;

/**
 * 消息接收处理类
 * 包括接收消息处理，和回调方法
 */
public class ProcessHandle {
    /**
     * Used by show to build the popup.
     */
    Context context;

    /**
     * Created when the class loads; the no-argument Handler constructor binds to the Looper of the
     * thread that loads the class.
     */
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            super.handleMessage(msg);
        }
    };

    public static XGPushNotifactionCallback serviceHandler(final Context context) {
        return new XGPushNotifactionCallback() {
            /*
            对应 enableVoice
            1=播放title里的语音
            2=播放content里的语音
            3=播放title+content里的语音
            其他=不播放*/
            @Override
            public void handleNotify(final XGNotifaction xGNotifaction) {
                try {
                    JSONObject jsonObject;
                    //应用正在运行时才播报语音
                     if (ApplicationUtil.getRunningTask(context, "com.MelneRel.five")) {
                        int enableVoice = 0;
                        // Missing or malformed custom content throws here, and the catch below
                        // still shows the notification.
                        jsonObject = new JSONObject(xGNotifaction.getCustomContent());
                        // A missing key leaves enableVoice at 0, so no speech thread starts.
                        if (jsonObject.has("enableVoice"))
                            enableVoice = jsonObject.getInt("enableVoice");
                        if (enableVoice != 0) {
                            // A final copy is needed because enableVoice is reassigned above and
                            // the anonymous Runnable can only capture a final or effectively final
                            // local.
                            final int finalEnableVoice = enableVoice;
                            // Vibration and speech run on a separate thread, so doNotify below
                            // runs right away without waiting for them.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    vibrate(context);
                                    SpeechSynthesizer mSpeechSynthesizer = SpeechSynthesizer.getInstance();
                                    mSpeechSynthesizer.setContext(context);
                                    mSpeechSynthesizer.setApiKey(BaiduTTSUtil.appKey, BaiduTTSUtil.secretKey);
                                    mSpeechSynthesizer.setAppId(BaiduTTSUtil.appId);
                                    // Authentication, parameters and initTts are applied again on
                                    // every spoken notification, before speak is called.
                                    mSpeechSynthesizer.auth(TtsMode.MIX);
                                    mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");// 设置发音人
                                    mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME,"9");// 设置音量
                                    mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "6 ");// 设置音调
                                    mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);// 设置混合模式
                                    mSpeechSynthesizer.initTts(TtsMode.MIX);
                                    mSpeechSynthesizer.setStereoVolume(1,1);
                                    //合成并且播放
                                    String str="";
                                    if (finalEnableVoice == 1) {
                                        str = xGNotifaction.getTitle();
                                    } else if (finalEnableVoice == 2) {
                                        str = xGNotifaction.getContent();
                                    } else if (finalEnableVoice == 3) {
                                        // Title and content are joined with no separator; title
                                        // "Paid" and content "20" give "Paid20".
                                        str = xGNotifaction.getTitle() + xGNotifaction.getContent();
                                    }
                                    mSpeechSynthesizer.speak(str);
                                }}).start();
                        }
                    }
                    xGNotifaction.doNotify();
                } catch (Exception e) {
                    // Exceptions from the running check or JSON parsing end here and still show
                    // the notification; exceptions inside the speech thread happen later on that
                    // thread and are not caught by this block.
                    xGNotifaction.doNotify();
                }
            }
        };
    }

    /**
     * 震动
     *
     * @param activity
     */
    public static void vibrate(Context activity) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates once for 400 milliseconds; the app needs the VIBRATE permission for this call.
        vib.vibrate(400);
    }

    /**
     * Builds a request for 0.02, not composite, with an empty member id, and opens the payment
     * chooser; both listener callbacks are empty, so a choice made in the popup has no effect in
     * this class.
     */
    public void show(){
        RequestPayBean s =new RequestPayBean();
        s.setAmount(0.02);
        s.setComposite(false);
        s.setMemberId("");
        PayTypePopup payTypePopup=new PayTypePopup(context);
        payTypePopup.showPopupWindowWithDataAndListener(s, new PayTypePopup.OnPaymentChooseListener() {
            @Override
            public void onPaymentChoose(PaymentType paymentType) {}
            @Override
            public void onPaymentGroupChoose() {}
        });
    }

}

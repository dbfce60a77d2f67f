/*
 * Plays short prompt sounds from a shared SoundPool loaded with digit, unit and marker clips, and
 * speaks text through one shared TextToSpeech engine. All state is static and shared by every
 * caller. init must run before player or pause; playMoneyClick and playBeepSound call it
 * themselves when the pool is missing. speakText queues text until the engine reports ready, and a
 * listener set with setOnTTSCompleteListener is told the text of each finished utterance.
 * playMoneyClick turns a string into a sequence of clips by mapping each character through get and
 * playing the clips in turn on a background thread.
 */
package com.MelneRel.five.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.SparseIntArray;

import com.MelneRel.five.R;
import com.blankj.utilcode.util.EmptyUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

public class SoundUtils {

    /**
     * Maps a sound code to the SoundPool id loaded for it. The codes are the values get returns:
     * 0–9 for digits, 10/100/1000/10000 for units, 11, 12 and 13 for markers, and 100002.
     */
    private static SparseIntArray soundIds;
    private static SoundPool soundPool;
    /**
     * The last stream started by player, and whether it may still need stopping. pause reads both
     * and clears disPlayer.
     */
    private static  int streamID = -1;
    private static  boolean disPlayer;
    private static TextToSpeech mTTS = null;
    /**
     * Holds text passed to speakText before the engine is ready. onInit drains it once, and only
     * on success.
     */
    private static Queue<String> mSpeechQueue = new LinkedList<>();
    private static boolean mTTSInitialized = false;
    private static OnTTSCompleteListener mOnTTSCompleteListener;

    public interface OnTTSCompleteListener {
        void onTTSComplete(String lastSpokenText);
    }

    /**
     *提前初始化音效
     */
    public static void init(Context con) {
        // The pool and map are built only once. Later calls reuse them, so the Context of the
        // first call is the one used to load the clips.
        if (soundPool == null){
            soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC,0);
            soundIds = new SparseIntArray();

            soundIds.put(0,soundPool.load(con, R.raw.m_zero,1));
            soundIds.put(1,soundPool.load(con, R.raw.m1,1));
            soundIds.put(2,soundPool.load(con, R.raw.m2,1));
            soundIds.put(3,soundPool.load(con, R.raw.m3,1));
            soundIds.put(4,soundPool.load(con, R.raw.m4,1));
            soundIds.put(5,soundPool.load(con, R.raw.m5,1));
            soundIds.put(6,soundPool.load(con, R.raw.m6,1));
            soundIds.put(7,soundPool.load(con, R.raw.m7,1));
            soundIds.put(8,soundPool.load(con, R.raw.m8,1));
            soundIds.put(9,soundPool.load(con, R.raw.m9,1));
            soundIds.put(11,soundPool.load(con, R.raw.m_d,1));
            soundIds.put(12,soundPool.load(con, R.raw.m_success,1));
            soundIds.put(10,soundPool.load(con, R.raw.m_ten,1));
            soundIds.put(100,soundPool.load(con, R.raw.m_b,1));
            soundIds.put(1000,soundPool.load(con, R.raw.m_q,1));
            soundIds.put(10000,soundPool.load(con, R.raw.m_w,1));
            soundIds.put(100002,soundPool.load(con, R.raw.m_y,1));
            soundIds.put(13,soundPool.load(con, R.raw.msg,1));
        }

        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int i, int i1) {

            }
        });

    }

    /**
     * 初始化语音
     */
    public static void initTTS(Context context) {
        if (mTTS == null) {
            mTTS = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    // The ready flag is set whatever the status. Only on success are the locale
                    // set, the progress listener attached and the queue drained.
                    mTTSInitialized = true;
                    if (status == TextToSpeech.SUCCESS) {
                        mTTS.setLanguage(Locale.CHINA);

                        mTTS.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {

                            }

                            @Override
                            public void onDone(String utteranceId) {
                                if (mOnTTSCompleteListener != null) {
                                    // The utterance id is the spoken text itself (see playText),
                                    // so the listener receives the text that just finished.
                                    mOnTTSCompleteListener.onTTSComplete(utteranceId);
                                }
                            }

                            @Override
                            public void onError(String utteranceId) {

                            }
                        });
                        processSpeechQueue();
                    }
                }
            });
            mTTS.setLanguage(Locale.CHINA);
        }
    }

    /**
     * 处理语音队列
     */
    private static void processSpeechQueue() {
        while (!mSpeechQueue.isEmpty()) {
            String text = mSpeechQueue.poll();
            if (text != null) {
                playText(text);
            }
        }
    }

    /**
     * 播放语音
     */
    public static void speakText(String text) {
        // Before the engine is ready, text is queued instead of dropped. For example, two calls
        // made before onInit reach playText in call order when it fires.
        if (mTTS != null && mTTSInitialized) {
            playText(text);
        } else {
            mSpeechQueue.offer(text);
        }
    }

    /**
     * 播放指定文字
     */
    private static void playText(String text) {
        if (mTTS != null && mTTSInitialized) {
            HashMap<String, String> params = new HashMap<>();
            // The text doubles as the utterance id that onDone hands to the listener. QUEUE_FLUSH
            // stops any speech in progress before starting this one.
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, text);
            mTTS.setPitch(1.0f);  // 设置音调
            mTTS.setSpeechRate(1.1f);
            mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, params);
        }
    }

    /**
     * 设置语音播放完成监听器
     */
    public static void setOnTTSCompleteListener(OnTTSCompleteListener listener) {
        mOnTTSCompleteListener = listener;
    }

    /**
     * 关闭语音
     */
    public static void shutdownTTS() {
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
            // Clearing the engine and the flag lets initTTS build a new engine; until it is ready,
            // speakText queues again.
            mTTS = null;
            mTTSInitialized = false;
        }
    }

    public static void playMoneyClick(Context context,String text){
        if (soundPool == null)init(context);
        // Runs on a new thread so the sleeps between clips never block the caller.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Empty text plays only code 13.
                if (EmptyUtils.isEmpty(text)) {
                    player(13);
                    return;
                }
                // Each piece is mapped by get and played 380 ms after the previous one. For
                // example, "5元" plays code 5, waits, then plays code 100002.
                String[] money = text.split("");
                for (int i = 0; i < money.length; i++) {
                    String s = money[i];
                    // An empty first piece plays code 12 and waits 2.5 s before the remaining
                    // pieces.
                    if (EmptyUtils.isEmpty(s) && i == 0) {
                        player(12);
                        try {
                            Thread.sleep(2500);
                        } catch (InterruptedException e) {
                        }
                        continue;
                    }

                    int code = get(s);
                    player(code);
                    try {
                        Thread.sleep(380);
                    } catch (InterruptedException e) {
                    }
                }
            }
        }).start();

    }

    //播放提示音
    public static void playBeepSound(Context  con) {
        if (soundPool == null)init(con);
        // Plays the clip under key 100, the same one get returns for 佰.
        soundPool.play(soundIds.get(100, 0), 1, 1, 1, 0, 1f);
    }


    //播放数字声音
    public  static  void player(int number){
        // A missing key, including the -1 that get returns for unlisted characters, falls back to
        // sound id 0 in this lookup. soundPool is used directly here, so init must have run.
        streamID =  soundPool.play(soundIds.get(number,0),1, 1, 1, 0, 1f);
        disPlayer = true;
    }



    public  static  void   pause(){
        // Does nothing when the last play returned stream 0 or nothing has played since the last
        // stop.
        if (streamID == 0 || !disPlayer) return;
        soundPool.stop(streamID);
        disPlayer = false;

    }


    public   void autoPause() {
        if (soundIds != null)soundPool.autoPause();
    }

    private static  void  autoResume(){

        soundPool.autoResume();
    }

    /**
     * Maps one character to a soundIds key. Digits map to their own value, 点 to 11, 拾/佰/仟/万 to
     * 10/100/1000/10000, and 元 to 100002. Anything unlisted maps to -1.
     */
    private static int get(String str){
        switch (str){
            case "1": return 1;
            case "2":return 2;
            case "3":return 3;
            case "4":return 4;
            case "5":return 5;
            case "6":return 6;
            case "7":return 7;
            case "8":return 8;
            case "9":return 9;
            case "0":return 0;
            case "点": return 11;
            case "佰": return 100;
            case "拾": return 10;
            case "元": return 100002;
            case "仟": return 1000;
            case "万": return 10000;
            case "亿": return 100001;
            case "13": return 13;
            default: return -1;
        }
    }
}

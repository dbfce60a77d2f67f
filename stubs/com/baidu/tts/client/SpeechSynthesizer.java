// Stand-in for Baidu TTS (not served by Maven): the speech engine is not available, so speak() returns an error code and says nothing.
package com.baidu.tts.client;

import android.content.Context;

/**
 * One shared instance whose setters keep nothing and return 0, while initTts and speak always
 * return -1 and play no sound, where the Baidu engine would synthesise and speak the text.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_NETWORK = "HIGH_SPEED_NETWORK";
    private static final int ERROR_NOT_AVAILABLE = -1;
    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public void auth(TtsMode mode) {
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public int initTts(TtsMode mode) {
        return ERROR_NOT_AVAILABLE;
    }

    public int setStereoVolume(float left, float right) {
        return 0;
    }

    public int speak(String text) {
        return ERROR_NOT_AVAILABLE;
    }

    public int release() {
        return 0;
    }
}

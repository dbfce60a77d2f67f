// Stand-in for Baidu TTS (not served by Maven): engine modes.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}

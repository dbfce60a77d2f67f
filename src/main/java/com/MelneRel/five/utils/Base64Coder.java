package com.MelneRel.five.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of a UTF-8 text, without line breaks (header values).
 */
public class Base64Coder {
    public static String encodeString(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

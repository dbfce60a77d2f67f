// Stand-in for the UpYun form-upload SDK (not served by Maven): Base64 of a string's UTF-8 bytes.
package com.upyun;

import java.nio.charset.StandardCharsets;

public class Base64Coder {
    public static String encodeString(String s) {
        return android.util.Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }
}

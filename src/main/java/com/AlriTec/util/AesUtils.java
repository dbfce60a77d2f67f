/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of a
 * 16-character key as the key, and returns the ciphertext as Base64 text.
 */
package com.AlriTec.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * Returns null when the key is null or not 16 characters long, and also when encryption
     * throws, including for a null sSrc, since every exception is caught.
     */
    public static String Encrypt(String sSrc, String sKey) {
        if (sKey == null) {
            System.out.print("Key为空null");
            return null;
        } else if (sKey.length() != 16) {
            System.out.print("Key长度不是16位");
            return null;
        } else {
            String str = null;
            try {
                byte[] raw = sKey.getBytes("utf-8");
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(1, skeySpec);
                return Base64.encodeToString(cipher.doFinal(sSrc.getBytes("utf-8")), 0);
            } catch (Exception e) {
                e.printStackTrace();
                return str;
            }
        }
    }
}

/*
 * Builds the HTTP headers sent with API requests. These are a signature over the app key, current
 * time and a random nonce; fixed client and version fields; and Base64-encoded app and device
 * descriptors. While a user is logged in, they also carry that user's token, id, IP and MAC
 * address.
 */
package com.MelneRel.five.network.model;

import android.os.Build;

import com.MelneRel.five.common.AppRunCache;
import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.utils.Base64Coder;
import com.MelneRel.five.utils.StringFormatUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.lzy.okgo.model.HttpHeaders;

import java.lang.reflect.Method;
import java.security.SecureRandom;

/**
 * PackageName: com.MelneRel.five.network.model
 */
public class Session {
  public static String _Key = "YOUR_APP_KEY";
  private static String _Serect = "YOUR_APP_SECRET";
  private static final SecureRandom RANDOM = new SecureRandom();


  /**
   * Reads ro.serialno through reflection on SystemProperties and falls back to Build.SERIAL when
   * that is empty. Returns null if the reflection throws.
   */
  private static String getSN() {
    String serial = null;
    try {
      Class<?> c = Class.forName("android.os.SystemProperties");
      Method get = c.getMethod("get", String.class);
      serial = (String) get.invoke(c, "ro.serialno");
      if (EmptyUtils.isEmpty(serial))
        serial = Build.SERIAL;
    } catch (Exception ignored) {
    }

    return serial;
  }

  public static HttpHeaders getHeaders() {
    // Nonce ranges from 1000 to 10999; for example, nextInt returning 42 gives "1042".
    String nonce = String.valueOf(RANDOM.nextInt(10000) + 1000);
    // The timestamp is Unix seconds. The signature below hashes key, timestamp, nonce and secret,
    // concatenated in that order, with MD5 and lowercases the hex, so the server must rebuild the
    // same string.
    String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
    //最终串拼凑后MD5加密再转化为小写.
    String Signature = EncryptUtils.encryptMD5ToString(_Key + timeStamp + nonce + _Serect).toLowerCase();
    HttpHeaders headers = new HttpHeaders();
    headers.put("Signature", Signature);
    headers.put("Timestamp", timeStamp);
    headers.put("Nonce", nonce);
    headers.put("AppKey", _Key);
    headers.put("Client", "Android");
    headers.put("API", "1.0");
    headers.put("API-Version", "2.0");


    headers.put("User-Agent", "Alritec MelneRel Android Client," + AppUtils.getAppVersionName() + "," + AppUtils.getAppVersionCode());
    String appExp = Base64Coder.encodeString("1-RETAIL-ANDROID-market_-" + AppUtils.getAppVersionCode());
    headers.put("AppExp", appExp); // Android 应用程序信息
    String dveExp = Base64Coder.encodeString("1-" + AppRunCache.deviceModel);
    headers.put("DveExp", dveExp); //设备信息

    // User-specific headers are added only while logged in.
    if (shareIns.into().loginStatus()) {
      headers.put("Token", "" + shareIns.into().getToken());
      headers.put("UserId", "" + shareIns.into().getUID());
      headers.put("IpAddress", NetworkUtils.getIPAddress(true));
      headers.put("MAC", StringFormatUtils.getLocalMacAddressFromIp());
    }
    // Any exception from reading the device model is swallowed, so the headers are still returned.
    try {
      headers.put("Device", DeviceUtils.getModel());
    } catch (Exception e) {
    }
    return headers;
  }


}

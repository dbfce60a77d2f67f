package com.MelneRel.five.newnetwork;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.MelneRel.common.AppConfig;
import com.MelneRel.common.AppRunCache;
import com.MelneRel.five.utils.JfUtil;
import com.MelneRel.utils.StringFormatUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.MelneRel.five.common.shareIns;
import com.lzy.okgo.model.HttpHeaders;
import com.upyun.Base64Coder;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

/**
 * The key is sent as the AppKey header, but _Serect is never sent; it only goes into the Signature
 * digest.
 */
public class Session {
    public static String _Key = "YOUR_APP_KEY";
    private static String _Serect = "YOUR_APP_SECRET";
    /**
     * Builds signed headers for a request. The Token and UserId headers are added only when logged
     * in; otherwise an SN header is added.
     */
    public static HttpHeaders getHeaders() {
        int _RandomFlag = 10000;
        Random _rand = new SecureRandom();
        // nextInt(10000) gives 0..9999, so the nonce is always 1000..10999 (four or five digits).
        String _random = String.valueOf(_rand.nextInt(_RandomFlag) + 1000);
        // Seconds, not milliseconds, so the text is the epoch time divided by 1000.
        String _timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // Lower-case MD5 of key + timestamp + nonce + secret in exactly this order. Reordering the
        // parts or changing the case gives a different digest.
        String _Signature = EncryptUtils.encryptMD5ToString(_Key + _timestamp + _random + _Serect).toLowerCase();
        //请求头信息
        HttpHeaders headers = new HttpHeaders();
        headers.put("Signature", _Signature);//sign
        headers.put("Timestamp", _timestamp);//时间戳
        headers.put("Nonce", _random);  //随机数
        headers.put("AppKey", _Key);//key
        headers.put("Client", "Android");
        headers.put("API", "1.0");                  //API版本
        headers.put("API-Version", "2.0");  //API版本
        headers.put("UDID", DeviceUtils.getAndroidID());//android独特的id
        headers.put("User-Agent", "Alritec MelneRel Android Client," + AppUtils.getAppVersionName() + "," + AppUtils.getAppVersionCode());
        headers.put("IpAddress", NetworkUtils.getIPAddress(true));  //获取ip
        String mac = StringFormatUtils.getLocalMacAddressFromIp();
        headers.put("MAC", mac);
        String host = AppConfig.MARKER_NAME;
        String appExp = "1-RETAIL-ANDROID-" + host + "-" + AppUtils.getAppVersionCode();
        String dverExp = "1-" + AppRunCache.deviceModel + "(" + DeviceUtils.getAndroidID() + ")";
        // 客户端信息，base64编码，各字段以 - 分隔
        headers.put("AppExp", Base64Coder.encodeString(appExp));
        // 设备信息（型号及android id），base64编码
        headers.put("DveExp", Base64Coder.encodeString(dverExp));
        headers.put("deviceId",DeviceUtils.getAndroidID());

        // Concatenating with "" turns the value into a String; a null value becomes the text
        // "null".
        if (shareIns.into().loginStatus()) {//includetoken
            headers.put("Token", shareIns.into().getToken() + "");
            headers.put("UserId", shareIns.into().getUID() + "");
        } else {
            headers.put("SN", getSN());//无token【未登录的情况下】为了方便区分请求接口的设备是啥
        }
        try {
            // && binds tighter than ||, so this reads as (model starts with P1 and not Sunmi
            // service) or (Wangpos and model not starting with WISENET). The P1 test wins over the
            // Bank of China branch.
            if (DeviceUtils.getModel().startsWith("P1") && !AppRunCache.isSunmiService
                    ||
                    AppConfig.isWangpos && !DeviceUtils.getModel().startsWith("WISENET" )) {
                headers.put("Device", "P1");
            } else if (AppConfig.isBankOfChina) {
                headers.put("Device", "chinaPay");
            } else {
                headers.put("Device", DeviceUtils.getModel());
            }
        } catch (Exception e) {

        }

        return headers;
    }
    /**
     * Reads ro.serialno by reflection and falls back to Build.SERIAL when it is empty. Returns
     * null if the reflective call throws.
     */
    private static String getSN() {
        String sn = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            sn = (String) (get.invoke(c, "ro.serialno"));
            Log.e("sn+++++++++1", sn);
            if (EmptyUtils.isEmpty(sn)) {
                sn = Build.SERIAL;
                Log.e("sn+++++++++", sn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sn;
    }

    /**
     * Lighter variant: it sends no MAC, AppExp, DveExp, deviceId or SN headers, and the P1 test
     * below ignores the Sunmi service flag. The context is used only for the install check.
     */
    public static HttpHeaders getHeaders(Context mContext) {
        int _RandomFlag = 10000;
        Random _rand = new SecureRandom();
        String _random = String.valueOf(_rand.nextInt(_RandomFlag) + 1000);
        String _timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String _Signature = EncryptUtils.encryptMD5ToString(_Key + _timestamp + _random + _Serect).toLowerCase();
        //请求头信息
        HttpHeaders headers = new HttpHeaders();
        headers.put("Signature", _Signature);//sign
        headers.put("Timestamp", _timestamp);//时间戳
        headers.put("Nonce", _random);  //随机数
        headers.put("AppKey", _Key);//key
        headers.put("Client", "Android");
        headers.put("API", "1.0");                  //API版本
        headers.put("API-Version", "2.0");  //API版本
        headers.put("UDID", DeviceUtils.getAndroidID());//android独特的id
        // When both conditions hold, the version comes from shareIns and ",shengpay" is appended
        // to the User-Agent.
        if (AppConfig.isSunmiP1 && JfUtil.isAppInstallen(mContext, AppConfig.sftPackage)){
            headers.put("User-Agent", "Alritec MelneRel Android Client," +  shareIns.into().getVersion() + "," + shareIns.into().getVersionCode() + "," + "shengpay");
        }else {
            headers.put("User-Agent", "Alritec MelneRel Android Client," + AppUtils.getAppVersionName() + "," + AppUtils.getAppVersionCode());
        }
        headers.put("IpAddress", NetworkUtils.getIPAddress(true));  //获取ip


        if (shareIns.into().loginStatus()) {//includetoken
            headers.put("Token", shareIns.into().getToken() + "");
            headers.put("UserId", shareIns.into().getUID() + "");
        }
        try {
            if (DeviceUtils.getModel().startsWith("P1")
                    || AppConfig.isWangpos && !DeviceUtils.getModel().startsWith("WISENET")) {
                headers.put("Device", "P1");
            } else if (AppConfig.isBankOfChina) {
                headers.put("Device", "chinaPay");
            } else {
                headers.put("Device", DeviceUtils.getModel());//用于辨别设备
            }
        } catch (Exception e) {

        }

        return headers;
    }
}

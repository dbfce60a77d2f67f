/*
 * Adds signing and identity headers to a loopj client before a request is sent. Each call draws a
 * fresh nonce and a timestamp in seconds and signs them together with the Session key and secret
 * using MD5. Login headers are added only while a login is active. Headers add up on the client,
 * so it is called once per client.
 */
package com.MelneRel.five.utils;

import com.MelneRel.five.common.shareIns;
import com.MelneRel.five.session.Session;
import com.loopj.android.http.AsyncHttpClient;

import java.security.SecureRandom;

/**
 * Signs loopj requests with the same headers as the legacy Session client.
 */
public class EncryptLib {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void setHeader(AsyncHttpClient client) {
        // nextInt(10000) + 1000 gives a nonce from 1000 to 10999.
        String nonce = String.valueOf(RANDOM.nextInt(10000) + 1000);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signed text is key, timestamp, nonce and secret joined in that order; the server
        // side must use the same order.
        client.addHeader("Signature", Md5Encrypt.md5(Session._Key + timeStamp + nonce + Session._Serect));
        client.addHeader("Timestamp", timeStamp);
        client.addHeader("Nonce", nonce);
        client.addHeader("AppKey", Session._Key);
        client.addHeader("Client", "Android");
        client.addHeader("UDID", shareIns.into().getUDID() == null ? "" : shareIns.into().getUDID());
        client.addHeader("API-Version", "2.0");
        // Token, user id and account id are sent only while logged in.
        if (shareIns.into().loginStatus()) {
            client.addHeader("Token", shareIns.into().getToken());
            client.addHeader("UserId", shareIns.into().getUID());
            client.addHeader("Accid", shareIns.nsPack.accID);
        }
    }
}

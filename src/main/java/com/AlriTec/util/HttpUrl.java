package com.AlriTec.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.com.AlriTec.Dev.Helper.URLAPI;

/**
 * Base address of the old "api/..." endpoints (callers append e.g. "goods?") and the network
 * check the old screens make before loading from the server.
 */
public class HttpUrl {

    public static String HttpUrl = URLAPI.getURLAPI;

    /** True when the device has a connected network. */
    public static boolean network(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

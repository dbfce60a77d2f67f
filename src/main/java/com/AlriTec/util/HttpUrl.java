/*
 * Adds one static check of the active network to the inherited URL constants; old screens call it
 * before a request.
 */
package com.AlriTec.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The old shell's HttpUrl: the base address of the current {@link com.MelneRel.five.utils.HttpUrl}
 * (callers append e.g. "goods?"), plus the network check the old screens make before loading
 * from the server.
 */
public class HttpUrl extends com.MelneRel.five.utils.HttpUrl {

    /** True when the device has a connected network. */
    public static boolean network(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case yields false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

/*
 * Reports page visits to Umeng analytics through one shared instance, which Util() creates on its
 * first call and returns on every later call.
 */
package com.com.AlriTec.Dev.Helper;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Shared values of the old sales screens (the last computed amounts). */
public class JavaUtil {
    private static JavaUtil _instance;

    public static JavaUtil Util() {
        if (_instance == null) {
            _instance = new JavaUtil();
        }
        return _instance;
    }

    /** Counts a visit of the page (Umeng event named after the page) for the user and shop. */
    public void Statisticalpath(Context context, String uid, String page, String accID) {
        // The event carries two attributes, uid and accID, while the page name itself is the event
        // id, so each page is counted as its own event.
        Map<String, String> map = new HashMap<String, String>();
        map.put("uid", uid);
        map.put("accID", accID);
        MobclickAgent.onEvent(context, page, map);
    }
//MEMBERS
}

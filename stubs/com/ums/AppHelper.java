// Stand-in for the UMS (ChinaUMS) payment SDK (not served by Maven): there is no UMS payment app here, so no transaction starts; results are read from the returned intent's extras.
package com.ums;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AppHelper {
    public static void callTrans(Activity activity, String appName, String transId, JSONObject transData) {
    }

    public static Map<String, String> filterTransResult(Intent data) {
        Map<String, String> result = new HashMap<>();
        Bundle extras = data == null ? null : data.getExtras();
        if (extras != null) for (String key : extras.keySet()) result.put(key, String.valueOf(extras.get(key)));
        return result;
    }
}

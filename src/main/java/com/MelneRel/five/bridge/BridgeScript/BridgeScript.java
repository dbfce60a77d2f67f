/*
 * Exposes javascript2android to the page's JavaScript. Each call builds a BridgeScriptEvent from
 * the JSON string. When the event reports a BridgeScriptResult, the value is turned into script
 * text on the main thread and injected as a javascript: URL that calls
 * window.$bridge_queue[queue].start(value) in the page.
 */
package com.MelneRel.five.bridge.BridgeScript;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

public final class BridgeScript {
    private BridgeScriptView _bridgeScriptView;
    private Context context;
    public Activity activity;

    public BridgeScript(BridgeScriptView bridgeScriptView, Context context, final Activity activity) {
        _bridgeScriptView = bridgeScriptView;
        this.context = context;
        this.activity = activity;
    }

    @JavascriptInterface
    public void javascript2android(String jsonStr) {
        // A new event per call, so overlapping calls from the page share no event state.
        BridgeScriptEvent bridgeScriptEvent = new BridgeScriptEvent(_bridgeScriptView, context, activity);
        bridgeScriptEvent.setBridgeScriptEventHandle(new BridgeScriptEventInterface() {
            @Override
            public void onComplate(final BridgeScriptResult result) {
                // JavascriptInterface methods run on a WebView background thread, and loadUrl must
                // run on the main thread, so the reply is posted to the main looper.
                new Handler(_bridgeScriptView.getApplicationContext().getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String jsonString = "";
                        // A JSONObject has each double quote escaped with a backslash, e.g.
                        // {"a":1} becomes {\"a\":1}. A Map is turned into JSON by Gson and then
                        // quoted as a string literal. A String is inserted as it is. Any other
                        // type leaves jsonString empty, so start() is called with no argument.
                        if (result.getValue() instanceof JSONObject) {
                            jsonString = ((JSONObject) result.getValue()).toString();
                            jsonString = jsonString.replaceAll("\"", "\\\\\"");
                        } else if (result.getValue() instanceof Map) {
                            Gson gson = new Gson();
                            jsonString = gson.toJson(result.getValue());
                            jsonString = quoteScriptString(jsonString);
                        } else if (result.getValue() instanceof String) {
                            jsonString = (String) result.getValue();
                        }

                        String scriptCallHandle = "javascript: " +
                                "window.$bridge_queue[" + quoteScriptString(result.getQueue()) + "].start(" + jsonString + ");";
                        _bridgeScriptView.getWebView().loadUrl(scriptCallHandle);
                    }
                });
            }
        });
        // The completion handler is attached before the JSON is given to the event, so it is in
        // place when the event reports back.
        bridgeScriptEvent.setBridgeScriptObject(jsonStr);
    }

    private static String quoteScriptString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }
}

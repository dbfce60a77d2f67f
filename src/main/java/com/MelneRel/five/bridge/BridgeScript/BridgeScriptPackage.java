/*
 * Parses one bridge request JSON into public fields. space and action are lowercased. container is
 * kept as a JSONObject or, for any other type, as its string form in aliString. isSuccess ends
 * false whenever space or action is missing.
 */
package com.MelneRel.five.bridge.BridgeScript;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeScriptPackage {
    public String space;
    public String action;
    public String async;
    public JSONObject container;
    public String aliString;
    public Boolean callback;
    public String queue;
    /**
     * Starts true and is only ever cleared, by the checks below.
     */
    public Boolean isSuccess = true;

    public BridgeScriptPackage(JSONObject jsonObject) {
        try {
            if (jsonObject.has("space")) {
                space = jsonObject.getString("space").toLowerCase();
            }
            if (jsonObject.has("action")) {
                action = jsonObject.getString("action").toLowerCase();
            }
            if (jsonObject.has("async")) {
                async = jsonObject.getString("async");
            }
            if (jsonObject.has("container")) {
                Object o = jsonObject.get("container");
                if (o instanceof JSONObject) {
                    container = (JSONObject) o;
                } else {
                    // A non-object container is kept as text, e.g. 5 gives "5" and true gives
                    // "true".
                    aliString = String.valueOf(o);
                }
            }
            if (jsonObject.has("callback")) {
                callback = jsonObject.getBoolean("callback");
            }
            if (jsonObject.has("queue")) {
                queue = jsonObject.getString("queue");
            }
        } catch (JSONException e) {
            if (space == null || action == null) {
                isSuccess = false;
            }
            return;
        } finally {
            // finally runs on the normal path too, so this is the check that marks a request
            // lacking space or action even when no exception occurs.
            if (space == null || action == null) {
                isSuccess = false;
            }
        }

    }
}

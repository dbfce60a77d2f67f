/*
 * Parses one JSON message into public fields, lowercasing space and action so later lookups ignore
 * case.
 */
package com.com.AlriTec.BridgeScript;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * html传过来的数据包
 */

public class BridgeScriptPackage {

    public String space; // 调用的功能
    public String action; // 功能内的具体行为
    public String async; // 异步调用的流水号
    public JSONObject container; // 传递的数据
    public String aliString;
    /**
     * Boxed, so it stays null when the message has no callback key.
     */
    public Boolean callback;
    public Boolean isSuccess = true;
    public String queue;

    /**
     * 构造方法
     */
    public BridgeScriptPackage(JSONObject msg) {
        try {
            if (msg.has("space")) {
                space = msg.getString("space").toLowerCase();

            }
            if (msg.has("action")) {
                action = msg.getString("action").toLowerCase();

            }
            if (msg.has("async")) {
                async = msg.getString("async");
            }
            if (msg.has("container")) {
                Object object = msg.get("container");
                if (object instanceof JSONObject) {
                    container = (JSONObject) object;
                } else {
                    // A non-object container, e.g. the number 5, is kept here as its text "5", and
                    // container stays null.
                    aliString = String.valueOf(object);
                }

            }
            if (msg.has("callback")) {
                callback = msg.getBoolean("callback");
            }
            if (msg.has("queue")) {
                queue = msg.getString("queue");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // 验证
            if (space == null || action == null) {
                isSuccess = false;
            }
        }
    }
}

/*
 * Two callbacks: MoveT receives a JSONObject, and onFail receives an int and a message.
 */
package com.view;

import org.json.JSONObject;

public interface LoginView {
    void MoveT(JSONObject js);
    void onFail(int fg, String message);
}

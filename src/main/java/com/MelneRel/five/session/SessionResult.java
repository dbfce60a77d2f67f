/*
 * Turns one server reply into success and failure flags, an error record and a payload typed as M.
 * The describer, status and body constructor first sorts the HTTP status, then builds a default
 * error, then reads the body. The body is read in one of three layouts: a lowercase "code" layout,
 * a lowercase "status" layout, or a capitalized "Status" layout. The other constructors only mark
 * a failure that had no server reply. Some expired-login codes also send a logged-in user back to
 * the login screen.
 */
package com.MelneRel.five.session;

import android.util.Log;

import com.MelneRel.five.common.ApplicationHandle;
import com.MelneRel.five.common.shareIns;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionResult<M> {

    public Boolean isSuccess = false;

    public Boolean isFailure = false;

    /**
     * Only the reply constructor sets this to true, so it tells a real server reply apart from a
     * local failure.
     */
    public Boolean isInterent = false;

    /**
     * The (M) casts are unchecked, so a wrong M shows up as a ClassCastException only where the
     * caller uses this field.
     */
    public M JSON;

    public String Version = "";

    private SessionError Error;

    public JSONObject Source;

    private SessionDescriber _sessionDescription;

    private Object _object;


    /**
     * The argument is ignored; the result is a failure with no server reply and no error.
     */
    public SessionResult(String ontology) throws JSONException {
        isSuccess = false;
        isFailure = true;
        isInterent = false;

    }

    public SessionResult(SessionDescriber sessionDescription, Integer statusCode, JSONObject jsonObject) throws JSONException {

        isInterent = true;
        Source = jsonObject;
        _sessionDescription = sessionDescription;

        // Only 200, 301 and 204 count as success, so a 201 goes down the failure path. A null
        // statusCode throws a NullPointerException on unboxing.
        if (statusCode == 200 || statusCode == 301 || statusCode == 204) {
            isSuccess = true;
        } else {
            isFailure = true;
        }

        // The error is built even for replies that later succeed, so getError is usually non-null.
        // It prefers "error", then "message" with "code", else a generic failure text. A
        // JSONException here, such as a non-integer "code", is swallowed and leaves the error
        // null.
        try {
            if (jsonObject.has("error")) {
                Error = new SessionError(String.valueOf(statusCode), jsonObject.getString("error"), sessionDescription.GenerateReport(), "");
            } else if (jsonObject.has("message") && jsonObject.has("code")) {
                Error = new SessionError(String.valueOf(jsonObject.getInt("code")), jsonObject.getString("message"), sessionDescription.GenerateReport(), "");
            } else {//无返回状态
                Error = new SessionError(String.valueOf(statusCode), "请求失败", sessionDescription.GenerateReport(), "");
            }
        } catch (JSONException e) {

        }

        // The layout is chosen by key: "code" without "Status", else "status", else "Status". A
        // body with none of these keys reaches the last branch, and getInt("Status") then throws
        // out of the constructor.
        if (isSuccess) {
            if (!jsonObject.has("Status") && jsonObject.has("code")) {
                // Codes 0 and 200 both mean success; the payload is "data" when present, otherwise
                // the whole body.
                if (jsonObject.getInt("code") == 0 || jsonObject.getInt("code") == 200) {
                    Log.e("[paylog]", "返回成功");

                    if (jsonObject.has("data")) {
                        _object = jsonObject.get("data");
                    } else {
                        _object = jsonObject;
                    }
                    JSON = (M) _object;
                } else if (jsonObject.getInt("code") == 8005) {
                    isSuccess = false;
                    isFailure = true;
                    if (shareIns.nsPack.loginStatus) {
                        ApplicationHandle.getMainHandle().goLogin();
                    }
                } else {
                    isSuccess = false;
                    isFailure = true;
                    // Any other code replaces the default error with the body's own code and
                    // message.
                    Error = new SessionError(String.valueOf(jsonObject.getInt("code")), jsonObject.get("message").toString(), sessionDescription.GenerateReport(), "");
                }
            } else if (jsonObject.has("status")) {
                // Both status and errCode must be 0. A missing "ver" or "errCode" throws. Every
                // type branch below makes the same assignment.
                if (jsonObject.getInt("status") == 0 && jsonObject.getInt("errCode") == 0) {
                    Version = jsonObject.getString("ver");
                    _object = jsonObject.get("data");
                    if (_object instanceof JSONObject) {
                        JSON = (M) _object;
                    } else if (_object instanceof JSONArray) {
                        JSON = (M) _object;
                    } else if (_object instanceof String) {
                        JSON = (M) _object;
                    } else if (_object instanceof Integer) {
                        JSON = (M) _object;
                    } else if (_object.equals("")) {
                        JSON = (M) _object;
                    } else {
                        JSON = (M) _object;
                    }
                } else {
                    isSuccess = false;
                    isFailure = true;
                }
            } else {
                // This is the capitalized twin of the branch above, with keys Status, ErrCode, Ver
                // and Data.
                if (jsonObject.getInt("Status") == 0 && jsonObject.getInt("ErrCode") == 0) {
                    Version = jsonObject.getString("Ver");
                    _object = jsonObject.get("Data");
                    if (_object instanceof JSONObject) {
                        JSON = (M) _object;
                    } else if (_object instanceof JSONArray) {
                        JSON = (M) _object;
                    } else if (_object instanceof String) {
                        JSON = (M) _object;
                    } else if (_object instanceof Integer) {
                        JSON = (M) _object;
                    } else if (_object.equals("")) {
                        JSON = (M) _object;
                    } else {
                        JSON = (M) _object;
                    }
                } else if (jsonObject.getInt("Status") == -1 && jsonObject.getInt("ErrCode") == 0) {
                    Log.e("[paylog]", "状态过期");
                    isSuccess = false;
                    isFailure = true;
                    if (shareIns.nsPack.loginStatus) {
                        ApplicationHandle.getMainHandle().goLogin();
                    }
                } else {
                    isSuccess = false;
                    isFailure = true;
                    // The body's Status is passed as the fourth argument here, where the other
                    // branches pass an empty string.
                    Error = new SessionError(jsonObject.getString("ErrCode"), jsonObject.getString("ErrMsg"), sessionDescription.GenerateReport(), jsonObject.getString("Status"));
                }
            }
        } else {
            // A non-success HTTP status skips body parsing; the flags are set again here.
            isSuccess = false;
            isFailure = true;
        }
    }

    /**
     * The later assignments win, so the result is a failure with isFailure true and isSuccess
     * false.
     */
    public SessionResult() throws JSONException {
        isSuccess = false;
        isFailure = false;
        isInterent = false;
        isSuccess = false;
        isFailure = true;
        isInterent = false;
    }

    public SessionError getError() {
        return Error;
    }

    /**
     * Holds the raw payload, a JSONObject, JSONArray, String or other value. It is null for every
     * failure.
     */
    public Object getObject() {
        return _object;
    }
}

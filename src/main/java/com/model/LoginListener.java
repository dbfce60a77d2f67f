/*
 * Callback for LoginModle.put: either the success JSON, or a failure code with its message.
 */
package com.model;

import org.json.JSONObject;

public interface LoginListener {

    void onSuccess(JSONObject jsonObject);
    void onFail(int errorCode, String createTime);
}

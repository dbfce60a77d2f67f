/*
 * Generic response wrapper whose status is read through isStatesSuccess and isToLogin rather than
 * through raw numbers. data holds the typed payload and stays null when the body carries none.
 */
package com.MelneRel.five.network.model;

import java.io.Serializable;

/**
 * Envelope of the mobile/gateway APIs: {"code":0,"message":"","data":...}.
 * code 0 or 200 is success; 8005 (or -1) means the login has expired.
 */
public class ApiResp<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public boolean isStatesSuccess() {
        // Any other code fails both predicates; for example, 500 gives false from each of them.
        return code == 0 || code == 200;
    }

    public boolean isToLogin() {
        return code == 8005 || code == -1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

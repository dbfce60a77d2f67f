/*
 * One class reads both legacy body shapes: the status predicates fall back from Status to code,
 * and getErrMsg falls back from ErrMsg to message.
 */
package com.MelneRel.five.network.model;

import java.io.Serializable;

/**
 * Envelope of the legacy APIs: {"Status":0,"ErrCode":..,"ErrMsg":"..","Data":..} or {"code":0,"message":".."}.
 */
public class BaseResp implements Serializable {

    protected Integer Status;
    protected Integer code;
    public String message;
    protected String ErrMsg;

    /**
     * Status takes precedence over code. When both are null the result is false, otherwise the
     * result is true only when the chosen field is 0.
     */
    public boolean isStatesSuccess() {
        // For example, Status 1 with code 0 gives false, because Status wins even when code says
        // success.
        Integer s = Status != null ? Status : code;
        return s != null && s == 0;
    }

    //判断返回结果是否为-1
    public boolean isToLogin() {
        Integer s = Status != null ? Status : code;
        return s != null && s == -1;
    }

    public Integer getStatus() {
        return Status;
    }

    public String getMessage() {
        return message;
    }

    public String getErrMsg() {
        // Returns message for the {"code","message"} shape, where ErrMsg is absent.
        return ErrMsg != null ? ErrMsg : message;
    }
}

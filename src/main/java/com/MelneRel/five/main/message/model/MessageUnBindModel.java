/*
 * Carries an account user id, a device id and a reason string for an unbind request, each through
 * a plain getter and setter.
 */
package com.MelneRel.five.main.message.model;

public class MessageUnBindModel {

    /**
     * An int, so an unset value reads as 0.
     */
    private int accountUserId;
    private String deviceId;
    private String reason;

    public int getAccountUserId() {
        return accountUserId;
    }

    public void setAccountUserId(int accountUserId) {
        this.accountUserId = accountUserId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

/*
 * Carries the binding of one device for push messages: account ids, the device id and token, and
 * codes for the account and device types.
 */
package com.MelneRel.ui.message.model;

import java.io.Serializable;
import java.util.List;

/** Push device binding as posted. */
public class MessageBindModel implements Serializable {
    /**
     * The ids and type codes are ints, so any left unset read 0 rather than null.
     */
    private int accId;
    private int accountUserId;
    private String deviceId;
    private int accountType;
    private int deviceType;
    /**
     * deviceToken and deviceId are strings and stay null until set.
     */
    private String deviceToken;

    public int getAccId() {
        return accId;
    }

    public void setAccId(int accId) {
        this.accId = accId;
    }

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

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

}

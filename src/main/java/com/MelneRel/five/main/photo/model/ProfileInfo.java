/*
 * Plain holder for a set of temporary credentials, a session token plus a secret id and key, with
 * a validity window given by startTime and expiredTime. Values are stored exactly as set.
 */
package com.MelneRel.five.main.photo.model;

public class ProfileInfo {

    private String sessionToken;
    private String tmpSecretId;
    private String tmpSecretKey;
    /**
     * Both times are stored as plain longs; nothing here compares them with the clock or checks
     * for expiry.
     */
    private long startTime;
    private long expiredTime;

    public String getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public void setTmpSecretId(String tmpSecretId) {
        this.tmpSecretId = tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public void setTmpSecretKey(String tmpSecretKey) {
        this.tmpSecretKey = tmpSecretKey;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }
}

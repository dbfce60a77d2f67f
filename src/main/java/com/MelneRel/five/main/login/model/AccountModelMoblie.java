/*
 * Mutable holder of seven string fields, exposed through plain getters and setters. Nothing is
 * validated and nothing is derived, so any field stays null until its setter runs.
 */
package com.MelneRel.five.main.login.model;

public class AccountModelMoblie {

    private String accName;
    private String accId;
    /**
     * status and errDesc sit side by side, but nothing in this class links them or checks either
     * value.
     */
    private String status;
    private String errDesc;
    /**
     * token is stored and returned exactly as given; this class never checks, copies or clears it.
     */
    private String token;
    private String userId;
    private String userName;

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getErrDesc() {
        return errDesc;
    }

    public void setErrDesc(String errDesc) {
        this.errDesc = errDesc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

/*
 * Collects the device id, user name, password and verify code of a login request. It has setters
 * only, so the values leave the object only through field access such as reflection-based
 * serialization.
 */
package com.com.AlriTec.Dev.Helper;

/** Login request of the old shell. */
public class AccountObject {
    private String deviceId;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userPwd;

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    private String verifyCode;

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
//MEMBERS
}

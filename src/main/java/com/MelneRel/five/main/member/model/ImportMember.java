/*
 * Pairs a user name with an error message; both are Strings with getters and setters and are null
 * until set.
 */
package com.MelneRel.five.main.member.model;

public class ImportMember {

    private String userName;
    private String errMsg;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}

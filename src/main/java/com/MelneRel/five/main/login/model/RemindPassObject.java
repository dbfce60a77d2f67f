/*
 * Mutable pair of user name and password strings with one-line accessors and no validation. The
 * password is held exactly as given.
 */
package com.MelneRel.five.main.login.model;

/**
 * One remembered login (account and password), kept as JSON in the "USER" preference.
 */
public class RemindPassObject {
    private String userName;
    private String userPass;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserPass() { return userPass; }
    public void setUserPass(String userPass) { this.userPass = userPass; }
}

/*
 * Holds the old and new password strings together for a password change. It does no checks, so any
 * pair, nulls included, can be set.
 */
package com.MelneRel.five.main.sales.model;

public class PasswordModel {

    private String oldPassword;
    private String password;

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}

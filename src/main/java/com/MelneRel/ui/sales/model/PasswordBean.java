/*
 * Carries a member id, a password and a pay type id as strings with plain accessors; nothing here
 * checks or trims them, and each is null until set.
 */
package com.MelneRel.ui.sales.model;

import java.io.Serializable;
import java.util.List;

/** A member password check as posted. */
public class PasswordBean implements Serializable {
    private String memberId;
    private String password;
    private String payTypeId;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }

}

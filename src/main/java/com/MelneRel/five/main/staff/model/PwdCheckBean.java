/*
 * Carries the result of a password check as a flag and a phone number; checkStatus is primitive,
 * so it reads false until set.
 */
package com.MelneRel.five.main.staff.model;

public class PwdCheckBean {

    private boolean checkStatus;
    private String phone;

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}

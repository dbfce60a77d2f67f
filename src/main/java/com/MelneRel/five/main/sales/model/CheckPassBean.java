/*
 * Carries a single verifyStatus flag through a getter and setter; it reads false until set because
 * the field is a primitive boolean.
 */
package com.MelneRel.five.main.sales.model;

import com.MelneRel.five.basic.BaseModel;

public class CheckPassBean extends BaseModel {

    private boolean verifyStatus;

    public boolean isVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(boolean verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}

/*
 * Holds one verification flag, verifyStatus, which reads false until it is set.
 */
package com.MelneRel.ui.sales.model;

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

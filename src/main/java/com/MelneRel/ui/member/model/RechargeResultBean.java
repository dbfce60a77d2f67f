/*
 * Wraps a single isSuccess flag, read with isSuccess() and written with setSuccess(); it is false
 * until set.
 */
package com.MelneRel.ui.member.model;

import com.MelneRel.five.basic.BaseModel;

public class RechargeResultBean extends BaseModel {

    /**
     * isSuccess : true
     */

    private boolean isSuccess;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}

/*
 * Pairs a user name with an error message for one imported row; both strings are null until set.
 */
package com.MelneRel.ui.member.model;

import java.io.Serializable;
import java.util.List;

/** One row of the member import answer. */
public class ImportMemberRespon implements Serializable {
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

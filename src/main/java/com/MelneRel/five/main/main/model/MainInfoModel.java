/*
 * Holds an SMS count as a long and an account id as an int, both private with plain accessors and
 * defaulting to 0.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

public class MainInfoModel extends BaseModel {
    //短信充值
    private long accountSmsCount;
    //门店编号
    private int accountId;

    public long getAccountSmsCount() {
        return accountSmsCount;
    }

    public void setAccountSmsCount(long accountSmsCount) {
        this.accountSmsCount = accountSmsCount;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }
}

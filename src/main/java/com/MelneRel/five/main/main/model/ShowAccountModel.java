/*
 * Pairs a shop-version flag with the account's version number; both are public fields that can
 * also be reached through accessors.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

public class ShowAccountModel extends BaseModel {
    public boolean showAccountMall; //是否达到店铺版本
    public Integer version;         //当前账号版本

    public boolean getShowAccountMall() {
        return showAccountMall;
    }

    public void setShowAccountMall(boolean showAccountMall) {
        this.showAccountMall = showAccountMall;
    }

    /**
     * The value is a boxed Integer, so it can be null, and unboxing a null to int throws
     * NullPointerException.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}

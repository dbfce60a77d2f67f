/*
 * Carries a shop's account and owner details as strings, plus a list of bought products. Each
 * product is a nested model holding a product and a description. All values are set and read
 * through plain accessors without any checks.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class ShopDetailModel extends BaseModel {
    /**
     * The fields start with capitals while the accessors use standard bean names, so anything that
     * maps by field name sees AccName, not accName.
     */
    private String AccName;
    private String AccShortName;
    private String AccAddress;
    private String UserName;
    private String RegDate;
    private String UserPhone;
    private List<BuyProdsModel> buyprods;

    public String getAccName() {
        return AccName;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    public String getAccShortName() {
        return AccShortName;
    }

    public void setAccShortName(String accShortName) {
        AccShortName = accShortName;
    }

    public String getAccAddress() {
        return AccAddress;
    }

    public void setAccAddress(String accAddress) {
        AccAddress = accAddress;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public List<BuyProdsModel> getBuyprods() {
        return buyprods;
    }

    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show through getBuyprods.
     */
    public void setBuyprods(List<BuyProdsModel> buyprods) {
        this.buyprods = buyprods;
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing ShopDetailModel
     * instance, as in detail.new BuyProdsModel().
     */
    public class BuyProdsModel extends BaseModel{
        private String prod;
        private String desc;

        public String getProd() {
            return prod;
        }

        public void setProd(String prod) {
            this.prod = prod;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

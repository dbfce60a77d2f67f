/*
 * Holds one account's detail record: names, contact data, store ids, points and balances, version
 * dates, and a list of bought product versions stored as buyprodsModel items. All fields are
 * public and each has a plain getter and setter, so writing a field directly has the same effect
 * as calling its setter. Nothing checks or converts values. Dates stay as Strings, and no field is
 * computed from another.
 */
package com.MelneRel.five.main.main.model;

import com.MelneRel.five.basic.BaseModel;

import java.util.List;

public class AccDetailModel extends BaseModel {
    public String AccAddress;
    public String AccFullVersionName;
    //店铺Id
    public int AccID;
    public String AccName;
    public String AccShortName;
    public String AccStatus;
    public String AccVerName;
    public String Address;
    public String AgentId;
    public String Avator;
    public String EnterpriseId;
    public String ManagerName;
    /**
     * 门店Id
     */
    public long MasterId;
    /**
     * PropIntegralMoney and PropIntegralVal are two separate long values. This class does not
     * derive either one from the other or from accIntegral.
     */
    public long PropIntegralMoney;
    public long PropIntegralVal;
    /**
     * RegDate, like verBgDate and verEdDate, is kept as the raw String it was set with. Any date
     * comparison has to parse it first.
     */
    public String RegDate;
    public String ShopType;
    /**
     * ShopTypeID is numeric while ShopType is a String, and nothing here keeps the two consistent.
     */
    public long ShopTypeID;
    public String ShortName;
    public String UserEmail;
    public String UserName;
    public String UserPhone;
    public String UserTel;
    /**
     * 积分
     */
    public long accIntegral;
    /**
     * 员工数
     */
    public long accMaxUser;
    /**
     * 剩余短信充值
     */
    public Integer accSms;
    /**
     * 版本数
     */
    public long accVer;
    /**
     * These three version fields also exist inside each buyprodsModel entry. The top-level copies
     * are set on their own and are not updated from the list.
     */
    public String verBgDate;
    public String verEdDate;
    public String verprefixName;
    /**
     * 版本信息
     */
    public List<buyprodsModel> buyprods;
    /**
     * The accessors follow the JavaBeans boolean pattern, isEnterprise and setEnterprise, so
     * bean-style readers see the property as enterprise.
     */
    public boolean isEnterprise;

    public boolean isEnterprise() {
        return isEnterprise;
    }

    public void setEnterprise(boolean enterprise) {
        isEnterprise = enterprise;
    }

    /**
     * Inner class, not static, so each buyprodsModel instance is tied to an enclosing
     * AccDetailModel and can only be created through an outer instance (outer.new
     * buyprodsModel()). It carries one purchased product's description, product text and version
     * dates.
     */
    public class buyprodsModel extends BaseModel {
        public String desc;
        public String prod;
        public String verBgDate;
        public String verEdDate;
        public String verprefixName;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getProd() {
            return prod;
        }

        public void setProd(String prod) {
            this.prod = prod;
        }

        public String getVerBgDate() {
            return verBgDate;
        }

        public void setVerBgDate(String verBgDate) {
            this.verBgDate = verBgDate;
        }

        public String getVerEdDate() {
            return verEdDate;
        }

        public void setVerEdDate(String verEdDate) {
            this.verEdDate = verEdDate;
        }

        public String getVerprefixName() {
            return verprefixName;
        }

        public void setVerprefixName(String verprefixName) {
            this.verprefixName = verprefixName;
        }
    }

    public String getAccAddress() {
        return AccAddress;
    }

    /**
     * Setters here only assign. AccAddress and Address are separate fields, and setting one does
     * not change the other.
     */
    public void setAccAddress(String accAddress) {
        AccAddress = accAddress;
    }

    public String getAccFullVersionName() {
        return AccFullVersionName;
    }

    public void setAccFullVersionName(String accFullVersionName) {
        AccFullVersionName = accFullVersionName;
    }

    /**
     * AccID is an int, so it cannot hold ids above Integer.MAX_VALUE, unlike the long MasterId.
     */
    public int getAccID() {
        return AccID;
    }

    public void setAccID(int accID) {
        AccID = accID;
    }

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

    public String getAccStatus() {
        return AccStatus;
    }

    public void setAccStatus(String accStatus) {
        AccStatus = accStatus;
    }

    public String getAccVerName() {
        return AccVerName;
    }

    public void setAccVerName(String accVerName) {
        AccVerName = accVerName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getAgentId() {
        return AgentId;
    }

    public void setAgentId(String agentId) {
        AgentId = agentId;
    }

    public String getAvator() {
        return Avator;
    }

    public void setAvator(String avator) {
        Avator = avator;
    }

    public String getEnterpriseId() {
        return EnterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public String getManagerName() {
        return ManagerName;
    }

    public void setManagerName(String managerName) {
        ManagerName = managerName;
    }

    public long getMasterId() {
        return MasterId;
    }

    public void setMasterId(long masterId) {
        MasterId = masterId;
    }

    public long getPropIntegralMoney() {
        return PropIntegralMoney;
    }

    public void setPropIntegralMoney(long propIntegralMoney) {
        PropIntegralMoney = propIntegralMoney;
    }

    public long getPropIntegralVal() {
        return PropIntegralVal;
    }

    public void setPropIntegralVal(long propIntegralVal) {
        PropIntegralVal = propIntegralVal;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getShopType() {
        return ShopType;
    }

    public void setShopType(String shopType) {
        ShopType = shopType;
    }

    public long getShopTypeID() {
        return ShopTypeID;
    }

    public void setShopTypeID(long shopTypeID) {
        ShopTypeID = shopTypeID;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String shortName) {
        ShortName = shortName;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public String getUserTel() {
        return UserTel;
    }

    public void setUserTel(String userTel) {
        UserTel = userTel;
    }

    /**
     * accIntegral defaults to 0 when never set, so an unset value cannot be told apart from a real
     * zero.
     */
    public long getAccIntegral() {
        return accIntegral;
    }

    public void setAccIntegral(long accIntegral) {
        this.accIntegral = accIntegral;
    }

    public long getAccMaxUser() {
        return accMaxUser;
    }

    public void setAccMaxUser(long accMaxUser) {
        this.accMaxUser = accMaxUser;
    }

    /**
     * accSms is an Integer, the only boxed numeric field, so it is null until set, while the long
     * fields default to 0. Unboxing it into an int without a null check throws
     * NullPointerException.
     */
    public Integer getAccSms() {
        return accSms;
    }

    public void setAccSms(Integer accSms) {
        this.accSms = accSms;
    }

    /**
     * accVer is a number kept separately from the version name Strings AccVerName,
     * AccFullVersionName and verprefixName.
     */
    public long getAccVer() {
        return accVer;
    }

    public void setAccVer(long accVer) {
        this.accVer = accVer;
    }

    public String getVerBgDate() {
        return verBgDate;
    }

    public void setVerBgDate(String verBgDate) {
        this.verBgDate = verBgDate;
    }

    public String getVerEdDate() {
        return verEdDate;
    }

    public void setVerEdDate(String verEdDate) {
        this.verEdDate = verEdDate;
    }

    public String getVerprefixName() {
        return verprefixName;
    }

    public void setVerprefixName(String verprefixName) {
        this.verprefixName = verprefixName;
    }

    /**
     * Returns the stored list itself, which is null until setBuyprods is called. Changes made
     * through the returned list affect this model.
     */
    public List<buyprodsModel> getBuyprods() {
        return buyprods;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show up
     * here too.
     */
    public void setBuyprods(List<buyprodsModel> buyprods) {
        this.buyprods = buyprods;
    }
}
